/*
 * Leaderboard activity type; adds no members to AndroidSimpleActivity's generic contract.
 */
package com.lormeria.android.activity.social.facebook;

import com.lormeria.android.activity.AndroidSimpleActivity;

public interface FacebookScoreLeaderBoardActivity<I, O, P> extends AndroidSimpleActivity<I, O, P> {

}
