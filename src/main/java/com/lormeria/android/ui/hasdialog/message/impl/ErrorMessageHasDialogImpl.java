/*
 * Supplies the error message to display by taking the activity's current error DialogMessageM and
 * attaching the alert icon from the application resources before returning it.
 */
package com.lormeria.android.ui.hasdialog.message.impl;

import android.app.Dialog;
import android.graphics.drawable.Drawable;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.hasdialog.message.ErrorMessageHasDialog;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialogAbstract;
import com.allara.android.R;

public class ErrorMessageHasDialogImpl 
	extends MessageHasDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract>
	implements ErrorMessageHasDialog
{

	public ErrorMessageHasDialogImpl(
			AndroidSimpleActivityAbstract activity) 
	{
		super(activity);
	}

	@Override
	public void doOnSelectDialogItem(DialogMessageM t,
			Dialog dialog) 
	{
	}

	@Override
	public DialogMessageM doGetDialogMessageFromActivity() 
	{
		// The activity must already hold an error message, since its setter is called with no null
		// check. The icon is set directly on the object the activity returns, and that same object
		// is returned rather than a copy made here.
		DialogMessageM activityErrorDialogMessageM = 
			getActivity().getErrorDialogMessageM();
		
		Drawable displayedDrawableIcon =
			(getActivity().getBaseContext().getResources().getDrawable(R.drawable.icon_alert));
		
		activityErrorDialogMessageM.setDisplayedDrawableIcon(displayedDrawableIcon);
		return activityErrorDialogMessageM;
	}
}
