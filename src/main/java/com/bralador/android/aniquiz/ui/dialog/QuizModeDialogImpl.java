/*
 * Lists quiz modes for the home activity in the library's array list dialog. It supplies only the
 * layout resource and the id of the list view inside it. Unlike the quiz item dialog, its
 * constructor passes no view manager to the base class.
 */
package com.bralador.android.aniquiz.ui.dialog;

import android.content.Context;

import com.lormeria.android.ui.dialog.BasicArrayListDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.model.QuizModeM;
import com.bralador.android.aniquiz.ui.adapter.impl.QuizModeListItemAdapterImpl;
import com.allara.android.R;

import java.util.List;

public class QuizModeDialogImpl
		extends
		BasicArrayListDialogAbstract<List, QuizModeM, HomeActivityImpl, QuizModeListItemAdapterImpl>
		implements
		QuizModeDialog<List, QuizModeM, HomeActivityImpl, QuizModeListItemAdapterImpl> {

	public QuizModeDialogImpl(Context context,
			HasListDialog<QuizModeM, HomeActivityImpl> hasDialog,
			HomeActivityImpl activity) throws Exception {
		super(context, hasDialog, activity);
	}

	@Override
	protected int doGetLayoutResorce() {
		return R.layout.list_layout;
	}

	/**
	 * Id of the list view within the layout returned above; the two resources must match.
	 */
	@Override
	protected int doGetListViewContentId() {
		return R.id.list_view_content;
	}
}
