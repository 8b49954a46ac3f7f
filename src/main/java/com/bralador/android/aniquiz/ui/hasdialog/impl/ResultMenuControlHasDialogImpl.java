/*
 * Menu control dialog for the result screen. It keeps the inherited items and selection handling,
 * only adding a home item at the top.
 */
package com.bralador.android.aniquiz.ui.hasdialog.impl;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.hasdialog.control.MenuControlHasDialog;
import com.lormeria.android.ui.hasdialog.control.impl.MenuControlHasDialogImpl;

import java.util.List;

public class ResultMenuControlHasDialogImpl extends MenuControlHasDialogImpl implements MenuControlHasDialog {

	public ResultMenuControlHasDialogImpl(AndroidSimpleActivityAbstract activity) {
		super(activity);
	}

	@Override
	public List<MenuControlItemM> getListForGenerateDialog() {
		List<MenuControlItemM> generatedMenuControlItemMList = super.getListForGenerateDialog();
		
		// Index 0 places Home ahead of every inherited item: [A, B] becomes [Home, A, B].
		generatedMenuControlItemMList.add(0,doGenerateHomeMenuControlItemM());
		
		return generatedMenuControlItemMList ;
	}


}
