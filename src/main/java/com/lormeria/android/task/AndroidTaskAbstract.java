package com.lormeria.android.task;

import android.content.Context;

import com.lormeria.task.TaskAbstract;

/**
 * A task that keeps the Android context it was made with. The context is stored before any
 * subclass constructor runs, so hooks called from a super constructor can already use it.
 */
public abstract class AndroidTaskAbstract<I, O> extends TaskAbstract<I, O> implements AndroidTask<I, O> {

	private Context context;

	public AndroidTaskAbstract(Context context) {
		this.context = context;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public void setContext(Context context) {
		this.context = context;
	}
}
