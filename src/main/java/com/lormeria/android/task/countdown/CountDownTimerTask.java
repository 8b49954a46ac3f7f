/*
 * Countdown timer task whose doTask input is one of the four command codes below, 0 to 3.
 */
package com.lormeria.android.task.countdown;

import com.lormeria.android.task.AndroidTask;

public interface CountDownTimerTask<I,O> extends AndroidTask<I,O>{

	
	public static final int TIME_START = 0;
	public static final int TIME_PAUSE = 1;
	public static final int TIME_CONTINUE = 2;
	public static final int TIME_STOP = 3;
	
}
