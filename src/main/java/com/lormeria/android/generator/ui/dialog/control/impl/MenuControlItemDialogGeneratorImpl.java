/*
 * Builds the menu-control dialog: doGenerate passes the list-holding owner, the context from
 * getContext() and the current activity to a new MenuControlDialogImpl. The activity is set in the
 * constructor and can be replaced with setActivity, which affects only dialogs generated
 * afterwards.
 */
package com.lormeria.android.generator.ui.dialog.control.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.generator.ui.dialog.control.MenuControlItemDialogGenerator;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.dialog.control.impl.MenuControlDialogImpl;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;

public class MenuControlItemDialogGeneratorImpl 
		extends UIGeneratorAbstact<HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract>, BasicDialogAbstract<MenuControlItemM, AndroidSimpleActivityAbstract>>
		implements MenuControlItemDialogGenerator {

	private AndroidSimpleActivityAbstract activity;
	
	public MenuControlItemDialogGeneratorImpl(Context context, AndroidSimpleActivityAbstract activity) {
		super(context);
		this.activity = activity;
	}

	@Override
	public BasicDialogAbstract<MenuControlItemM, AndroidSimpleActivityAbstract> doGenerate(
			HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract> hasListDialog) {
		
		// Stays null when MenuControlDialogImpl's constructor throws; the exception is only logged
		// at debug level, so the caller receives null instead of an exception.
		MenuControlDialogImpl menuControlDialogImpl = null;
		try {
			menuControlDialogImpl = new MenuControlDialogImpl(this.getContext(), hasListDialog, this.getActivity());
		} catch(Exception e) {
			Log.d("AAI Application", "Error - ", e);
		}

		return menuControlDialogImpl;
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
