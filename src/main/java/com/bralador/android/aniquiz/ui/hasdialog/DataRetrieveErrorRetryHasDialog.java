/*
 * Declares no members of its own; it only gives ErrorMessageHasDialog a distinct type.
 */
package com.bralador.android.aniquiz.ui.hasdialog;

import com.lormeria.android.ui.hasdialog.message.ErrorMessageHasDialog;

public interface DataRetrieveErrorRetryHasDialog extends ErrorMessageHasDialog{
	
}
