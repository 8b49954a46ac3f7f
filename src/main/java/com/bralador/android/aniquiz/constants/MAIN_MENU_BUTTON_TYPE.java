package com.bralador.android.aniquiz.constants;

/**
 * The int values, not the declaration order, identify each mode.
 */
public interface MAIN_MENU_BUTTON_TYPE {

	/**
	 * Quiz mode without a time limit.
	 */
	public int RELAX = 2;
	
	/**
	 * Quiz mode with a time limit.
	 */
	public int TIME_CHALLENGE = 1;
}
