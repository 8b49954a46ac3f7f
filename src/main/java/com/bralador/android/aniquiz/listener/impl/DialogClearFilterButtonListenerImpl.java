/*
 * Handles a view click by logging it and then calling the result filter dialog's clear action. The
 * activity goes to the base class, and the dialog is kept for the click.
 */
package com.bralador.android.aniquiz.listener.impl;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.lormeria.android.listener.AndroidListenerAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.listener.DialogClearFilterButtonListener;
import com.bralador.android.aniquiz.ui.dialog.ResultFilterDialog;

public class DialogClearFilterButtonListenerImpl extends AndroidListenerAbstract<ResultActivityImpl> implements DialogClearFilterButtonListener {

	//======= Field =======
	ResultFilterDialog resultFilterDialog;
	
	//======= Constructor =======
	public DialogClearFilterButtonListenerImpl(ResultActivityImpl activity, ResultFilterDialog resultFilterDialog) {
		super(activity);
		this.resultFilterDialog = resultFilterDialog;
	}

	//======== Override Method =========
	@Override
	public void onClick(View v) {
		
		Log.i("bralador -aniquiz", "DialogClearFilterButtonListenerImpl - do OnClick()");
		// If the dialog passed to the constructor was null, this call throws NullPointerException.
		resultFilterDialog.doClearFilter();
	}



	/**
	 * This overload takes a DialogInterface and a button id. Its body is empty, so calling it has
	 * no effect.
	 */
	public void onClick(DialogInterface v, int vId) {
		
		
		
	}

}
