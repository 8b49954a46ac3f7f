/*
 * Marker type binding the row-building contract to leaderboard items, each carrying a user with a
 * score.
 */
package com.lormeria.android.ui.adapter.facebook;

import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.ui.adapter.BasicArrayAdapter;

public interface FacebookScoreLeaderBoardListArrayAdapter extends
		BasicArrayAdapter<FacebookScoreLeaderBoardItemM> {

}
