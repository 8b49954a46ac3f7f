/*
 * Login control list adapter that adds nothing to the base class, so each row uses the shared
 * icon, name and description layout.
 */
package com.lormeria.android.ui.adapter.control.impl;

import android.content.Context;

import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.ui.adapter.BasicListArrayAdapterAbstract;
import com.lormeria.android.ui.adapter.control.LoginControlListItemAdapter;

import java.util.List;

public class LoginControlListItemAdapterImpl extends BasicListArrayAdapterAbstract<LoginControlItemM> implements
		LoginControlListItemAdapter {

	/**
	 * Matches the (Context, int, List) signature that the list dialog looks up by reflection.
	 */
	public LoginControlListItemAdapterImpl(final Context context, final int textViewResourceId, final List<LoginControlItemM> objects) {
		super(context, textViewResourceId, objects);
	}

}
