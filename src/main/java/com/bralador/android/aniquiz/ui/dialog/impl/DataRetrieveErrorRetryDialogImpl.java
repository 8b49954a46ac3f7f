/*
 * Error dialog for failed data retrieval that reuses the library's error message dialog. It
 * supplies only this app's layout resource and the view lookups inside it. Given a view group, the
 * three lookup overrides return the icon image switcher and the header and description text
 * switchers.
 */
package com.bralador.android.aniquiz.ui.dialog.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.dialog.message.impl.ErrorMessageDialogImpl;
import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.ui.dialog.DataRetrieveErrorRetryDialog;
import com.allara.android.R;

public class DataRetrieveErrorRetryDialogImpl extends ErrorMessageDialogImpl
		implements DataRetrieveErrorRetryDialog {

	public DataRetrieveErrorRetryDialogImpl(Context context,
			HasDialog<DialogMessageM, AndroidSimpleActivityAbstract> hasDialog,
			AndroidSimpleActivityAbstract activity,
			UIManager<View, AndroidSimpleActivityAbstract> viewUIManager) {
		super(context, hasDialog, activity, viewUIManager);
	}

	/**
	 * Each lookup casts what findViewById returns. If the id names a view of another type, the
	 * cast throws ClassCastException. If the id is absent from the view group, the lookup returns
	 * null.
	 */
	@Override
	protected ImageSwitcher doGetMessageIconImageSwitcher(
			ViewGroup currentView) {
		return (ImageSwitcher) currentView
				.findViewById(R.id.dialog_error_retry_message_icon);
	}

	@Override
	protected TextSwitcher doGetMessageHeaderTextSwitcher(ViewGroup currentView) {
		return (TextSwitcher) currentView
				.findViewById(R.id.dialog_error_retry_meessage_header);
	}

	@Override
	protected TextSwitcher doGetMessageDescriptionTextSwitcher(
			ViewGroup currentView) {
		return (TextSwitcher) currentView
				.findViewById(R.id.dialog_error_retry_meessage_description);
	}

	/**
	 * The three ids above must exist in this layout for the lookups to find their switchers.
	 */
	@Override
	protected int doGetLayoutResorce() {
		return R.layout.dialog_error_retry_message_layout;
	}

}
