/*
 * Controller contract that combines context and activity access with callbacks for async start,
 * async finish, error and retry.
 */
package com.lormeria.android.contoller;

import com.lormeria.android.HasActivity;
import com.lormeria.android.HasContext;

public interface AndroidController extends HasContext, HasActivity{
	public void doWhenAsyncTaskStarted();
	public void doWhenAsyncTaskFinished();
	public void doOnError(Exception exception);
	public void doOnRetry();
}
