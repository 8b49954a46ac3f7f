/*
 * Holds at most one social network service, created on the first doSignIn from the type id and the
 * current activity, and forwards each call to it. Being signed in means only that this service
 * exists. doSignOut signs out and clears the service, so a later doSignIn can build a new one,
 * possibly for another network. setActivity must run before doSignIn, because the service is built
 * with getActivity(). Most forwarding methods do nothing while no service exists, but
 * doOpenAchievementsActivity and doOpenLeaderboard call it without checking, so they need a prior
 * successful doSignIn.
 */
package com.lormeria.android.task.socialnetworkservicetask.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.Constants;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.service.social.SocialNetworkService;
import com.lormeria.android.service.social.SocialNetworkServiceAbstract;
import com.lormeria.android.service.social.impl.FacebookSocialNetworkServiceImpl;
import com.lormeria.android.service.social.impl.GoogleSocialNetworkServiceImpl;
import com.lormeria.android.task.AndroidTaskAbstract;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.lormeria.value.HasValuePopulator;

public class SocialNetworkServiceTaskImpl extends AndroidTaskAbstract<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> implements SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> {

    /**
     * A null value means signed out; it is set only by doSignIn and cleared only by doSignOut.
     */
    private SocialNetworkService socialNetworkSerivce;

    private AndroidSimpleActivityAbstract activity;

    /**
     * No activity is set here; setActivity must supply it before any sign-in.
     */
    public SocialNetworkServiceTaskImpl(Context context) {
        super(context);
    }

    @Override
    public SocialNetworkServiceParameterM doTask(SocialNetworkServiceParameterM value) throws Exception {
        return null;
    }

    @Override
    public void doSignIn(long socialNetworkTypeId) {
        // An existing service is reused whatever id is passed: after signing in with one type id,
        // calling doSignIn with another signs in again with the first service.
        if (this.socialNetworkSerivce == null) {
            // The id must match one of the two known constants for a service to be created here.
            this.socialNetworkSerivce = createSocialNetworkServiceInstance(socialNetworkTypeId, getContext());
        }
        socialNetworkSerivce.doSignIn();
    }

    @Override
    public void doSignOut() {
        Log.d("AAI Application","SocialNetworkServiceTaskImpl.java - doSignOut()");
        Log.d("AAI Application","SocialNetworkServiceTaskImpl.java - doSignOut() - socialNetworkSerivce : "+socialNetworkSerivce);
        if (socialNetworkSerivce != null) {
            socialNetworkSerivce.doSignOut();
            // Clearing the field makes isSignedIn return false and lets the next doSignIn create a
            // fresh service.
            this.socialNetworkSerivce = null;
        }
    }

    // Type id 1 selects Facebook, 2 selects Google; any other id yields no service.
    private SocialNetworkService createSocialNetworkServiceInstance(long socialNetworkTypeId, Context context) {
        SocialNetworkServiceAbstract socialNetworkService;

        if (socialNetworkTypeId == Constants.FACEBOOK_LOGIN_CONTROL_ID) {
            socialNetworkService = new FacebookSocialNetworkServiceImpl(getActivity());

        } else if (socialNetworkTypeId == Constants.GOOGLE_PLUS_LOGIN_CONTROL_ID) {
            socialNetworkService = new GoogleSocialNetworkServiceImpl(getActivity());
        } else {
            return null;
        }
        if (socialNetworkService != null) {
            // The new service gets this task's trigger from the base class.
            socialNetworkService.setTrigger(getTrigger());
        }

        return socialNetworkService;
    }


    @Override
    public AndroidSimpleActivityAbstract getActivity() {
        return this.activity;
    }

    @Override
    public void setActivity(AndroidSimpleActivityAbstract activity) {
        this.activity = activity;
    }

    @Override
    public void doOpenAchievementsActivity() {
        // Called without a null check, so this requires that doSignIn has already created a
        // service.
        socialNetworkSerivce.doOpenAchievementsActivity();
    }

    @Override
    public void doOpenLeaderboard(SocialNetworkServiceParameterM parameterM) {
        // Like doOpenAchievementsActivity, this needs an existing service.
        socialNetworkSerivce.doOpenLeaderboard(parameterM);
    }

    @Override
    public void doUnlockAchievement(SocialNetworkServiceParameterM parameterM) {
        if (socialNetworkSerivce != null) {
            socialNetworkSerivce.doUnlockAchievement(parameterM);
        }

    }

    @Override
    public void doSubmitScoreToLeaderboard(SocialNetworkServiceParameterM parameterM) {
        if (socialNetworkSerivce != null) {
            socialNetworkSerivce.doSubmitScoreToLeaderboard(parameterM);
        }
    }


    @Override
    public boolean isSignedIn() {
        // This reports only whether a service object exists, not whether the service itself still
        // holds a session.
        return this.socialNetworkSerivce != null;
    }

    @Override
    public void doResumeSession(Bundle savedInstanceState) {
        if (this.socialNetworkSerivce != null) {
            this.socialNetworkSerivce.doResumeSession(savedInstanceState);
        }
    }

    @Override
    public void doShareContent(SocialNetworkServiceParameterM parameterM) {
        if (this.socialNetworkSerivce != null) {
            this.socialNetworkSerivce.doShareContent(parameterM);
        }
    }

    @Override
    public String getSocialNetworkName() {
        // Returns null while signed out.
        return this.socialNetworkSerivce != null ? this.socialNetworkSerivce.getSocialNetworkName() : null;
    }

    @Override
    public boolean isShowAchievemets() {
        // While signed out, each of these feature flags reads as false, so the caller hides the
        // feature.
        return this.socialNetworkSerivce != null ? this.socialNetworkSerivce.isShowAchievemets() : false;
    }

    @Override
    public boolean isShowLeaderBoard() {
        return this.socialNetworkSerivce != null ? this.socialNetworkSerivce.isShowLeaderBoard() : false;
    }

    @Override
    public boolean isShowShared() {
        return this.socialNetworkSerivce != null ? this.socialNetworkSerivce.isShowShared() : false;
    }

    @Override
    public void doAssignActivity(Activity activity) {
        // The new activity goes only to an existing service; the activity field used for later
        // sign-ins is left unchanged.
        if (this.socialNetworkSerivce != null) {
            this.socialNetworkSerivce.doAssignActivity(activity);
        }
    }

    @Override
    public void doGetLeaderboardContent(HasValuePopulator valuePopulator) {
        if (this.socialNetworkSerivce != null) {
            this.socialNetworkSerivce.doGetLeaderboardContent(valuePopulator);
        }

    }
}
