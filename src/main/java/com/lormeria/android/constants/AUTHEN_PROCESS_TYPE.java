/*
 * Stages of sign-in handling: start, success, failure and sign-out.
 */
package com.lormeria.android.constants;

public enum AUTHEN_PROCESS_TYPE {
	SIGN_IN,
	SIGN_IN_SUCCESS,
	SIGN_IN_FAILED,
	SIGN_OUT
}
