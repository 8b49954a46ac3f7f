/*
 * Social-network trigger in which every stage callback does nothing except the plain-error
 * callback. That callback shows the login control dialog held by the activity passed to the
 * constructor.
 */
package com.lormeria.android.trigger.impl;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.trigger.SocialNetworkTrigger;

public class SocialNetworkTriggerImpl implements SocialNetworkTrigger {

	/**
	 * Never null-checked, so a null activity here makes the plain-error callback throw.
	 */
	private AndroidSimpleActivityAbstract androidSimpleActivityAbstract;

	public SocialNetworkTriggerImpl(final AndroidSimpleActivityAbstract androidSimpleActivityAbstract) {
		this.androidSimpleActivityAbstract = androidSimpleActivityAbstract;
	}

	@Override
	public void doBeforeTrick(final Object parameter) {

	}

	@Override
	public void doOnTrick(final Object parameter) {

	}

	@Override
	public void doAfterTrick(final Object parameter) {

	}

	@Override
	public void doFinishTrick(final Object parameter) {

	}

	@Override
	public void doOnPlainError(final Object parameter) {
		// The dialog is fetched from the activity when the error fires, so it must already exist
		// by then.
		androidSimpleActivityAbstract.getLoginControlItemDialog().show();
	}

	@Override
	public void doOnError(final Exception exception) {

	}

}
