/*
 * Declares what a task offers for one social network session: signing in by a numeric network type
 * id, signing out, and resuming a session from a saved Bundle. It also covers scores,
 * achievements, leaderboards and sharing, plus flags telling the caller which of these features to
 * show. Through HasActivity it carries the activity that the network services are built with.
 */
package com.lormeria.android.task.socialnetworkservicetask;

import android.app.Activity;
import android.os.Bundle;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.AndroidTask;
import com.lormeria.value.HasValuePopulator;

public interface SocialNetworkServiceTask<I,O> extends AndroidTask<I,O>, HasActivity<AndroidSimpleActivityAbstract> {
    public void doSubmitScoreToLeaderboard(SocialNetworkServiceParameterM parameterM);
    /**
     * The id selects which network to use; the implementation compares it with its known type
     * constants.
     */
    public void doSignIn(long socialNetworkTypeId);
    public void doOpenAchievementsActivity();
    public void doUnlockAchievement(SocialNetworkServiceParameterM parameterM);
    public void doOpenLeaderboard(SocialNetworkServiceParameterM parameterM);
    boolean isSignedIn();
    public void doResumeSession(Bundle savedInstanceState);
    public void doShareContent(SocialNetworkServiceParameterM parameterM);
    public String getSocialNetworkName();
    public boolean isShowAchievemets();
    public boolean isShowLeaderBoard();
    public boolean isShowShared();
    public void doAssignActivity(Activity activity);
    public void doSignOut();
    /**
     * Leaderboard data is delivered into the given populator rather than returned.
     */
    public void doGetLeaderboardContent(HasValuePopulator valuePopulator);
}
