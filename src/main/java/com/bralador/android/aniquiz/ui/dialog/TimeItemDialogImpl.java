/*
 * Presents time items in the library's array list dialog and leaves layout, list lookup and click
 * handling to the base class. The activity type stays generic, so one dialog class can serve any
 * simple activity subtype, with the owner's type matching it.
 */
package com.bralador.android.aniquiz.ui.dialog;

import android.content.Context;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.ui.dialog.BasicArrayListDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.bralador.android.aniquiz.ui.adapter.impl.TimeSelectListItemAdapterImpl;

import java.util.List;

public class TimeItemDialogImpl<A extends AndroidSimpleActivityAbstract>
		extends
		BasicArrayListDialogAbstract<List, TimeItemM, A, TimeSelectListItemAdapterImpl>
		implements
		TimeItemDialog<List, TimeItemM, A, TimeSelectListItemAdapterImpl> {

	public TimeItemDialogImpl(Context context,
			HasListDialog<TimeItemM, A> hasDialog, A activity) throws Exception {
		super(context, hasDialog, activity);
	}
}
