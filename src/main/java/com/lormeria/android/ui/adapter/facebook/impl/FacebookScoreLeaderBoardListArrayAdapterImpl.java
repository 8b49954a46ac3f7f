/*
 * Leaderboard adapter that replaces both steps of the base row building with its own layout, which
 * holds a user name switcher and a score switcher. doComposeView asks the overridden
 * getLayoutForAdapter for a freshly inflated layout whose switchers already have factories. It
 * then sets the name and the prefixed score text. The base icon, label and description switchers
 * are never touched here, so this layout need not contain them.
 */
package com.lormeria.android.ui.adapter.facebook.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.lormeria.android.model.facebook.FacebookScoreLeaderBoardItemM;
import com.lormeria.android.model.facebook.FacebookUserM;
import com.lormeria.android.ui.adapter.BasicListArrayAdapterAbstract;
import com.lormeria.android.ui.adapter.facebook.FacebookScoreLeaderBoardListArrayAdapter;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

import java.util.List;

public class FacebookScoreLeaderBoardListArrayAdapterImpl extends
		BasicListArrayAdapterAbstract<FacebookScoreLeaderBoardItemM> implements
		FacebookScoreLeaderBoardListArrayAdapter {

	public FacebookScoreLeaderBoardListArrayAdapterImpl(Context context, int textViewResourceId,
			List<FacebookScoreLeaderBoardItemM> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View doComposeView(FacebookScoreLeaderBoardItemM item) {
		// A null user on the item fails at the first getter call below.
		FacebookUserM facebookUserM = item.getFacebookUserM();

		ViewGroup viewGroup = getLayoutForAdapter();
		TextSwitcher userProfileNameText = (TextSwitcher) viewGroup.findViewById(R.id.user_profile_name);
		userProfileNameText.setText(facebookUserM.getName());
		TextSwitcher userProfileScoreText = (TextSwitcher) viewGroup.findViewById(R.id.user_profile_score);
		userProfileScoreText.setText(getActualScoreText(facebookUserM.getScore()));

		return viewGroup;
	}

	private String getActualScoreText(int score) {
		// The prefix is looked up from resources again for every row built.
		String scorePrefix = AndroidStringUtil.getString(R.string.app_score, getContext());
		// Nothing is inserted between prefix and number, so any spacing must come from the string
		// resource; a score of 42 yields the prefix followed directly by 42.
		return scorePrefix + String.valueOf(score);
	}

	@Override
	protected ViewGroup getLayoutForAdapter() {
		// Replaces the base layout entirely; calling super here would inflate the dialog item
		// layout instead.
		ViewGroup viewGroup = doInflateView(R.layout.facebook_score_leaderboard_list_item_layout);
		// Factories must be in place before doComposeView calls setText on these switchers.
		doInitialTextSwitcher(viewGroup);
		return viewGroup;
	}

	private void doInitialTextSwitcher(ViewGroup viewGroup) {
		// Name is size 18 bold and score is size 16 normal, compared with the base label at 17 and
		// description at 14.
		TextViewParameterM userProfileNameContentsTextViewParameterM = getTextViewParameterM(18F, Typeface.BOLD);
		ViewSwitcher.ViewFactory userProfileNamecreatedViewFactory = ViewUtil.doCreateTextViewFactory(getContext(),
				userProfileNameContentsTextViewParameterM);
		TextSwitcher userProfileNameText = (TextSwitcher) viewGroup.findViewById(R.id.user_profile_name);
		userProfileNameText.setFactory(userProfileNamecreatedViewFactory);

		TextViewParameterM userProfileScoreContentsTextViewParameterM = getTextViewParameterM(16F, Typeface.NORMAL);
		ViewSwitcher.ViewFactory userProfileScoreContentsCreatedViewFactory = ViewUtil.doCreateTextViewFactory(getContext(),
				userProfileScoreContentsTextViewParameterM);
		TextSwitcher userProfileScoreText = (TextSwitcher) viewGroup.findViewById(R.id.user_profile_score);
		userProfileScoreText.setFactory(userProfileScoreContentsCreatedViewFactory);
	}

}
