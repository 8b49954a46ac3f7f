/*
 * Shows a leaderboard list. During creation it sets the layout, builds a list-view holder and a
 * generator (both given this activity), and then asks the controller to retrieve the leaderboard
 * content. When doPopulateValue receives the entries, it stores them and rebuilds the screen: the
 * generator turns the holder into a list view, which replaces whatever the main layout container
 * held. The stored entries stay readable through a public getter, and click and collect hooks are
 * left empty.
 */
package com.lormeria.android.activity.social.facebook;

import android.view.View;
import android.view.ViewGroup;

import com.lormeria.android.activity.social.SocialSimpleActivityAbstract;
import com.lormeria.android.contoller.social.facebook.FacebookScoreLeaderBoardControllerImpl;
import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.ui.generator.UIGenerator;
import com.lormeria.android.ui.generator.facebook.FacebookScoreLeaderBoardListViewGeneratorImpl;
import com.lormeria.android.ui.listview.HasListView;
import com.lormeria.android.ui.listview.facebook.FacebookScoreLeaderBoardArrayListView;
import com.lormeria.android.ui.listview.facebook.FacebookScoreLeaderBoardHasListView;
import com.lormeria.android.ui.listview.facebook.impl.FacebookScoreLeaderboardHasListViewImpl;
import com.allara.android.R;

import java.util.List;
import java.util.Map;

public class FacebookScoreLeaderBoardActivityImpl extends SocialSimpleActivityAbstract<FacebookScoreLeaderBoardControllerImpl, Object, Object, Map<String, Object>> implements
		FacebookScoreLeaderBoardActivity<Object, Object, Map<String, Object>> {

	private FacebookScoreLeaderBoardHasListView facebookScoreLeaderBoardHasListView;

	private List<FacebookScoreLeaderBoardItemM> facebookScoreLeaderBoardItemMList;

	private UIGenerator<HasListView<FacebookScoreLeaderBoardItemM, FacebookScoreLeaderBoardActivityImpl>, FacebookScoreLeaderBoardArrayListView> facebookScoreLeaderBoardListViewUIGenerator;

	@Override
	public void doInitial() {
		setContentView(R.layout.facebook_score_leaderboard);
		facebookScoreLeaderBoardHasListView = new FacebookScoreLeaderboardHasListViewImpl(this);
		facebookScoreLeaderBoardListViewUIGenerator = new FacebookScoreLeaderBoardListViewGeneratorImpl(this);
	}

	@Override
	public void doInitialHandler() {

	}

	@Override
	public void doInitialTask() {
		// Runs last in onCreate, so the layout, holder and generator from doInitial already exist
		// when retrieval starts.
		getAndroidController().doRetrieveLeaderboardContent();
	}

	@Override
	public Object doCollectValue() {
		return null;
	}

	@Override
	public void doPopulateValue(Object object) {
		// The unchecked cast only verifies at runtime that the object is a List; anything else
		// throws ClassCastException here, and element types are not checked. The list is stored
		// before generation, so the getter already returns the new entries while the view is
		// built.
		setFacebookScoreLeaderBoardItemMList((List<FacebookScoreLeaderBoardItemM>) object);
		doGenerateListView();
	}

	private void doGenerateListView() {
		FacebookScoreLeaderBoardArrayListView facebookScoreLeaderBoardArrayListView = facebookScoreLeaderBoardListViewUIGenerator.doGenerate(facebookScoreLeaderBoardHasListView);
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.facebook_score_list_main_layout);
		// Clearing first makes repeated populate calls replace the previous list view rather than
		// add a second one beside it.
		viewGroup.removeAllViewsInLayout();
		viewGroup.addView((View) facebookScoreLeaderBoardArrayListView);
	}

	@Override
	public void doOnClick(Map<String, Object> parameter, View view) {
	}

	@Override
	protected void doTaskBeforeLeaveActivity() {
	}

	public List<FacebookScoreLeaderBoardItemM> getFacebookScoreLeaderBoardItemMList() {
		return facebookScoreLeaderBoardItemMList;
	}

	private void setFacebookScoreLeaderBoardItemMList(List<FacebookScoreLeaderBoardItemM> FacebookScoreLeaderBoardItemMList) {
		this.facebookScoreLeaderBoardItemMList = FacebookScoreLeaderBoardItemMList;
	}
}
