/*
 * List-view handler for quiz result rows on the result screen. It supplies no rows of its own, and
 * its selection handler has an empty body, so tapping a row has no effect here.
 */
package com.bralador.android.aniquiz.ui.haslistview;

import android.widget.ListView;

import com.lormeria.android.ui.listview.HasListViewAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultM;

import java.util.ArrayList;
import java.util.List;

public class QuizResultHasListViewImpl extends HasListViewAbstract<QuizResultM,ResultActivityImpl> implements
		QuizResultHasListView {

	// ***********************************
	// CONTRUCTOR
	// ***********************************

	public QuizResultHasListViewImpl(ResultActivityImpl resultActivity) {
		super(resultActivity);
	}


	// ***********************************
	// IMPLEMENT METHOD OF INTERFACE
	// ***********************************

	// **********************************
	// MODEL - GENERATE
	// **********************************
	@Override
	public List<QuizResultM> getGeneratedListForView() {
		// A new empty, modifiable list on every call, so the generated view starts with zero rows.
		List<QuizResultM> quizResultMList = new ArrayList<QuizResultM>();
		return quizResultMList;
	}

	// **********************************
	// MetHOD FOR OVERIDE
	// **********************************
	@Override
	public void doOnSelectListViewItem(QuizResultM t, ListView parent) {

	}
}
