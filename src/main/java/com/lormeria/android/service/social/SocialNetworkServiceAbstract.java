/*
 * Shared base for social network services. The constructor captures the Activity and its base
 * context, creates a parameter model up front, and turns on all three feature flags. Subclasses
 * set their network name and can switch features off through the protected setters. doService
 * returns null unless a subclass overrides it.
 */
package com.lormeria.android.service.social;

import android.app.Activity;
import android.content.Context;

import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.service.ServiceAbstract;

public abstract class SocialNetworkServiceAbstract extends ServiceAbstract<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> implements SocialNetworkService
{
    //region Class properties
    private Context context;
    /**
     * setActivity can replace this field, but context keeps the base context taken from the
     * Activity given to the constructor.
     */
    private Activity activity; // context activity
    private SocialNetworkServiceParameterM socialNetworkServiceParameterM;
    private boolean isShowAchievemets;
    private boolean isShowLeaderBoard;
    private boolean isShowShared;
    /**
     * Stays null until a subclass calls setSocialNetworkName.
     */
    private String socialNetworkName;
    //endregion

    public SocialNetworkServiceAbstract(final Activity activity)
    {
        // The activity must be non-null here, because its base context is read at once.
        this.context = activity.getBaseContext();
        this.activity = activity;
        
        // Created here so getSocialNetworkServiceParameterM returns an object rather than null,
        // unless a subclass later sets null.
        socialNetworkServiceParameterM = new SocialNetworkServiceParameterM();
        
        // All features start visible. A subclass for a network that lacks one calls the matching
        // protected setter to hide it.
        isShowAchievemets = true;
        isShowLeaderBoard = true;
        isShowShared = true;
    }//c

    @Override
    public SocialNetworkServiceParameterM doService(final SocialNetworkServiceParameterM socialNetworkServiceParameterM) throws Exception
    {
        // Returns null for any input, so the generic Service entry point gives no result unless a
        // subclass overrides it.
        return null;
    }//m

    //region Getter & Setter Method
    protected Context getContext()
    {
        return context;
    }

    public Activity getActivity()
    {
        return activity;
    }

    public void setActivity(final Activity activity)
    {
        this.activity = activity;
    }

    public SocialNetworkServiceParameterM getSocialNetworkServiceParameterM()
    {
        return socialNetworkServiceParameterM;
    }

    /**
     * Protected, so any caller can read the parameter model but only subclasses can replace it.
     */
    protected void setSocialNetworkServiceParameterM(SocialNetworkServiceParameterM socialNetworkServiceParameterM)
    {
        this.socialNetworkServiceParameterM = socialNetworkServiceParameterM;
    }

    public boolean isShowAchievemets()
    {
        return isShowAchievemets;
    }

    protected void setShowAchievemets(boolean showAchievemets)
    {
        isShowAchievemets = showAchievemets;
    }

    public boolean isShowLeaderBoard()
    {
        return isShowLeaderBoard;
    }

    protected void setShowLeaderBoard(boolean showLeaderBoard)
    {
        isShowLeaderBoard = showLeaderBoard;
    }

    public boolean isShowShared()
    {
        return isShowShared;
    }

    protected void setShowShared(boolean showShared)
    {
        isShowShared = showShared;
    }

    public String getSocialNetworkName()
    {
        return socialNetworkName;
    }

    protected void setSocialNetworkName(String socialNetworkName)
    {
        this.socialNetworkName = socialNetworkName;
    }
    //endregion
}
