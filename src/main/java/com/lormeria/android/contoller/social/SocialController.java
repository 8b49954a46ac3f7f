package com.lormeria.android.contoller.social;

/**
 * This interface is controller interface, in charge of handle all 
 * social network service on android.
 *
 */
public interface SocialController{
	/**
	 * Starts loading leaderboard content for this controller.
	 */
	public void doRetrieveLeaderboardContent();
}
