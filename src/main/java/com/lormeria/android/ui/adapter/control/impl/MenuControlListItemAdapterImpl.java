/*
 * Menu control list adapter that adds nothing to the base class, so each row uses the shared icon,
 * name and description layout.
 */
package com.lormeria.android.ui.adapter.control.impl;

import android.content.Context;

import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.adapter.BasicListArrayAdapterAbstract;
import com.lormeria.android.ui.adapter.control.MenuControlListItemAdapter;

import java.util.List;

public class MenuControlListItemAdapterImpl extends BasicListArrayAdapterAbstract<MenuControlItemM> implements
		MenuControlListItemAdapter {

	/**
	 * Matches the (Context, int, List) signature that the list dialog looks up by reflection.
	 */
	public MenuControlListItemAdapterImpl(final Context context, final int textViewResourceId, final List<MenuControlItemM> objects) {
		super(context, textViewResourceId, objects);
	}

}
