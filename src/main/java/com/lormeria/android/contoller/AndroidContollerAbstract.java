/*
 * Keeps one activity and a context read from it, and passes the four async callbacks (task
 * started, task finished, error, retry) straight to whichever activity is set when each is called.
 * The input and output types are only passed on to ControllerAbstract.
 */
package com.lormeria.android.contoller;

import android.content.Context;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.controller.ControllerAbstract;

/**
 * A controller bound to one activity. Async task start and finish, errors and retry are handed
 * on to the activity.
 */
public abstract class AndroidContollerAbstract<I, O> extends ControllerAbstract<I, O> implements AndroidController {

	private AndroidSimpleActivity activity;
	private Context context;

	public AndroidContollerAbstract(AndroidSimpleActivity activity) {
		this.activity = activity;
		// The context is taken once, here, and setActivity does not touch it, so swapping the
		// activity needs both setters. A null activity fails on this line.
		this.context = activity.getBaseContext();
	}

	@Override
	public AndroidSimpleActivity getActivity() {
		return activity;
	}

	@Override
	public void setActivity(AndroidSimpleActivity activity) {
		this.activity = activity;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void doWhenAsyncTaskStarted() {
		activity.doWhenAsyncTaskStarted();
	}

	@Override
	public void doWhenAsyncTaskFinished() {
		activity.doWhenAsyncTaskFinished();
	}

	@Override
	public void doOnError(Exception exception) {
		activity.doOnError(exception);
	}

	@Override
	public void doOnRetry() {
		activity.doOnRetry();
	}
}
