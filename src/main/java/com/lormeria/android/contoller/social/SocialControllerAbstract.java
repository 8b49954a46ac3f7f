package com.lormeria.android.contoller.social;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.contoller.AndroidContollerAbstract;

/**
 * This class is abstract social controller to provide android controller to delegate implementation to concrete sub class
 * 
 */
public abstract class SocialControllerAbstract<I, O> extends AndroidContollerAbstract<I, O> implements SocialController {

	/**
	 * The activity is passed to the base controller; subclasses supply the social calls.
	 */
	public SocialControllerAbstract(AndroidSimpleActivity activity) {
		super(activity);
	}
}
