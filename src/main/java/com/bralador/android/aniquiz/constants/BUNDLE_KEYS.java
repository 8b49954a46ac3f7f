/*
 * Bundle key strings for play mode and time values; each matches its field name.
 */
package com.bralador.android.aniquiz.constants;

public interface BUNDLE_KEYS {

	public String PLAY_MODE = "PLAY_MODE";
	public String CURRENT_TIME_MILLS = "CURRENT_TIME_MILLS";
	public String TIME_MILLS = "TIME_MILLS";
	public String TIME_MINUTES = "TIME_MINUTES";
}
