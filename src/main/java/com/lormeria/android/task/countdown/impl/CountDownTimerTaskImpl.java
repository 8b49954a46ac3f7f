/*
 * Wraps a pausable countdown timer behind a command-driven task: doTask maps a command code to
 * resume, pause or cancel and returns the most recent remaining time. The timer's tick callback
 * reports each remaining time to the HasState and records it in totalTime, and its finish callback
 * reports zero to the HasState.
 */
package com.lormeria.android.task.countdown.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.task.AndroidTaskAbstract;
import com.lormeria.android.task.countdown.CountDownTimerTask;
import com.lormeria.state.HasState;
import com.cycleindex.multitimer.CountDownTimerWithPause;

public class CountDownTimerTaskImpl extends AndroidTaskAbstract<Integer, Long> implements CountDownTimerTask<Integer, Long> {

	private HasState hasState;
	
	private long millisInFuture;
	private long countDownInterval;
	
	private CountDownTimerWithPause countDownTimerWithPause;
	
	/**
	 * Remaining milliseconds from the latest tick; stays 0 until the first tick, and onFinish does
	 * not reset it.
	 */
	private long totalTime;
	
	public CountDownTimerTaskImpl(Context context, final HasState hasState, long millisInFuture, long countDownInterval) {
		super(context);
		this.hasState = hasState;
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
		countDownTimerWithPause = getCountDownTimerInstance(this.hasState, this.millisInFuture, this.countDownInterval);
	}

	private CountDownTimerWithPause getCountDownTimerInstance(final HasState hasState, long millisInFuture, long countDownInterval) {
		// The outer task, held so the anonymous timer callback can update totalTime.
		final CountDownTimerTaskImpl impl = this;
		
		CountDownTimerWithPause countDownTimerWithPause  = new CountDownTimerWithPause(millisInFuture, countDownInterval, false){

			@Override
			public void onTick(long millisUntilFinished) {
				hasState.doOnTickState(millisUntilFinished);
				Log.d("demostudio - quizgame", "CountDownTimerTaskImpl - millisUntilFinished : " + millisUntilFinished);
				impl.setTotalTime(millisUntilFinished);
			}

			@Override
			public void onFinish() {
				Log.d("demostudio - quizgame", "CountDownTimerTaskImpl - do OnFinish");
				hasState.doAfterState(0L);
			}
			
		};
		
		return countDownTimerWithPause.create();
	}

	@Override
	synchronized public Long doTask(Integer i) throws Exception {
		switch(i){
			case CountDownTimerTask.TIME_START:
				doResume();
				break;
			case CountDownTimerTask.TIME_PAUSE:
				doPause();
				break;
			case CountDownTimerTask.TIME_CONTINUE:
				doResume();
				break;
			case CountDownTimerTask.TIME_STOP:
				doCancel();
				break;
		}
		return getTotalTime();
	}

	
	
	private void doResume(){
		Log.d("demostudio - quizgame", "CountDownTimerTaskImpl - doStart");
		countDownTimerWithPause.resume();
	}
	
	private void doCancel(){
		Log.d("demostudio - quizgame", "CountDownTimerTaskImpl - doCancel");
		countDownTimerWithPause.cancel();
	}

	private void doPause() {
		Log.d("demostudio - quizgame", "CountDownTimerTaskImpl - doPause");
		countDownTimerWithPause.pause();
	}

	private long getTotalTime() {
		return totalTime;
	}

	private void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}
	
	
}
