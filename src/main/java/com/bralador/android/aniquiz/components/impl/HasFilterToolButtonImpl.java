/*
 * Handles clicks on the result screen's filter tool buttons. Each click fetches the activity's
 * result filter dialog. The filter button then opens that dialog, and the reset button clears the
 * filter without opening it.
 */
package com.bralador.android.aniquiz.components.impl;

import android.util.Log;
import android.view.View;

import com.lormeria.android.components.ButtonItem;
import com.lormeria.android.components.HasButtonItemAbstract;
import com.lormeria.android.components.button.filter.impl.FilterButtonItemImpl;
import com.lormeria.android.components.button.filter.impl.ResetButtonItemImpl;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.components.HasFilterToolButton;
import com.bralador.android.aniquiz.ui.dialog.ResultFilterDialog;

public class HasFilterToolButtonImpl extends HasButtonItemAbstract<ResultActivityImpl> implements HasFilterToolButton {

	// ===========================================================
	// Constructors
	// ===========================================================
	public HasFilterToolButtonImpl(ResultActivityImpl activity) {
		super(activity);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void doWhenButtonItemSelected(ButtonItem buttonItem, View v, boolean ischecked) {
		Log.d("bralador - aniquiz", "HasFilterToolButtonImpl - doWhenButtonItemSelected() : " + buttonItem);
		final ResultActivityImpl activity = getActivity();
		// The dialog is fetched and cast before the type check, so the activity must return a
		// ResultFilterDialog even for clicks that neither branch handles. Any other type would
		// throw ClassCastException here.
		final ResultFilterDialog resultFilterDialog = (ResultFilterDialog) activity.getResultFilterDialog();
		// Items that are neither a filter nor a reset button fall through both branches and change
		// nothing.
		if (buttonItem instanceof FilterButtonItemImpl) {
			resultFilterDialog.show();
		} else if (buttonItem instanceof ResetButtonItemImpl) {
			resultFilterDialog.doResetFilter();
		}
	}



}
