/*
 * Three mascot states: NORMAL, SMILE and UPSET.
 */
package com.bralador.android.aniquiz.constants;

public enum  MASCOT_EMO {
	
	NORMAL, SMILE, UPSET;
}
