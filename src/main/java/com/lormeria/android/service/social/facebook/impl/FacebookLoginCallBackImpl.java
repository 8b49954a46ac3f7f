/*
 * Adapts Facebook SDK login results to a HasFacebookCallBack. A success passes the LoginResult
 * straight to doOnSignInSuccess, while both a cancel and an error lead to doOnSignInFailed, so the
 * receiver cannot tell those two apart. doBeforeSignIn is never called from here and is left to
 * whoever starts the login.
 */
package com.lormeria.android.service.social.facebook.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.lormeria.android.service.social.facebook.hascallback.HasFacebookCallBack;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.List;

public class FacebookLoginCallBackImpl implements
		FacebookCallback<LoginResult> {
	private ProgressDialog dialog;
	private Activity activity;
	private List<String> permissionList;
	private HasFacebookCallBack hasFacebookCallBack;
	
	public FacebookLoginCallBackImpl(
			Activity activity, List<String> permissionList, HasFacebookCallBack hasFacebookCallBack) {
		this.activity = activity;
		this.permissionList = permissionList;
		this.hasFacebookCallBack = hasFacebookCallBack;
	}

	@Override
	public void onSuccess(LoginResult result) {
		Log.d("AAI - Application", "FacebookLoginSessionCallBackImpl - success to login()");
		hasFacebookCallBack.doOnSignInSuccess(result);
	}

	@Override
	public void onCancel() {
		// A cancelled login is reported exactly like an error, but there is no exception to log.
		Log.d("AAI - Application", "FacebookLoginSessionCallBackImpl - do onCancel()");
		hasFacebookCallBack.doOnSignInFailed();
	}

	@Override
	public void onError(FacebookException error) {
		// The exception is logged, then the failure hook runs.
		Log.e("AAI - Application", "FacebookLoginSessionCallBackImpl - onError()", error);
		hasFacebookCallBack.doOnSignInFailed();
	}
	
}
