/*
 * Marker type binding the row-building contract to login control items.
 */
package com.lormeria.android.ui.adapter.control;

import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.ui.adapter.BasicArrayAdapter;

public interface LoginControlListItemAdapter extends BasicArrayAdapter<LoginControlItemM> {
	
}
