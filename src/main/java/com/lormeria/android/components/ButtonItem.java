/*
 * Callbacks a button item implements for selection, disabling and enabling.
 */
package com.lormeria.android.components;

public interface ButtonItem {

	void doWhenItemSelected();

	void doOnDisable();

	void doOnEnable();

}
