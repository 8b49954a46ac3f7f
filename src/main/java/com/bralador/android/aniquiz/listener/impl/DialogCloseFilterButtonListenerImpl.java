/*
 * Handles a view click by logging it and then calling the result filter dialog's close action. The
 * activity goes to the base class, and the dialog is kept for the click.
 */
package com.bralador.android.aniquiz.listener.impl;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.lormeria.android.listener.AndroidListenerAbstract;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.listener.DialogCloseFilterButtonListener;
import com.bralador.android.aniquiz.ui.dialog.ResultFilterDialog;

public class DialogCloseFilterButtonListenerImpl extends AndroidListenerAbstract<ResultActivityImpl> implements DialogCloseFilterButtonListener {

	//======= Field =======
	ResultFilterDialog resultFilterDialog;
	
	//======= Constructor =======
	public DialogCloseFilterButtonListenerImpl(ResultActivityImpl activity, ResultFilterDialog resultFilterDialog) {
		super(activity);
		this.resultFilterDialog = resultFilterDialog;
	}

	/**
	 * This overload takes a DialogInterface and a button id. Its body is empty, so calling it has
	 * no effect.
	 */
	public void onClick(DialogInterface v, int vId) {
		
		
	}



	@Override
	public void onClick(View v) {
		Log.i("bralador -aniquiz", "DialogCloseFilterButtonListenerImpl - do OnClick()");
		// If the dialog passed to the constructor was null, this call throws NullPointerException.
		resultFilterDialog.doCloseDialog();
	}



}
