/*
 * Menu control dialog for the quiz screen. It puts a result item and a home item ahead of the
 * inherited menu items. Choosing the result item runs the inherited selection handling and then
 * sends the quiz activity to the result screen. The id set on the generated item is the same
 * constant tested on selection.
 */
package com.bralador.android.aniquiz.ui.hasdialog.impl;

import android.app.Dialog;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.Constants;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.hasdialog.control.MenuControlHasDialog;
import com.lormeria.android.ui.hasdialog.control.impl.MenuControlHasDialogImpl;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.util.ViewUtil;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.allara.android.R;

import java.util.List;

public class QuizMenuControlHasDialogImpl extends MenuControlHasDialogImpl implements MenuControlHasDialog {

	public QuizMenuControlHasDialogImpl(AndroidSimpleActivityAbstract activity) {
		super(activity);
	}

	@Override
	public void doOnSelectDialogItem(MenuControlItemM menuControlItemM, Dialog dialog) {
		// Inherited handling runs for every item; navigation to results is added only for the
		// result id.
		super.doOnSelectDialogItem(menuControlItemM, dialog);
		
		// 2 is the id of the result view menu item
		if(menuControlItemM.getId()==Constants.RESULT_APPLICATION_MENU_CONTROL_ID){
			// The owning activity must be a QuizActivityImpl. Otherwise a ClassCastException
			// propagates to the caller.
			QuizActivityImpl quizActivity = (QuizActivityImpl)getActivity();
			quizActivity.doGotoResultActivity();
		}
		
	}
	
	@Override
	public List<MenuControlItemM> getListForGenerateDialog() {
		List<MenuControlItemM> generatedMenuControlItemMList = super.getListForGenerateDialog();
		
		// Index 0 and then index 1 put Result first and Home second: inherited [A, B] becomes
		// [Result, Home, A, B]. The home item comes from the inherited generator.
		generatedMenuControlItemMList.add(0,doGenerateResultMenuControlItemM());
		generatedMenuControlItemMList.add(1,doGenerateHomeMenuControlItemM());
		
		return generatedMenuControlItemMList ;
	}
	// **********************************************
	// METHOD - HELPER FOR OVERRIDE
	// **********************************************
	private MenuControlItemM doGenerateResultMenuControlItemM() {
		// Built the same way as the other menu items, with text and icon resolved through the
		// activity's base context.
		MenuControlItemM resultMenuControlItemM = new MenuControlItemM();
		resultMenuControlItemM.setId(Constants.RESULT_APPLICATION_MENU_CONTROL_ID);
		resultMenuControlItemM.setName(AndroidStringUtil.getString(R.string.result_application_control_item_title, getActivity().getBaseContext()));
		resultMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.result_application_control_item_description, getActivity().getBaseContext()));
		resultMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_list, getActivity().getBaseContext()));
		
		return resultMenuControlItemM;
	}
}
