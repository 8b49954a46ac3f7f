/*
 * Handles a view click by logging it and then calling the result filter dialog's apply action. The
 * activity goes to the base class, and the dialog is kept for the click.
 */
package com.bralador.android.aniquiz.listener.impl;

import android.util.Log;
import android.view.View;

import com.lormeria.android.listener.AndroidListenerAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.listener.DialogApplyFilterButtonListener;
import com.bralador.android.aniquiz.ui.dialog.ResultFilterDialog;

public class DialogApplyFilterButtonListenerImpl extends AndroidListenerAbstract<ResultActivityImpl> implements DialogApplyFilterButtonListener {

	//======= Field =======
	ResultFilterDialog resultFilterDialog;
	
	//======= Constructor =======
	public DialogApplyFilterButtonListenerImpl(ResultActivityImpl activity, ResultFilterDialog resultFilterDialog) {
		super(activity);
		// The dialog stored here is the only target of onClick, so it must be set when the
		// listener is built.
		this.resultFilterDialog = resultFilterDialog;
	}
	
	//======= Override Method =======
	@Override
	public void onClick(View v) {
		Log.i("bralador -aniquiz", "DialogApplyFilterButtonListenerImpl - do OnClick()");
		// If the dialog passed to the constructor was null, this call throws NullPointerException.
		resultFilterDialog.doApplyFilter();

	}



}
