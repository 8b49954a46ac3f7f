/*
 * Builds a ResultFilterDialogImpl over QuestionM data for a ResultActivityImpl and pairs each
 * dialog with its own new ResultFilterUIManagerImpl for the same activity. It implements
 * ResultFilterDialogGenerator, so callers can hold it by that interface.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import android.content.Context;
import android.view.View;

import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.ui.dialog.impl.ResultFilterDialogImpl;
import com.bralador.android.aniquiz.ui.generator.ResultFilterDialogGenerator;
import com.bralador.android.aniquiz.ui.manager.impl.ResultFilterUIManagerImpl;

public class ResultFilterDialogGeneratorImpl
		extends
		UIGeneratorAbstact<HasDialog<QuestionM, ResultActivityImpl>, BasicDialogAbstract<QuestionM, ResultActivityImpl>>
		implements
		ResultFilterDialogGenerator {

	private ResultActivityImpl activity;

	public ResultFilterDialogGeneratorImpl(Context context,
			ResultActivityImpl activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public BasicDialogAbstract<QuestionM, ResultActivityImpl> doGenerate(
			HasDialog<QuestionM, ResultActivityImpl> hasDialog) {
		// A new manager is made per call, so each dialog gets its own manager instance. There is
		// no try/catch here, unlike the sibling generators, so a constructor exception propagates
		// to the caller instead of yielding null.
		UIManager<View, ResultActivityImpl> resultFilterUIManager = new ResultFilterUIManagerImpl(
				activity);
		BasicDialogAbstract<QuestionM, ResultActivityImpl> resultFilterBasicDialog = new ResultFilterDialogImpl(
				getContext(), hasDialog, activity, resultFilterUIManager);

		return resultFilterBasicDialog;
	}

	public ResultActivityImpl getActivity() {
		return activity;
	}

	public void setActivity(ResultActivityImpl activity) {
		this.activity = activity;
	}

}
