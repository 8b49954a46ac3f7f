/*
 * Lets callers change the menu button type that a listener reports on click.
 */
package com.lormeria.android.listener;

public interface MenuButtonListenerInferface {

	public void assignMenuButtonType(int mainMenuButtonType);

}
