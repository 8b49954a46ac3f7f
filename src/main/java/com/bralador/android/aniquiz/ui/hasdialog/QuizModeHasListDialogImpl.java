/*
 * Offers the home screen two quiz modes, time challenge and then relax. Each mode is built from
 * the activity's string and drawable resources, and its id comes from MAIN_MENU_BUTTON_TYPE.
 * Selecting a mode starts nothing directly. The mode id goes into a new parameter map under the
 * menu-type key, and the map is passed to the activity's doOnClick. The activity's click handling
 * decides what happens next.
 */
package com.bralador.android.aniquiz.ui.hasdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.lormeria.android.constants.Constants;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.dialog.HasListDialogAbstract;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.constants.MAIN_MENU_BUTTON_TYPE;
import com.bralador.android.aniquiz.model.QuizModeM;
import com.allara.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuizModeHasListDialogImpl extends HasListDialogAbstract<QuizModeM, HomeActivityImpl> implements HasListDialog<QuizModeM, HomeActivityImpl>{

	public QuizModeHasListDialogImpl(HomeActivityImpl homeActiviy) {
		super(homeActiviy);
	}

	@Override
	public void doOnSelectDialogItem(QuizModeM t, Dialog dialog) {
		Log.d("bralador - aniquiz", "QuizModeHasListDialogImpl - quizModeM : " + t);
		Map<String, Object> parameter = new LinkedHashMap<String, Object>();
		// The id is cast to int before boxing, so the handler finds an Integer under this key
		// whatever the id's own type is.
		parameter.put(Constants.MENU_TYPE_PARAMETER, (int) t.getId());
		// The map is the only input passed; the second argument is null.
		getActivity().doOnClick(parameter,null);
	}
	

	@Override
	public List<QuizModeM> getListForGenerateDialog() {
		// The list order sets the dialog order. Both models are rebuilt on each call, with text
		// and icons taken from the base context.
		Context currentConText = getActivity().getBaseContext();
		String timeChallengeLabelText = currentConText.getString(R.string.time_challenge_button);
		String timeChallengeDescriptionText = currentConText.getString(R.string.time_challenge_description);
		String relaxLabelText = currentConText.getString(R.string.relax_button);
		String relaxDescriptionText = currentConText.getString(R.string.relax_description);
		Resources currentResources = currentConText.getResources();
		List<QuizModeM> quizModeList = new ArrayList<QuizModeM>();
		QuizModeM timeChallengeModeM = new QuizModeM();
		timeChallengeModeM.setId(MAIN_MENU_BUTTON_TYPE.TIME_CHALLENGE);
		timeChallengeModeM.setName(timeChallengeLabelText);
		timeChallengeModeM.setDescription(timeChallengeDescriptionText);
		timeChallengeModeM.setImageIcon(currentResources.getDrawable(R.drawable.icon_stopwatch));
		quizModeList.add(timeChallengeModeM);
		QuizModeM relaxModeM = new QuizModeM();
		relaxModeM.setId(MAIN_MENU_BUTTON_TYPE.RELAX);
		relaxModeM.setName(relaxLabelText);
		relaxModeM.setDescription(relaxDescriptionText);
		relaxModeM.setImageIcon(currentResources.getDrawable(R.drawable.icon_coffee));
		quizModeList.add(relaxModeM);
		return quizModeList;
	}
}
