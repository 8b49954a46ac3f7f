/*
 * Sends social service button clicks to the current activity. The achievement button opens
 * achievements through the activity's social network task. The leaderboard button shows a dialog
 * on the activity, and the share button asks the activity to share content. Any other item does
 * nothing.
 */
package com.bralador.android.aniquiz.components.impl;

import android.util.Log;
import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.components.ButtonItem;
import com.lormeria.android.components.HasButtonItemAbstract;
import com.lormeria.android.components.button.socialservice.impl.AchievementSocialServiceButtonItem;
import com.lormeria.android.components.button.socialservice.impl.LeaderBoardSocialServiceButtonItem;
import com.lormeria.android.components.button.socialservice.impl.ShareSocialServiceButtonItem;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.bralador.android.aniquiz.components.HasSocialServiceButton;

public class HasSocialServiceButtonImpl extends HasButtonItemAbstract<AndroidSimpleActivityAbstract> implements HasSocialServiceButton {

	// ===========================================================
	// Constructors
	// ===========================================================
	public HasSocialServiceButtonImpl(AndroidSimpleActivityAbstract activity) {
		super(activity);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void doWhenButtonItemSelected(ButtonItem buttonItem, View v, boolean ischecked) {
		Log.d("bralador - aniquiz", "HasSocialServiceButtonImpl - do doWhenButtonItemSelected()");
		final AndroidSimpleActivityAbstract activity = getActivity();
		// The task is fetched for every click, but only the achievement branch uses it.
		final SocialNetworkServiceTask socialNetworkServiceTask = activity.getSocialNetworkServiceTask();
		if (buttonItem instanceof AchievementSocialServiceButtonItem) {
			socialNetworkServiceTask.doOpenAchievementsActivity();
		} else if (buttonItem instanceof LeaderBoardSocialServiceButtonItem) {
			activity.doShowSocialTimeItemDialog();
		} else if (buttonItem instanceof ShareSocialServiceButtonItem) {
			doShareContent();
		}
	}

	/**
	 * Any exception thrown while sharing is caught and logged at debug level, so a failed share
	 * does not reach the click handler.
	 */
	private void doShareContent() {
		try {
			final AndroidSimpleActivityAbstract activity = getActivity();
			activity.doShareContent();
		}catch (Exception e) {
			Log.d("Bralador - aniquiz", "Error - ", e);
		}
	}
}
