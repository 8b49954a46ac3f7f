/*
 * Implements the error-message dialog manager on top of MessageDialogUIManagerAbstract, taking a
 * View as its input.
 */
package com.lormeria.android.ui.manager.dialog.impl;

import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.ui.manager.dialog.ErrorMessageDialogUIManager;
import com.lormeria.android.ui.manager.dialog.MessageDialogUIManagerAbstract;

public class ErrorMessageDialogUIManagerImpl 
			extends MessageDialogUIManagerAbstract<View, AndroidSimpleActivityAbstract> 
			implements ErrorMessageDialogUIManager{
	
	/**
	 * Stores the activity through the shared base-class field so getActivity returns it.
	 */
	public ErrorMessageDialogUIManagerImpl(AndroidSimpleActivityAbstract activity) {
		super(activity);
	}

	/**
	 * Leaves the given View untouched.
	 */
	@Override
	public void doManageUI(View parameter) {
		
	}

}
