/*
 * Runs a follow-up action when an interstitial ad closes. The task set with setAfterAdsCloseTask
 * chooses between loading the home activity, exiting the application, or AdListener's own
 * onAdClosed.
 */
package com.lormeria.android.listener.impl;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.AFTER_ADS_CLOSE_TASK;
import com.lormeria.android.listener.InterestialAdListener;
import com.google.android.gms.ads.AdListener;

public class InterestialAdListenerImpl extends AdListener implements InterestialAdListener {

	private AFTER_ADS_CLOSE_TASK afterAdsCloseTask;
	
	private AndroidSimpleActivityAbstract activity;
	
	public InterestialAdListenerImpl(AndroidSimpleActivityAbstract activity) {
		this.activity = activity;
	}
	
	public AndroidSimpleActivityAbstract getActivity() {
		return activity;
	}

	public void setActivity(AndroidSimpleActivityAbstract activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		
		AFTER_ADS_CLOSE_TASK afterAdsCloseTask = getAfterAdsCloseTask();
		// The task must be set before the ad closes, because a switch on a null enum throws
		// NullPointerException. Any task other than GO_HOME or EXIT falls back to the superclass
		// behaviour.
		switch(afterAdsCloseTask) {
			case GO_HOME: {
				// -- go home 
				activity.loadHomeActivity();
			} break;
			case EXIT : {
				// -- exit application 
				activity.doExecuteExit();
			} break;
			default : {
				super.onAdClosed();
			}
		}
	}

	private AFTER_ADS_CLOSE_TASK getAfterAdsCloseTask() {
		return afterAdsCloseTask;
	}

	public void setAfterAdsCloseTask(AFTER_ADS_CLOSE_TASK afterAdsCloseTask) {
		this.afterAdsCloseTask = afterAdsCloseTask;
	}

}
