/*
 * Forwards activity results to the Facebook CallbackManager, which is how login outcomes reach the
 * callbacks registered with LoginManager on that same manager; saved instance state is ignored.
 */
package com.lormeria.android.service.social.hasdoonactivity.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lormeria.android.service.social.hasdoonactivity.FacebookDoOnActivity;
import com.facebook.CallbackManager;

public class FacebookDoOnActivityImpl implements FacebookDoOnActivity {
	private Activity activity;
	CallbackManager callbackManager;

	public FacebookDoOnActivityImpl(Activity activity, CallbackManager callbackManager) {
		this.activity = activity;
		this.callbackManager = callbackManager;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    Log.d("FbLogin", "Result Code is - " +  resultCode);
	    // The request and result codes are passed through unchanged so the manager can pick out
	    // its own login requests.
	    callbackManager.onActivityResult(requestCode, resultCode, data);	
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		
	}

}
