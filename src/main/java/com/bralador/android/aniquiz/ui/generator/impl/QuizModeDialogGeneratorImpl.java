/*
 * Produces a QuizModeDialogImpl for a HasListDialog of QuizModeM items hosted by a
 * HomeActivityImpl. The activity is kept apart from the Context given to the superclass. It is
 * read through getActivity at each call, so setActivity affects only dialogs made afterwards.
 * Construction errors are logged rather than thrown, which leaves a null result.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.HasActivity;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.model.QuizModeM;
import com.bralador.android.aniquiz.ui.dialog.QuizModeDialogImpl;

public class QuizModeDialogGeneratorImpl
		extends
		UIGeneratorAbstact<HasListDialog<QuizModeM, HomeActivityImpl>, BasicDialogAbstract<QuizModeM, HomeActivityImpl>>
		implements
		HasActivity<HomeActivityImpl> {

	private HomeActivityImpl homeActivityImpl;

	public QuizModeDialogGeneratorImpl(Context context,
			HomeActivityImpl homeActivityImpl) {
		super(context);
		this.homeActivityImpl = homeActivityImpl;
	}

	@Override
	public BasicDialogAbstract<QuizModeM, HomeActivityImpl> doGenerate(
			HasListDialog<QuizModeM, HomeActivityImpl> hasDialog) {
		BasicDialogAbstract<QuizModeM, HomeActivityImpl> quizModeDialog = null;
		try {
			// Unlike the quiz item generator, this one creates no UI manager; the dialog gets only
			// the context, the source and the activity.
			quizModeDialog = new QuizModeDialogImpl(getContext(), hasDialog,
					getActivity());
		} catch (Exception e) {
			Log.e("AAI - Application", "Error - ", e);
		}
		return quizModeDialog;
	}

	public HomeActivityImpl getActivity() {
		return homeActivityImpl;
	}

	public void setActivity(HomeActivityImpl homeActivityImpl) {
		this.homeActivityImpl = homeActivityImpl;
	}

}
