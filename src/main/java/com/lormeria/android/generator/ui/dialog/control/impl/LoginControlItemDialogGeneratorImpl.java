/*
 * Builds the login-control dialog: doGenerate passes the given HasListDialog, the base generator's
 * getContext() and the stored activity to a new LoginControlDialogImpl. The activity is read at
 * call time, so a later setActivity changes the activity used by dialogs generated after it.
 */
package com.lormeria.android.generator.ui.dialog.control.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.generator.ui.dialog.control.LoginControlItemDialogGenerator;
import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.dialog.control.impl.LoginControlDialogImpl;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;

public class LoginControlItemDialogGeneratorImpl 
		extends UIGeneratorAbstact<HasListDialog<LoginControlItemM, AndroidSimpleActivityAbstract>, BasicDialogAbstract<LoginControlItemM, AndroidSimpleActivityAbstract>>
		implements LoginControlItemDialogGenerator {

	private AndroidSimpleActivityAbstract activity;
	
	public LoginControlItemDialogGeneratorImpl(Context context, AndroidSimpleActivityAbstract activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public BasicDialogAbstract<LoginControlItemM, AndroidSimpleActivityAbstract> doGenerate(
			HasListDialog<LoginControlItemM, AndroidSimpleActivityAbstract> hasListDialog) {

		// Starts as null so that, if the dialog constructor throws, the exception is logged at
		// debug level and null is returned; callers must handle a null dialog.
		LoginControlDialogImpl loginControlDialogImpl = null;
		try {
			loginControlDialogImpl = new LoginControlDialogImpl(this.getContext(), hasListDialog, this.getActivity());
		} catch(Exception e) {
			Log.d("AAI Application", "Error - ", e);
		}

		return loginControlDialogImpl;
	}

	@Override
	public AndroidSimpleActivityAbstract getActivity() {
		return activity;
	}

	@Override
	public void setActivity(AndroidSimpleActivityAbstract activity) {
		this.activity = activity;
	}


}
