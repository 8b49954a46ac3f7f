/*
 * Produces error-message dialogs: each doGenerate call creates an ErrorMessageDialogUIManagerImpl
 * for the current activity. It passes that manager, the context and the given holder to a new
 * ErrorMessageDialogImpl.
 */
package com.lormeria.android.generator.ui.dialog.message.impl;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.generator.ui.dialog.message.ErrorMessageDialogGenerator;
import com.lormeria.android.generator.ui.dialog.message.MessageDialogGeneratorAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.message.impl.ErrorMessageDialogImpl;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialog;
import com.lormeria.android.ui.manager.dialog.ErrorMessageDialogUIManager;
import com.lormeria.android.ui.manager.dialog.impl.ErrorMessageDialogUIManagerImpl;

public class ErrorMessageDialogUIGeneratorImpl extends MessageDialogGeneratorAbstract implements ErrorMessageDialogGenerator {

	public ErrorMessageDialogUIGeneratorImpl(AndroidSimpleActivityAbstract activity) {
		super(activity);
	}

	@Override
	public BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract> doGenerate(
			MessageHasDialog<DialogMessageM, AndroidSimpleActivityAbstract> hasDialog) {
		
		// A fresh manager is made on every call rather than kept in a field. Exceptions from
		// either constructor are not caught here and reach the caller.
		ErrorMessageDialogUIManager  errorMessageDialogUIManager = new ErrorMessageDialogUIManagerImpl(getActivity());
		
		return new ErrorMessageDialogImpl(getContext(), hasDialog, getActivity(), errorMessageDialogUIManager);
	}

}
