/*
 * Contract for a message dialog that, in addition to HasDialog behaviour for items of type I,
 * supplies the DialogMessageM to display, obtained from its activity.
 */
package com.lormeria.android.ui.hasdialog.message;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.HasDialog;

public interface MessageHasDialog<I, A extends AndroidSimpleActivityAbstract>
	extends HasDialog<I, A>
{

	DialogMessageM doGetDialogMessageFromActivity();
	
}
