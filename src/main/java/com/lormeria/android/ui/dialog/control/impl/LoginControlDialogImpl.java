package com.lormeria.android.ui.dialog.control.impl;

import android.content.Context;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.ui.adapter.control.impl.LoginControlListItemAdapterImpl;
import com.lormeria.android.ui.dialog.BasicArrayListDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.dialog.control.LogInControlDialog;

import java.util.List;

/**
 * Fixes the generic types for login control items and the login adapter. It adds no behaviour of
 * its own beyond the array list base.
 */
public class LoginControlDialogImpl
	extends BasicArrayListDialogAbstract<List, LoginControlItemM, AndroidSimpleActivityAbstract, LoginControlListItemAdapterImpl>
	implements
	LogInControlDialog<List, LoginControlItemM, AndroidSimpleActivityAbstract, LoginControlListItemAdapterImpl> {

	/**
	 * Constructor using fields.
	 * 
	 * @param context {@link Context} instance to be used by this dialog.
	 * @param hasListDialog {@link HasListDialog} instance.
	 * @param activity {@link AndroidSimpleActivityAbstract} instance.
	 * @throws Exception .
	 */
	public LoginControlDialogImpl(final Context context, final HasListDialog<LoginControlItemM, AndroidSimpleActivityAbstract> hasListDialog,
		final AndroidSimpleActivityAbstract activity) throws Exception {
		// Any exception from the base constructor reaches the caller unchanged.
		super(context, hasListDialog, activity);

	}

}
