/*
 * Empty marker type for filter tool button holders.
 */
package com.bralador.android.aniquiz.components;

import com.lormeria.android.components.HasButtonItem;

public interface HasFilterToolButton extends HasButtonItem {
	
}
