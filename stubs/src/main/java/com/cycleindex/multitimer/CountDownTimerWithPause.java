package com.cycleindex.multitimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Stand-in for the multitimer library's CountDownTimerWithPause: a countdown on the main looper that pauses and resumes. */
public abstract class CountDownTimerWithPause {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final long countDownInterval;
	private final boolean runAtStart;
	/** Time left while not running; below 0 once finished or cancelled. */
	private long remaining;
	private long stopAt;
	private boolean running;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long left = stopAt - SystemClock.elapsedRealtime();
			if (left <= 0) {
				running = false;
				remaining = -1;
				onFinish();
				return;
			}
			onTick(left);
			handler.postDelayed(this, Math.min(left, countDownInterval));
		}
	};

	public CountDownTimerWithPause(long millisOnTimer, long countDownInterval, boolean runAtStart) {
		this.remaining = millisOnTimer;
		this.countDownInterval = countDownInterval;
		this.runAtStart = runAtStart;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	public CountDownTimerWithPause create() {
		if (runAtStart) {
			resume();
		}
		return this;
	}

	public void pause() {
		if (running) {
			handler.removeCallbacks(tick);
			running = false;
			remaining = Math.max(0, stopAt - SystemClock.elapsedRealtime());
		}
	}

	public void resume() {
		if (!running && remaining >= 0) {
			running = true;
			stopAt = SystemClock.elapsedRealtime() + remaining;
			handler.post(tick);
		}
	}

	public void cancel() {
		handler.removeCallbacks(tick);
		running = false;
		remaining = -1;
	}
}
