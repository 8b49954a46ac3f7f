/*
 * Filter-toolbar button type; adds no members to ButtonItem.
 */
package com.lormeria.android.components.button.filter;

import com.lormeria.android.components.ButtonItem;

public interface FilterToolButtonItem extends ButtonItem {

}
