/*
 * Choices for what happens once an ad closes: go home or exit.
 */
package com.lormeria.android.constants;

public enum AFTER_ADS_CLOSE_TASK {
	GO_HOME,
	EXIT
}
