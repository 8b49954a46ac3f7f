/*
 * Empty interface extending ButtonItem, giving the state buttons one shared type.
 */
package com.lormeria.android.components.state;

import com.lormeria.android.components.ButtonItem;

public interface ButtonStateItem extends ButtonItem {

}
