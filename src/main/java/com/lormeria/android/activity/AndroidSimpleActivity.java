/*
 * Contract a screen implements so that controllers, tasks and dialogs can drive it. It covers
 * setup hooks, navigation, error and retry handling, sharing, and notice of when async work starts
 * and finishes. It also redeclares a few Activity methods so callers can reach them through this
 * type.
 */
package com.lormeria.android.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.lormeria.android.listener.HasDoOnListener;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;

public interface AndroidSimpleActivity<I,O,P> 
extends HasValueCollector<I>,HasValuePopulator<O>,HasDoOnListener<P> {

	public void doInitial();
	
	public void doInitialHandler();
	
	public void doInitialTask();
	
	/**
	 * These mirror Activity methods, so an Activity subclass satisfies them without writing them.
	 */
	public <T extends View> T findViewById(int id);
	
	public SharedPreferences getSharedPreferences(String name, int mode);
	
	public Context getBaseContext();
	
	public Application getApplication();
	
	public void doGoToHome();
	
	public void doExit();
	
	public void doContinue();
	
	public SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> getSocialNetworkServiceTask();
	
	public void doOnError(Exception ex);
	
	public void doOnRetry();
	
	public void doShareContent() throws Exception;
	
	public void doShowSocialTimeItemDialog();
	
	public void runOnUiThread(Runnable action);
	
	public void doWhenAsyncTaskStarted();
	
	public void doWhenAsyncTaskFinished();
	
	
	/**
	 * Name of the assets properties file that supplies the share text and links.
	 */
	public static final String SHARED_SOCIAL_CONFIGURED_FILE = "shared_social.properties";
}
