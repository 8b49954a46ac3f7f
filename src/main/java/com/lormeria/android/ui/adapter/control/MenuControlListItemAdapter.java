/*
 * Marker type binding the row-building contract to menu control items.
 */
package com.lormeria.android.ui.adapter.control;

import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.adapter.BasicArrayAdapter;

public interface MenuControlListItemAdapter extends BasicArrayAdapter<MenuControlItemM> {
	
}
