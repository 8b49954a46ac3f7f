/*
 * Lists leaderboard time spans and opens the chosen one through the activity's social network
 * task. The list holds five minute spans followed by one all-time entry. Each item uses its minute
 * count as its id, and its duration is minutes times 60000 milliseconds. On selection the item is
 * wrapped in a new SocialNetworkServiceParameterM and passed to doOpenLeaderboard.
 */
package com.bralador.android.aniquiz.ui.hasdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.dialog.HasListDialogAbstract;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.allara.android.R;

import java.util.ArrayList;
import java.util.List;

public class SocialServiceTimeItemHasListDialogImpl extends HasListDialogAbstract<TimeItemM, AndroidSimpleActivityAbstract> implements HasListDialog<TimeItemM, AndroidSimpleActivityAbstract>{

	public SocialServiceTimeItemHasListDialogImpl(AndroidSimpleActivityAbstract androidSimpleActivityAbstract) {
		super(androidSimpleActivityAbstract);
	}

	@Override
	public void doOnSelectDialogItem(TimeItemM t, Dialog dialog) {
		SocialNetworkServiceTask socialNetworkServiceTask = getActivity().getSocialNetworkServiceTask();
		SocialNetworkServiceParameterM socialNetworkServiceParameterM =  new SocialNetworkServiceParameterM();
		socialNetworkServiceParameterM.setTimeItemM(t);
		socialNetworkServiceTask.doOpenLeaderboard(socialNetworkServiceParameterM);
	}
	
	@Override
	public List<TimeItemM> getListForGenerateDialog() {
		Context currentConText = getActivity().getBaseContext();
		String timeSuffix = currentConText.getString(R.string.time_mins_suffix);
		String allTime = currentConText.getString(R.string.all_times);
		Resources currentResources = currentConText.getResources();
		// 0 stands for the all-time leaderboard
		int [] minuteChoice = {5, 10, 15, 20, 30, 0};
		List<TimeItemM> timeItemMList = new ArrayList<TimeItemM>(); 
		for (int i = 0; i < minuteChoice.length; i++) {
			TimeItemM timeItemM =  new TimeItemM();
			int minute = minuteChoice[i];
			timeItemM.setId(minute);
			// The 0 entry gets the all-times label instead of a minute suffix, and its id and
			// timeMills are both 0.
			timeItemM.setName(minute > 0? minute + " " + timeSuffix : allTime);
			// For example, 15 minutes gives 15 × 60000 = 900000 ms; int arithmetic easily holds 30
			// × 60000 = 1800000.
			timeItemM.setTimeMills(minute*60000);
			timeItemM.setImageIcon(currentResources.getDrawable(R.drawable.icon_stopwatch));
			timeItemMList.add(timeItemM);
		}
		return timeItemMList;
	}
}
