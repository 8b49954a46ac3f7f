/*
 * Creates a QuizItemDialogImpl for a QuizActivityImpl and gives each dialog a fresh
 * QuizItemDialogUIManagerImpl bound to the stored activity. The activity is set in the constructor
 * and can be swapped through setActivity, which changes what later dialogs are bound to. Any
 * exception during construction is logged and null is returned, so callers must check the result.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lormeria.android.HasActivity;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.model.QuizItemM;
import com.bralador.android.aniquiz.ui.dialog.QuizItemDialogImpl;
import com.bralador.android.aniquiz.ui.manager.impl.QuizItemDialogUIManagerImpl;

public class QuizItemDialogGeneratorImpl
		extends
		UIGeneratorAbstact<HasListDialog<QuizItemM, QuizActivityImpl>, BasicDialogAbstract<QuizItemM, QuizActivityImpl>>
		implements
		HasActivity<QuizActivityImpl> {

	/**
	 * Read through getActivity for both the new UI manager and the dialog itself, so the two
	 * always share one activity.
	 */
	private QuizActivityImpl activity;

	public QuizItemDialogGeneratorImpl(Context context,
			QuizActivityImpl activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public BasicDialogAbstract<QuizItemM, QuizActivityImpl> doGenerate(
			HasListDialog<QuizItemM, QuizActivityImpl> hasDialog) {
		BasicDialogAbstract<QuizItemM, QuizActivityImpl> quizItemDialog = null;
		// A failure in either the manager or the dialog constructor leaves quizItemDialog null,
		// and nothing is rethrown.
		try {
			UIManager<View, QuizActivityImpl> quizItemListViewUIManager = new QuizItemDialogUIManagerImpl(getActivity());
			quizItemDialog = new QuizItemDialogImpl(getContext(), hasDialog,
					getActivity(), quizItemListViewUIManager);
		} catch (Exception e) {
			Log.e("AAI - Application", "Error - ", e);
		}
		return quizItemDialog;
	}

	public QuizActivityImpl getActivity() {
		return activity;
	}

	public void setActivity(QuizActivityImpl activity) {
		this.activity = activity;
	}

}
