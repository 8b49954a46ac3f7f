/*
 * Declares the list-view contract for the Facebook score leaderboard by fixing
 * BasicArrayListView's four type parameters: a List of leaderboard items, the item type, the
 * leaderboard activity and its array adapter.
 */
package com.lormeria.android.ui.listview.facebook;

import com.lormeria.android.activity.social.facebook.FacebookScoreLeaderBoardActivityImpl;
import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.ui.adapter.facebook.impl.FacebookScoreLeaderBoardListArrayAdapterImpl;
import com.lormeria.android.ui.listview.BasicArrayListView;

import java.util.List;

/**
 * Adds no members, so any implementation only has to satisfy BasicArrayListView with these types
 * bound.
 */
public interface FacebookScoreLeaderBoardArrayListView extends BasicArrayListView<List<FacebookScoreLeaderBoardItemM>, FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl, FacebookScoreLeaderBoardListArrayAdapterImpl>{

}
