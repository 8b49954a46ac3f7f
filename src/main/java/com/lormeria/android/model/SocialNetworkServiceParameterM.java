/*
 * Holds the data passed to and returned from a social network service: an authentication process
 * type, a time item, a point score and shared content. SocialNetworkServiceAbstract creates one
 * instance in its constructor and hands it out through its getter. Each field is a plain reference
 * with no checks, so any of them is null until its setter runs.
 */
package com.lormeria.android.model;

import com.lormeria.android.constants.AUTHEN_PROCESS_TYPE;
import com.lormeria.model.ModelM;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.TimeItemM;

public class SocialNetworkServiceParameterM extends ModelM
{

    /**
     * Takes one of the AUTHEN_PROCESS_TYPE values, or null if never set.
     */
    private AUTHEN_PROCESS_TYPE authenProcessType;
    /**
     * The setters store the reference they are given and do not copy it, so later changes to the
     * passed object are visible through these getters.
     */
    private TimeItemM timeItemM;
    private PointScoreM pointScoreM;
    private SocialNetworkSharedContentM socialNetworkSharedContentM;

    public AUTHEN_PROCESS_TYPE getAuthenProcessType()
    {
        return authenProcessType;
    }

    public void setAuthenProcessType(final AUTHEN_PROCESS_TYPE authenProcessType)
    {
        this.authenProcessType = authenProcessType;
    }

    public TimeItemM getTimeItemM()
    {
        return timeItemM;
    }

    public void setTimeItemM(final TimeItemM timeItemM)
    {
        this.timeItemM = timeItemM;
    }

    public PointScoreM getPointScoreM()
    {
        return pointScoreM;
    }

    public void setPointScoreM(final PointScoreM pointScoreM)
    {
        this.pointScoreM = pointScoreM;
    }

    public SocialNetworkSharedContentM getSocialNetworkSharedContentM()
    {
        return socialNetworkSharedContentM;
    }

    public void setSocialNetworkSharedContentM(final SocialNetworkSharedContentM socialNetworkSharedContentM)
    {
        this.socialNetworkSharedContentM = socialNetworkSharedContentM;
    }
}
