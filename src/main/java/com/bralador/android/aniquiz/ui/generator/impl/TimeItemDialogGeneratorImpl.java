/*
 * Creates TimeItemDialogImpl dialogs bound to a HomeActivityImpl; the social variant builds the
 * same dialog class for any AndroidSimpleActivityAbstract. The activity comes from the constructor
 * or from setActivity and is read at every doGenerate call.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.HasActivity;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.bralador.android.aniquiz.ui.dialog.TimeItemDialogImpl;

public class TimeItemDialogGeneratorImpl
		extends
		UIGeneratorAbstact<HasListDialog<TimeItemM, HomeActivityImpl>, BasicDialogAbstract<TimeItemM, HomeActivityImpl>>
		implements
		HasActivity<HomeActivityImpl> {

	private HomeActivityImpl homeActivityImpl;

	public TimeItemDialogGeneratorImpl(Context context,
			HomeActivityImpl homeActivityImpl) {
		super(context);
		this.homeActivityImpl = homeActivityImpl;
	}

	@Override
	public BasicDialogAbstract<TimeItemM, HomeActivityImpl> doGenerate(
			HasListDialog<TimeItemM, HomeActivityImpl> hasDialog) {
		BasicDialogAbstract<TimeItemM, HomeActivityImpl> timeItemDialog = null;
		try {
			// Any exception from the dialog constructor is caught and logged, and null is
			// returned, so the caller must handle a missing dialog.
			timeItemDialog = new TimeItemDialogImpl<HomeActivityImpl>(getContext(), hasDialog,
					getActivity());
		} catch (Exception e) {
			Log.e("AAI - Application", "Error - ", e);
		}
		return timeItemDialog;
	}

	public HomeActivityImpl getActivity() {
		return homeActivityImpl;
	}

	public void setActivity(HomeActivityImpl homeActivityImpl) {
		this.homeActivityImpl = homeActivityImpl;
	}

}
