/*
 * Menu control dialog for the home screen. It takes the inherited menu items and appends one
 * clear-data item. Picking that item, after the inherited selection handling, tells the home
 * activity to delete all quiz data. The same id constant links the item built in the list to the
 * check made on selection.
 */
package com.bralador.android.aniquiz.ui.hasdialog.impl;

import android.app.Dialog;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.Constants;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.hasdialog.control.impl.MenuControlHasDialogImpl;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.util.ViewUtil;
import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.ui.hasdialog.HomeMenuControlHasDialog;
import com.allara.android.R;

import java.util.List;

public class HomeMenuControlHasDialogImpl extends MenuControlHasDialogImpl implements HomeMenuControlHasDialog {

	public HomeMenuControlHasDialogImpl(AndroidSimpleActivityAbstract activity) {
		super(activity);
	}
	
	@Override
	public void doOnSelectDialogItem(MenuControlItemM menuControlItemM, Dialog dialog) {
		try {
			// The id is read before the inherited handler runs, so the clear-data check uses the
			// value as it was at selection time.
			long menuControlItemMId = menuControlItemM.getId();
			super.doOnSelectDialogItem(menuControlItemM, dialog);
			// 5 is the id of the clear data menu item
			if(menuControlItemMId==Constants.CLEAR_DATA_MENU_CONTROL_ID){
				((HomeActivityImpl)getActivity()).deleteAllQuizData();
			}
		} catch (Exception e) {
			// Any exception is printed and swallowed, so the caller returns normally even if
			// deletion fails. This includes one from the inherited handler, a ClassCastException
			// if the activity is not a HomeActivityImpl, or one from the deletion itself.
			e.printStackTrace();
		}
	}
	
	@Override
	public List<MenuControlItemM> getListForGenerateDialog() {
		List<MenuControlItemM> generatedMenuControlItemMList = super.getListForGenerateDialog();
		
		// Appended last, after every inherited item: inherited [A, B] becomes [A, B, ClearData].
		// The inherited list must support add.
		generatedMenuControlItemMList.add(doGenerateClearDataMenuControlItemM());
		
		return generatedMenuControlItemMList ;
	}
	// **********************************************
	// METHOD - HELPER FOR OVERRIDE
	// **********************************************
	private MenuControlItemM doGenerateClearDataMenuControlItemM() {
		// Name, description and icon are resolved through the activity's base context. The id must
		// stay equal to the one tested in doOnSelectDialogItem, or picking this item does nothing
		// extra.
		MenuControlItemM clearDataMenuControlItemM = new MenuControlItemM();
		clearDataMenuControlItemM.setId(Constants.CLEAR_DATA_MENU_CONTROL_ID);
		clearDataMenuControlItemM.setName(AndroidStringUtil.getString(R.string.clear_data_application_control_item_title, getActivity().getBaseContext()));
		clearDataMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.clear_data_application_control_item_description, getActivity().getBaseContext()));
		clearDataMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_clean, getActivity().getBaseContext()));
		
		return clearDataMenuControlItemM;
	}


}
