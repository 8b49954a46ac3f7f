/*
 * Overrides the parent error-message generator's doGenerate to build a
 * DataRetrieveErrorRetryDialogImpl. It also passes along an ErrorMessageDialogUIManager that is
 * given at construction. The constructor hands the activity to the superclass and keeps the
 * manager in a field. getContext() and getActivity() are inherited, and doGenerate combines them
 * with the caller's hasDialog on each call.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.generator.ui.dialog.message.impl.ErrorMessageDialogUIGeneratorImpl;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialog;
import com.lormeria.android.ui.manager.dialog.ErrorMessageDialogUIManager;
import com.bralador.android.aniquiz.ui.dialog.impl.DataRetrieveErrorRetryDialogImpl;
import com.bralador.android.aniquiz.ui.generator.DataRetrieveErrorRetryDialogGenerator;

public class DataRetrieveErrorRetryDialogGeneratorImpl
		extends
		ErrorMessageDialogUIGeneratorImpl
		implements
		DataRetrieveErrorRetryDialogGenerator {

	/**
	 * Package-private and set only in the constructor, so every dialog this generator creates
	 * receives the same manager instance.
	 */
	ErrorMessageDialogUIManager errorMessageDialogUIManager;
	
	public DataRetrieveErrorRetryDialogGeneratorImpl(
			AndroidSimpleActivityAbstract activity, ErrorMessageDialogUIManager errorMessageDialogUIManager) {
		super(activity);
		this.errorMessageDialogUIManager = errorMessageDialogUIManager;
	}

	@Override
	public BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract> doGenerate(
			MessageHasDialog<DialogMessageM, AndroidSimpleActivityAbstract> hasDialog) {
		// Reads the manager through the private getter; a null manager given at construction is
		// passed on to the dialog unchecked.
		ErrorMessageDialogUIManager errorMessageDialogUIManager = getErrorMessageDialogUIManager();
		return new DataRetrieveErrorRetryDialogImpl(getContext(), hasDialog, getActivity(),
				errorMessageDialogUIManager);
	}
	
	private ErrorMessageDialogUIManager getErrorMessageDialogUIManager(){
		return errorMessageDialogUIManager;
	}

}
