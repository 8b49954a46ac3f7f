package com.lormeria.android.ui.hasdialog.control.impl;

import android.app.Dialog;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.dialog.HasListDialogAbstract;
import com.lormeria.android.ui.hasdialog.control.MenuControlHasDialog;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List dialog of application-level actions; each item's id selects the activity method run in
 * doOnSelectDialogItem.
 */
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
		// Exit (id 3) is listed before resume (id 4).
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
		// Ids must match those set by the generators below; an id matching no branch does nothing.
		long id = t.getId();
		
		// 3 : quitter, 4 : reprendre, 1 : accueil
		if(id == 3L)
		{
			getActivity().doExit();
		}
		else if(id == 4L)
		{
			getActivity().doContinue();
		}
		else if(id == 1L)
		{
			getActivity().doGoToHome();
		}
	}
	
	/**
	 * Builds the home entry; its id 1 leads to doGoToHome when selected.
	 */
	protected MenuControlItemM doGenerateHomeMenuControlItemM()
	{
		MenuControlItemM exitMenuControlItemM = new MenuControlItemM();
		exitMenuControlItemM.setId(1L);
		exitMenuControlItemM.setName(AndroidStringUtil.getString(R.string.home_application_control_item_title, getActivity().getBaseContext()));
		exitMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.home_application_control_item_description, getActivity().getBaseContext()));
		exitMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_home, getActivity().getBaseContext()));
		return exitMenuControlItemM;
	}
	
	private MenuControlItemM doGenerateExitMenuControlItemM()
	{
		MenuControlItemM exitMenuControlItemM = new MenuControlItemM();
		// Id 3 leads to doExit when selected.
		exitMenuControlItemM.setId(3L);
		exitMenuControlItemM.setName(AndroidStringUtil.getString(R.string.exit_application_control_item_title, getActivity().getBaseContext()));
		exitMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.exit_application_control_item_description, getActivity().getBaseContext()));
		exitMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_exit, getActivity().getBaseContext()));
		return exitMenuControlItemM;
	}
	
	private MenuControlItemM doGenerateResumeMenuControlItemM()
	{
		MenuControlItemM exitMenuControlItemM = new MenuControlItemM();
		// Id 4 leads to doContinue when selected.
		exitMenuControlItemM.setId(4L);
		
		exitMenuControlItemM.setName(AndroidStringUtil.getString(R.string.resume_application_control_item_title, getActivity().getBaseContext()));
		exitMenuControlItemM.setDescription(AndroidStringUtil.getString(R.string.resume_application_control_item_description, getActivity().getBaseContext()));
		
		exitMenuControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_continue, getActivity().getBaseContext()));
		return exitMenuControlItemM;
	}
}
