/*
 * Error message dialog that fixes MessageDialogAbstract's generic parameters to DialogMessageM and
 * AndroidSimpleActivityAbstract and adds no behaviour of its own; the icon, header and description
 * are filled by the inherited show listener.
 */
package com.lormeria.android.ui.dialog.message.impl;

import android.content.Context;
import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.ErrorMessageDialog;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.dialog.MessageDialogAbstract;
import com.lormeria.android.ui.manager.UIManager;

/**
 * Implementation of error message dialog instance.
 * 
 * 
 */
public class ErrorMessageDialogImpl extends MessageDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract> implements
		ErrorMessageDialog<DialogMessageM, AndroidSimpleActivityAbstract> {

	/**
	 * The inherited show listener casts the dialog's HasDialog to MessageHasDialog, so a hasDialog
	 * that is not one fails when the dialog is shown.
	 */
	public ErrorMessageDialogImpl(final Context context, final HasDialog<DialogMessageM, AndroidSimpleActivityAbstract> hasDialog,
			final AndroidSimpleActivityAbstract activity, final UIManager<View, AndroidSimpleActivityAbstract> viewUIManager) {
		super(context, hasDialog, activity, viewUIManager);
	}

}
