/*
 * Four answer categories: BOTH, RIGHT, WRONG, NOT_ANSWERED.
 */
package com.bralador.android.aniquiz.constants;

public enum ANSWER_TYPE {
	BOTH, 
	RIGHT, 
	WRONG,
	NOT_ANSWERED; 
	
}
