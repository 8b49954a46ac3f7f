package com.lormeria.android.ui.dialog.control.impl;

import android.content.Context;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.adapter.control.impl.MenuControlListItemAdapterImpl;
import com.lormeria.android.ui.dialog.BasicArrayListDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;

import java.util.List;

/**
 * Binds the array list base to menu control items and the menu adapter, with no behaviour of its
 * own.
 */
public class MenuControlDialogImpl
	extends BasicArrayListDialogAbstract<List, MenuControlItemM, AndroidSimpleActivityAbstract, MenuControlListItemAdapterImpl> {

	/**
	 * Constructor using fields.
	 * 
	 * @param context {@link Context} instance to be used by this dialog.
	 * @param hasListDialog {@link HasListDialog} instance.
	 * @param activity {@link AndroidSimpleActivityAbstract} instance.
	 * @throws Exception .
	 */
	public MenuControlDialogImpl(final Context context, final HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract> hasListDialog,
		final AndroidSimpleActivityAbstract activity) throws Exception {
		// Any exception from the base constructor reaches the caller.
		super(context, hasListDialog, activity);

	}

}
