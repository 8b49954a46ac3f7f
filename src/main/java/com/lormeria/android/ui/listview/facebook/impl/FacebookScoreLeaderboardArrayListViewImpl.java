/*
 * Supplies the concrete leaderboard list view, whose base class BasicArrayListViewAbstract is
 * given the layout and list-content resource ids it needs.
 */
package com.lormeria.android.ui.listview.facebook.impl;

import com.lormeria.android.activity.social.facebook.FacebookScoreLeaderBoardActivityImpl;
import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.ui.adapter.facebook.impl.FacebookScoreLeaderBoardListArrayAdapterImpl;
import com.lormeria.android.ui.listview.BasicArrayListViewAbstract;
import com.lormeria.android.ui.listview.HasListView;
import com.lormeria.android.ui.listview.facebook.FacebookScoreLeaderBoardArrayListView;
import com.allara.android.R;

import java.util.List;

/**
 * The generic arguments must match FacebookScoreLeaderBoardArrayListView exactly, or the
 * implements clause would not compile.
 */
public class FacebookScoreLeaderboardArrayListViewImpl 
													extends BasicArrayListViewAbstract<List<FacebookScoreLeaderBoardItemM>, FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl, FacebookScoreLeaderBoardListArrayAdapterImpl> 
													implements FacebookScoreLeaderBoardArrayListView{

	/**
	 * Hands the item source and activity straight to the base class, which may throw any Exception
	 * while setting up.
	 */
	public FacebookScoreLeaderboardArrayListViewImpl(HasListView<FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl> hasList, FacebookScoreLeaderBoardActivityImpl activity)  throws Exception {
		super(hasList, activity);
	}
	
	@Override
	protected int doGetLayoutResorce() {
		// Layout resource the base class uses for this list screen.
		return R.layout.facebook_score_leaderboard_list_layout;
	}
	
	@Override
	protected int doGetListViewContentId() {
		// Id of the view inside that layout that holds the list; it must exist in the layout
		// above.
		return R.id.facebook_leaderboard_score_list_view_content;
	}
}
