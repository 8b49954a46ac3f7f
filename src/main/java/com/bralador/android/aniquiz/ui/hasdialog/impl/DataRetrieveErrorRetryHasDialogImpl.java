/*
 * Error dialog handler for the quiz activity. When an item is chosen, it runs the inherited
 * error-message handling and then closes the dialog.
 */
package com.bralador.android.aniquiz.ui.hasdialog.impl;

import android.app.Dialog;

import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.hasdialog.message.impl.ErrorMessageHasDialogImpl;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.ui.hasdialog.DataRetrieveErrorRetryHasDialog;

public class DataRetrieveErrorRetryHasDialogImpl extends ErrorMessageHasDialogImpl implements
		DataRetrieveErrorRetryHasDialog {

	// ***************************************
	// CONSTRUCTOR
	// ***************************************
	public DataRetrieveErrorRetryHasDialogImpl(QuizActivityImpl quizActivity) {
		super(quizActivity);
	}

	// ***************************************
	// ABSTRACT METHOD OVERRIDE
	// ***************************************
	@Override
	public void doOnSelectDialogItem(DialogMessageM dialogMessageM, Dialog dialog) {
		super.doOnSelectDialogItem(dialogMessageM, dialog);
		// Dismissal runs after the inherited handling, so the dialog closes whatever that handling
		// did.
		dialog.dismiss();
	}



}
