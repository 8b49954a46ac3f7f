/*
 * Contract for each social network backend. An implementation binds an Activity, reports its name
 * and which features to show, and carries out sign-in, achievement, leaderboard and sharing
 * actions. Actions that need data take a SocialNetworkServiceParameterM, the same type the
 * inherited Service uses for both input and output.
 */
package com.lormeria.android.service.social;

import android.app.Activity;
import android.os.Bundle;

import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.service.Service;
import com.lormeria.value.HasValuePopulator;

public interface SocialNetworkService extends Service<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM>
{

    public void doAssignActivity(Activity activity);
    public String getSocialNetworkName();

    /**
     * Feature flags a caller can check before offering achievements, a leaderboard or sharing for
     * this network.
     */
    public boolean isShowAchievemets();
    public boolean isShowLeaderBoard();
    public boolean isShowShared();

    public void doSignIn();
    public void doSignOut();
    public void doOpenAchievementsActivity();
    /**
     * Each of these actions takes the shared parameter model and returns nothing, so any result
     * has to come back through that model or a callback.
     */
    public void doUnlockAchievement(SocialNetworkServiceParameterM socialNetworkServiceParameterM);
    public void doSubmitScoreToLeaderboard(SocialNetworkServiceParameterM socialNetworkServiceParameterM);
    public void doOpenLeaderboard(SocialNetworkServiceParameterM socialNetworkServiceParameterM);
    public void doShareContent(SocialNetworkServiceParameterM socialNetworkServiceParameterM);

    /**
     * Takes the saved-state Bundle the Android framework passes to an Activity, so an
     * implementation can restore its session.
     */
    public void doResumeSession(final Bundle savedInstanceState);

    public SocialNetworkServiceParameterM getSocialNetworkServiceParameterM();

    /**
     * Results reach the caller through the given populator, since this method returns nothing.
     */
    public void doGetLeaderboardContent(final HasValuePopulator valuePopulator);

}//eoi
