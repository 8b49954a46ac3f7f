/*
 * Click listener for menu buttons: each click puts the stored button type into a new map under
 * Constants.MENU_TYPE_PARAMETER. It hands that map and the clicked view to the activity's
 * doOnClick. The type comes from the constructor and can be changed with either setter.
 */
package com.lormeria.android.listener;

import android.view.View;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.constants.Constants;

import java.util.LinkedHashMap;
import java.util.Map;

public class MenuButtonListener<A extends AndroidSimpleActivity> extends AndroidListenerAbstract<A> implements View.OnClickListener, MenuButtonListenerInferface {

	private int mainMenuButtonType;
	/**
	 * Second reference to the activity also given to the superclass. onClick uses this field, so
	 * setActivity on the superclass does not change which activity receives clicks.
	 */
	private A androidSimpleActivity;
	
	public MenuButtonListener(A androidSimpleActivity, int mainMenuButtonType) {
		super(androidSimpleActivity);
		this.androidSimpleActivity    = androidSimpleActivity;
		this.mainMenuButtonType = mainMenuButtonType;
	}
	
	public int getMainMenuButtonType() {
		return mainMenuButtonType;
	}

	public void setMainMenuButtonType(int mainMenuButtonType) {
		this.mainMenuButtonType = mainMenuButtonType;
	}

	@Override
	public void onClick(View view) {
		
		// A new map is built on every click, so a map the activity keeps is not changed by later
		// clicks.
		Map<String, Integer> parameterMap = new LinkedHashMap<String, Integer>();
		parameterMap.put(Constants.MENU_TYPE_PARAMETER, mainMenuButtonType);
		androidSimpleActivity.doOnClick(parameterMap, view);
	}

	@Override
	public void assignMenuButtonType(int mainMenuButtonType) {
		this.mainMenuButtonType = mainMenuButtonType;
	}

	

}
