/*
 * Leaderboard controller that asks the application's social network task for leaderboard content,
 * passing itself to the task. It forwards any value it is given to its activity's doPopulateValue,
 * and it collects no input of its own.
 */
package com.lormeria.android.contoller.social.facebook;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.application.AAIApplication;
import com.lormeria.android.contoller.social.SocialController;
import com.lormeria.android.contoller.social.SocialControllerAbstract;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;

public class FacebookScoreLeaderBoardControllerImpl extends SocialControllerAbstract<Object, Object> implements SocialController{

	public FacebookScoreLeaderBoardControllerImpl(AndroidSimpleActivity activity) {
		super(activity);
	}

	@Override
	public Object doCollectValue() {
		return null;
	}

	@Override
	public void doPopulateValue(Object t) {
		// Hands the value straight to the activity without changing it.
		this.getActivity().doPopulateValue(t);
	}

	@Override
	public void doRetrieveLeaderboardContent() {
		SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> task = this.getSocialNetworkServiceTask();
		task.doGetLeaderboardContent(this);
	}

	public SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> getSocialNetworkServiceTask() {
		// Casts the activity's Application to AAIApplication, so a ClassCastException is thrown if
		// the app runs under a different Application class.
		return ((AAIApplication)(this.getActivity().getApplication())).getSocialNetworkServiceTask();
	}
}
