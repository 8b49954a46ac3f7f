/*
 * Ad listener bound to an activity that can be told which follow-up task to run once the ad
 * closes.
 */
package com.lormeria.android.listener;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.AFTER_ADS_CLOSE_TASK;

public interface InterestialAdListener extends AndroidListener<AndroidSimpleActivityAbstract> {

	public void setAfterAdsCloseTask(AFTER_ADS_CLOSE_TASK afterAdsCloseTask);
	
}
