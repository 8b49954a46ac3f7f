/*
 * Supplies the leaderboard list's items by reading them from the owning activity each time they
 * are requested.
 */
package com.lormeria.android.ui.listview.facebook.impl;

import android.widget.ListView;

import com.lormeria.android.activity.social.facebook.FacebookScoreLeaderBoardActivityImpl;
import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.ui.listview.HasListViewAbstract;
import com.lormeria.android.ui.listview.facebook.FacebookScoreLeaderBoardHasListView;

import java.util.List;

public class FacebookScoreLeaderboardHasListViewImpl 
												extends HasListViewAbstract<FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl>
												implements FacebookScoreLeaderBoardHasListView{

	public FacebookScoreLeaderboardHasListViewImpl(
			FacebookScoreLeaderBoardActivityImpl activity) {
		super(activity);
	}

	/**
	 * Returns the activity's current list directly rather than a copy, so changes the activity
	 * makes are seen by the next caller.
	 */
	public List<FacebookScoreLeaderBoardItemM> getGeneratedListForView() {
		return getActivity().getFacebookScoreLeaderBoardItemMList();
	}
	
	/**
	 * Selecting a row triggers no action in this class.
	 */
	@Override
	public void doOnSelectListViewItem(FacebookScoreLeaderBoardItemM selectedItem, ListView parent) {
		
	}

}
