/*
 * Builds achievement, leaderboard and share buttons once, with this task as their handler, and
 * decides at each summary request which of them to show by asking the activity's social network
 * service task. The full list always holds all three; the summary list is rebuilt on every call.
 * Selections go through the inherited doTask to the HasButtonItem.
 */
package com.lormeria.android.task.buttonitem.socialservice.impl;

import android.content.Context;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.lormeria.android.components.button.socialservice.impl.AchievementSocialServiceButtonItem;
import com.lormeria.android.components.button.socialservice.impl.LeaderBoardSocialServiceButtonItem;
import com.lormeria.android.components.button.socialservice.impl.ShareSocialServiceButtonItem;
import com.lormeria.android.task.buttonitem.ButtonItemTaskAbstract;
import com.lormeria.android.task.buttonitem.socialservice.SocialServiceButtonItemTask;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;

import java.util.LinkedList;
import java.util.List;

public class SocialServiceButtonItemTaskImpl extends ButtonItemTaskAbstract<SocialServiceButtonAbstract,Integer> implements SocialServiceButtonItemTask<SocialServiceButtonAbstract,Integer> {

	private SocialServiceButtonAbstract achievementButtonItem;
	private SocialServiceButtonAbstract leaderBoardButtonItem;
	private SocialServiceButtonAbstract shareButtonItem;
	private AndroidSimpleActivity activity;

	public SocialServiceButtonItemTaskImpl(AndroidSimpleActivity activity,HasButtonItem hasButtonItem) {
		// The buttons are built with the activity's base context; the activity itself is stored
		// only after super returns.
		super(activity.getBaseContext(),hasButtonItem);
		this.activity = activity;
	}

	@Override
	protected void doInitialButtonItems(Context context, List<SocialServiceButtonAbstract> itemAbstractList) {
		achievementButtonItem = new AchievementSocialServiceButtonItem(context, this);
		leaderBoardButtonItem = new LeaderBoardSocialServiceButtonItem(context, this);
		shareButtonItem = new ShareSocialServiceButtonItem(context, this);
		itemAbstractList.add(achievementButtonItem);
		itemAbstractList.add(leaderBoardButtonItem);
		itemAbstractList.add(shareButtonItem);
	}

	@Override
	public List<SocialServiceButtonAbstract> getSummaryItemAbstractList() {
		SocialNetworkServiceTask socialNetworkServiceTask = activity.getSocialNetworkServiceTask();
		List<SocialServiceButtonAbstract> summarySocialServiceButtonAbstract = new LinkedList<SocialServiceButtonAbstract>();
		if(socialNetworkServiceTask.isShowAchievemets()) summarySocialServiceButtonAbstract.add(achievementButtonItem);
		if(socialNetworkServiceTask.isShowLeaderBoard()) summarySocialServiceButtonAbstract.add(leaderBoardButtonItem);
		if(socialNetworkServiceTask.isShowShared()) summarySocialServiceButtonAbstract.add(shareButtonItem);
		return summarySocialServiceButtonAbstract;
	}

}
