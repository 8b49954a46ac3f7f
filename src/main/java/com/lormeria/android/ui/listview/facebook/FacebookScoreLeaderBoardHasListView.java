/*
 * Binds HasListView to leaderboard items and the leaderboard activity, giving the list view a
 * typed source of items.
 */
package com.lormeria.android.ui.listview.facebook;

import com.lormeria.android.activity.social.facebook.FacebookScoreLeaderBoardActivityImpl;
import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.ui.listview.HasListView;

/**
 * Declares no members of its own.
 */
public interface FacebookScoreLeaderBoardHasListView extends HasListView<FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl>{

}
