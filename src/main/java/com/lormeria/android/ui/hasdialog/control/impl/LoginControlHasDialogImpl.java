/*
 * Offers a sign-in choice between two social networks as a list dialog and starts the sign-in for
 * the network the user picks. getListForGenerateDialog builds one item per network, each carrying
 * an id from Constants plus a localized name, description and icon loaded through the activity's
 * base context, so the activity must be set before the list is built. When an item is selected,
 * its id is handed unchanged to the activity's social network task as the network type.
 */
package com.lormeria.android.ui.hasdialog.control.impl;

import android.app.Dialog;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.Constants;
import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.lormeria.android.ui.dialog.HasListDialogAbstract;
import com.lormeria.android.ui.hasdialog.control.LoginControlHasDialog;
import com.lormeria.android.ui.manager.AndroidStringUtil;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

import java.util.ArrayList;
import java.util.List;

public class LoginControlHasDialogImpl
	extends HasListDialogAbstract<LoginControlItemM, AndroidSimpleActivityAbstract>
	implements LoginControlHasDialog
{

	public LoginControlHasDialogImpl(
			AndroidSimpleActivityAbstract activity) 
	{
		super(activity);
	}

	@Override
	public List<LoginControlItemM> getListForGenerateDialog() 
	{
		// Facebook is added before Google+, which fixes their order in the dialog; a new list with
		// new items is built on every call.
		List<LoginControlItemM> loginControlItemM = new ArrayList<LoginControlItemM>();
		loginControlItemM.add(doGenerateFacebookControlItemM());
		loginControlItemM.add(doGenerateGooglePlusControlItemM());
		return loginControlItemM;
	}

	@Override
	public void doOnSelectDialogItem(LoginControlItemM t,
			Dialog dialog) 
	{
		Log.d("bralador - aniquiz", "LoginControlHasDialogImpl - doOnSelectDialogItem()");
		// The login control id doubles as the network type id, so FACEBOOK_LOGIN_CONTROL_ID and
		// GOOGLE_PLUS_LOGIN_CONTROL_ID must be values that doSignIn recognises. The dialog
		// argument is not read here.
		long socialNetworkTypeId = t.getId();
		SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> socialNetworkServiceTask =
				getActivity().getSocialNetworkServiceTask();
		socialNetworkServiceTask.doSignIn(socialNetworkTypeId);
	}

	/**
	 * Each item's text and icon come from resources at call time, so a configuration change shows
	 * up on the next list build.
	 */
	protected LoginControlItemM doGenerateFacebookControlItemM()
	{
		LoginControlItemM loginControlItemM = new LoginControlItemM();
		loginControlItemM.setId(Constants.FACEBOOK_LOGIN_CONTROL_ID);
		
		loginControlItemM.setName(AndroidStringUtil.getString(R.string.facebook_login, getActivity().getBaseContext()));
		loginControlItemM.setDescription(AndroidStringUtil.getString(R.string.facebook_login_description, getActivity().getBaseContext()));
		loginControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_facebook, getActivity().getBaseContext()));
		return loginControlItemM;
	}
	
	protected LoginControlItemM doGenerateGooglePlusControlItemM()
	{
		LoginControlItemM loginControlItemM = new LoginControlItemM();
		loginControlItemM.setId(Constants.GOOGLE_PLUS_LOGIN_CONTROL_ID);
		
		loginControlItemM.setName(AndroidStringUtil.getString(R.string.google_plus_login, getActivity().getBaseContext()));
		loginControlItemM.setDescription(AndroidStringUtil.getString(R.string.google_plus_login_description, getActivity().getBaseContext()));
		loginControlItemM.setImageIcon(ViewUtil.getDrawableImage(R.drawable.icon_google_plus, getActivity().getBaseContext()));
		return loginControlItemM;
	}
}
