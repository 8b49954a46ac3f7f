/*
 * Hooks that a Facebook login flow calls before sign-in starts, when it fails and when it
 * succeeds.
 */
package com.lormeria.android.service.social.facebook.hascallback;

import com.facebook.login.LoginResult;

public interface HasFacebookCallBack {
	public void doBeforeSignIn();
	public void doOnSignInFailed();
	public void doOnSignInSuccess(LoginResult loginResult);
}
