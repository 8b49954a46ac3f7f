/*
 * Sends each social-network trigger phase to one UI manager. Before the action, after it and on a
 * plain error, the parameter is cast to SocialNetworkServiceParameterM and passed to
 * homeButtonUIManager.doManageUI, so all three phases refresh the home UI the same way. Only the
 * after phase also writes a debug log line.
 */
package com.bralador.android.aniquiz.trigger;

import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.trigger.impl.SocialNetworkTriggerImpl;
import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;

public class HomeSocialNetworkServiceTriggerImpl
		extends SocialNetworkTriggerImpl implements HomeSocialNetworkServiceTrigger {

	/**
	 * Set once in the constructor and used by all three callbacks, so it must be non-null before
	 * any callback runs.
	 */
	private UIManagerAbstract<SocialNetworkServiceParameterM, HomeActivityImpl> homeButtonUIManager;

	public HomeSocialNetworkServiceTriggerImpl(AndroidSimpleActivityAbstract androidMainActivity,
			UIManagerAbstract<SocialNetworkServiceParameterM, HomeActivityImpl> homeButtonUIManager) {
		super(androidMainActivity);
		this.homeButtonUIManager = homeButtonUIManager;
	}

	@Override
	public void doBeforeTrick(Object parameter) {
		// The caller must pass a SocialNetworkServiceParameterM; any other type throws
		// ClassCastException here, while null passes the cast and reaches doManageUI.
		SocialNetworkServiceParameterM socialNetworkServiceParameterM = (SocialNetworkServiceParameterM)parameter;
		homeButtonUIManager.doManageUI(socialNetworkServiceParameterM);
	}

	@Override
	public void doAfterTrick(Object parameter) {
		// This debug log is the only difference from the before and error phases.
		Log.d("bralador - aniquiz", "HomeSocialNetworkServiceTriggerImpl.java - doAfterTrick()");
		SocialNetworkServiceParameterM socialNetworkServiceParameterM = (SocialNetworkServiceParameterM)parameter;
		homeButtonUIManager.doManageUI(socialNetworkServiceParameterM);
	}

	/**
	 * Errors take the same UI path as success, so doManageUI must work out the error state from
	 * the parameter itself.
	 */
	@Override
	public void doOnPlainError(Object parameter) {
		SocialNetworkServiceParameterM socialNetworkServiceParameterM = (SocialNetworkServiceParameterM)parameter;
		homeButtonUIManager.doManageUI(socialNetworkServiceParameterM);
	}

}
