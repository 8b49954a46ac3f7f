/*
 * Shows an application menu as a list dialog and maps the chosen item to an action on the
 * activity. Each item is built with an id from Constants and a localized title, description and
 * icon read through the activity's base context. On selection, the item's id is compared against
 * the exit, resume and home ids, and the matching activity method is called.
 */
package com.lormeria.android.ui.hasdialog.control.impl;

import android.app.Dialog;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.Constants;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.dialog.HasListDialogAbstract;
import com.lormeria.android.ui.hasdialog.control.MenuControlHasDialog;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

import java.util.ArrayList;
import java.util.List;

public class MenuControlHasDialogImpl
	extends HasListDialogAbstract<MenuControlItemM, AndroidSimpleActivityAbstract>
	implements MenuControlHasDialog
{

	public MenuControlHasDialogImpl(
			AndroidSimpleActivityAbstract activity) 
	{
		super(activity);
	}

	@Override
	public List<MenuControlItemM> getListForGenerateDialog() 
	{
		// Exit is added before resume, so exit is shown first; the items are rebuilt on every
		// call.
		List<MenuControlItemM> menuControlItemM = new ArrayList<MenuControlItemM>();
		menuControlItemM.add(doGenerateExitMenuControlItemM());
		menuControlItemM.add(doGenerateResumeMenuControlItemM());
		return menuControlItemM;
	}

	@Override
	public void doOnSelectDialogItem(MenuControlItemM t,
			Dialog dialog) 
	{
		Log.d("AAI Application", "MenuControlHasDialogImpl - doOnSelectDialogItem()");
		// The id is a primitive long compared with ==, so the three constants must be distinct:
		// the first matching branch wins. An id that matches none of them makes the selection do
		// nothing.
		long id = t.getId();
		
		// 3 : quitter, 4 : reprendre, 1 : accueil
		if(id == Constants.EXIT_APPLICATION_MENU_CONTROL_ID)
		{
			getActivity().doExit();
		}
		else if(id == Constants.RESUME_APPLICATION_MENU_CONTROL_ID)
		{
			// For example, picking the resume item gives RESUME_APPLICATION_MENU_CONTROL_ID, which
			// fails the exit test and reaches this call to doContinue.
			getActivity().doContinue();
		}
		else if(id == Constants.HOME_APPLICATION_MENU_CONTROL_ID)
		{
			getActivity().doGoToHome();
		}
	}
	
	/**
	 * Builds the item whose id the selection handler routes to doGoToHome; being protected, it can
	 * be called by a subclass that adds a home entry to its own list.
	 */
	protected MenuControlItemM doGenerateHomeMenuControlItemM()
	{
		MenuControlItemM homeMenuControlItemM = new MenuControlItemM();
		homeMenuControlItemM.setId(Constants.HOME_APPLICATION_MENU_CONTROL_ID);
		homeMenuControlItemM.setName(AndroidStringUtil.getString(R.string.home_application_control_item_title, getActivity().getBaseContext()));
		homeMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.home_application_control_item_description, getActivity().getBaseContext()));
		homeMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_home, getActivity().getBaseContext()));
		return homeMenuControlItemM;
	}
	
	private MenuControlItemM doGenerateExitMenuControlItemM()
	{
		MenuControlItemM exitMenuControlItemM = new MenuControlItemM();
		exitMenuControlItemM.setId(Constants.EXIT_APPLICATION_MENU_CONTROL_ID);
		exitMenuControlItemM.setName(AndroidStringUtil.getString(R.string.exit_application_control_item_title, getActivity().getBaseContext()));
		exitMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.exit_application_control_item_description, getActivity().getBaseContext()));
		exitMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_exit, getActivity().getBaseContext()));
		return exitMenuControlItemM;
	}
	
	private MenuControlItemM doGenerateResumeMenuControlItemM()
	{
		MenuControlItemM resumeMenuControlItemM = new MenuControlItemM();
		resumeMenuControlItemM.setId(Constants.RESUME_APPLICATION_MENU_CONTROL_ID);
		
		resumeMenuControlItemM.setName(AndroidStringUtil.getString(R.string.resume_application_control_item_title, getActivity().getBaseContext()));
		resumeMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.resume_application_control_item_description, getActivity().getBaseContext()));
		
		resumeMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_continue, getActivity().getBaseContext()));
		return resumeMenuControlItemM;
	}
}
