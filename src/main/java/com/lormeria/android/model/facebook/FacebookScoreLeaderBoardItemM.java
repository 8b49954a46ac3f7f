/*
 * Row for a Facebook score leaderboard list: a list item whose inherited icon is paired with a
 * Facebook user model.
 */
package com.lormeria.android.model.facebook;

import com.lormeria.android.model.ListViewItemM;

public class FacebookScoreLeaderBoardItemM extends ListViewItemM
{

    /**
     * This field is public as well as having accessors, so code can assign it directly and skip
     * the setter.
     */
    public FacebookUserM facebookUserM;

    public FacebookUserM getFacebookUserM()
    {
        return facebookUserM;
    }

    public void setFacebookUserM(final FacebookUserM facebookUserM)
    {
        this.facebookUserM = facebookUserM;
    }

}//ea
