/*
 * Creates TimeItemDialogImpl dialogs typed to the general AndroidSimpleActivityAbstract, so any
 * activity of that type can host a TimeItemM list dialog. The activity is stored apart from the
 * Context handed to the superclass. It is read via getActivity on each call, and setActivity can
 * rebind it for later dialogs.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.bralador.android.aniquiz.ui.dialog.TimeItemDialogImpl;

public class SocialTimeItemDialogGeneratorImpl
		extends
		UIGeneratorAbstact<HasListDialog<TimeItemM, AndroidSimpleActivityAbstract>, BasicDialogAbstract<TimeItemM, AndroidSimpleActivityAbstract>>
		implements
		HasActivity<AndroidSimpleActivityAbstract> {

	private AndroidSimpleActivityAbstract androidSimpleActivityAbstract;

	public SocialTimeItemDialogGeneratorImpl(Context context,
			AndroidSimpleActivityAbstract androidSimpleActivityAbstract) {
		super(context);
		this.androidSimpleActivityAbstract = androidSimpleActivityAbstract;
	}

	@Override
	public BasicDialogAbstract<TimeItemM, AndroidSimpleActivityAbstract> doGenerate(
			HasListDialog<TimeItemM, AndroidSimpleActivityAbstract> hasDialog) {
		BasicDialogAbstract<TimeItemM, AndroidSimpleActivityAbstract> socialTimeItemDialog = null;
		try {
			// The explicit type argument ties the dialog to AndroidSimpleActivityAbstract,
			// matching the declared return type. Any exception is logged under the application tag
			// and null is returned.
			socialTimeItemDialog = new TimeItemDialogImpl<AndroidSimpleActivityAbstract>(
					getContext(), hasDialog, getActivity());
		} catch (Exception e) {
			Log.e("AAI - Application", "Error - ", e);
		}
		return socialTimeItemDialog;
	}

	public AndroidSimpleActivityAbstract getActivity() {
		return androidSimpleActivityAbstract;
	}

	public void setActivity(
			AndroidSimpleActivityAbstract androidSimpleActivityAbstract) {
		this.androidSimpleActivityAbstract = androidSimpleActivityAbstract;
	}

}
