/*
 * Application subclass that creates one social-network service task when the application is
 * created and hands it out through a getter. An analytics tracker exists only after
 * doInvokeAnalytics has been called; until then getTracker returns null.
 */
package com.lormeria.android.application;

import android.app.Application;
import android.util.Log;

import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.lormeria.android.task.socialnetworkservicetask.impl.SocialNetworkServiceTaskImpl;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.allara.android.R;

public class AAIApplication extends Application {

	private SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> socialNetworkServiceTask;

	private Tracker tracker;

	@Override
	public void onCreate() {
		super.onCreate();
		Log.d("AAI application", "AAIApplication - OnCreated.");
		socialNetworkServiceTask = new SocialNetworkServiceTaskImpl(getApplicationContext());
	}

	public SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> getSocialNetworkServiceTask() {
		return socialNetworkServiceTask;
	}

	public void doInvokeAnalytics() {
		// Each call builds a new tracker from the analytics XML configuration and replaces any
		// earlier one.
		tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.analytics);
	}

	public Tracker getTracker() {
		return tracker;
	}

}
