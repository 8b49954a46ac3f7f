/*
 * Binds a list of QuizItemM entries to the shared base array adapter. It declares no row-building
 * code of its own, so rows come from the base class and the given text view resource.
 */
package com.bralador.android.aniquiz.ui.adapter.impl;

import android.content.Context;

import com.lormeria.android.ui.adapter.BasicListArrayAdapterAbstract;
import com.bralador.android.aniquiz.model.QuizItemM;
import com.bralador.android.aniquiz.ui.adapter.QuizItemSelectListItemAdapter;

import java.util.List;

public class QuizItemSelectListItemAdapterImpl
		extends BasicListArrayAdapterAbstract<QuizItemM> 
		implements QuizItemSelectListItemAdapter {

	public QuizItemSelectListItemAdapterImpl(Context context, int textViewResourceId,
			List<QuizItemM> objects) {
		super(context, textViewResourceId, objects);
		
	}

	

}
