package com.lormeria.android.contoller.social.facebook;

import com.lormeria.android.contoller.social.SocialController;

/**
 * This interface is controller interface, in charge of retrieving the facebook score leaderboard in android.
 *
 */
public interface FacebookScoreLeaderBoardController extends SocialController{

}
