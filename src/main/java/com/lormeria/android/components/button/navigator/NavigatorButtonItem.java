/*
 * Marker type for the pager buttons; it adds nothing to the base button item type.
 */
package com.lormeria.android.components.button.navigator;

import com.lormeria.android.components.ButtonItem;

public interface NavigatorButtonItem extends ButtonItem {

}
