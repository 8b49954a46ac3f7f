/*
 * Offers the home screen five time limits, from 5 to 30 minutes. The chosen one is passed to
 * doOnTimeItemSelect together with the activity's bundle. Each item uses its minute count as its
 * id and as the start of its label, and its duration is minutes times 60000 milliseconds.
 */
package com.bralador.android.aniquiz.ui.hasdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.dialog.HasListDialogAbstract;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.allara.android.R;

import java.util.ArrayList;
import java.util.List;

public class TimeItemHasListDialogImpl extends HasListDialogAbstract<TimeItemM, HomeActivityImpl> implements HasListDialog<TimeItemM, HomeActivityImpl>{

	public TimeItemHasListDialogImpl(HomeActivityImpl homeActiviy) {
		super(homeActiviy);
	}

	@Override
	public void doOnSelectDialogItem(TimeItemM t, Dialog dialog) {
		Log.d("bralador - aniquiz", "TimeItemHasListDialogImpl - timeItemM : " + t);
		// The bundle is read from the activity when the item is selected, not stored when the
		// dialog is built.
		getActivity().doOnTimeItemSelect(t,getActivity().getBundle());
	}

	@Override
	public List<TimeItemM> getListForGenerateDialog() {
		Context currentConText = getActivity().getBaseContext();
		String timeSuffix = currentConText.getString(R.string.time_mins_suffix);
		Resources currentResources = currentConText.getResources();
		// Unlike the leaderboard list there is no 0 entry, so every item here has a positive
		// duration. For example, 30 gives 1800000 ms.
		int [] minuteChoice = {5, 10, 15, 20, 30};
		List<TimeItemM> timeItemMList = new ArrayList<TimeItemM>(); 
		for (int i = 0; i < minuteChoice.length; i++) {
			TimeItemM timeItemM =  new TimeItemM();
			int minute = minuteChoice[i];
			timeItemM.setId(minute);
			timeItemM.setName(minute+ " " + timeSuffix);
			timeItemM.setTimeMills(minute*60000);
			timeItemM.setImageIcon(currentResources.getDrawable(R.drawable.icon_stopwatch));
			timeItemMList.add(timeItemM);
		}
		return timeItemMList;
	}
}
