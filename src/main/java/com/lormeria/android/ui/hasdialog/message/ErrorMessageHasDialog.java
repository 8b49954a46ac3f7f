/*
 * Error-message dialog contract that fixes the item type to DialogMessageM and the activity to the
 * simple activity type.
 */
package com.lormeria.android.ui.hasdialog.message;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;

public interface ErrorMessageHasDialog 
	extends MessageHasDialog<DialogMessageM, AndroidSimpleActivityAbstract>
{
}
