/*
 * Builds the leaderboard list view for a FacebookScoreLeaderBoardActivityImpl. The activity given
 * at construction supplies both the generator's context and the activity passed to each new
 * FacebookScoreLeaderboardArrayListViewImpl. doGenerate wraps that construction so any exception
 * is logged and turned into a null result.
 */
package com.lormeria.android.ui.generator.facebook;

import android.util.Log;

import com.lormeria.android.activity.social.facebook.FacebookScoreLeaderBoardActivityImpl;
import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.android.ui.listview.HasListView;
import com.lormeria.android.ui.listview.facebook.FacebookScoreLeaderBoardArrayListView;
import com.lormeria.android.ui.listview.facebook.impl.FacebookScoreLeaderboardArrayListViewImpl;

/**
 * UI generator class for generate {@link FacebookScoreLeaderboardArrayListViewImpl} instance.
 * 
 */
public class FacebookScoreLeaderBoardListViewGeneratorImpl
		extends
		UIGeneratorAbstact<HasListView<FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl>, FacebookScoreLeaderBoardArrayListView> {

	/**
	 * Instance of {@link FacebookScoreLeaderBoardActivityImpl}.
	 */
	private FacebookScoreLeaderBoardActivityImpl activity;

	public FacebookScoreLeaderBoardListViewGeneratorImpl(final FacebookScoreLeaderBoardActivityImpl activity) {
		// The activity's base context, not the activity itself, is what getContext later returns.
		super(activity.getBaseContext());

		this.activity = activity;
	}

	@Override
	public FacebookScoreLeaderBoardArrayListView doGenerate(
			final HasListView<FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl> hasListView) {
		FacebookScoreLeaderBoardArrayListView listView;

		try {
			listView = new FacebookScoreLeaderboardArrayListViewImpl(hasListView, this.activity);
		} catch (final Exception anyException) {
			// On any construction failure the caller gets null instead of an exception, so callers
			// must check the result.
			listView = null;

			Log.d("AAI - Application", "Error - ", anyException);
		}

		return listView;
	}

}
