/*
 * Base controller that gives each subclass a shared-preferences task, bound to APP_PREF_KEY and
 * the activity.
 */
package com.bralador.android.aniquiz.controller;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.contoller.AndroidContollerAbstract;
import com.lormeria.android.task.SharedPreferencesTask;
import com.lormeria.android.task.impl.SharedPreferencesTaskImpl;
import com.bralador.android.aniquiz.constants.PREFERENCE_KEY;

public abstract class AniQuizControllerAbstract<I, O> extends AndroidContollerAbstract<I, O> implements AniQuizController {

	private SharedPreferencesTask sharedPreferenceTask;

	public AniQuizControllerAbstract(AndroidSimpleActivity activity) {
		super(activity);
		// The task is built once per controller, in the constructor. The setter can swap it
		// afterwards.
		this.sharedPreferenceTask = new SharedPreferencesTaskImpl(
				PREFERENCE_KEY.APP_PREF_KEY, activity);
	}

	public SharedPreferencesTask getSharedPreferenceTask() {
		return sharedPreferenceTask;
	}

	public void setSharedPreferenceTask(SharedPreferencesTask sharedPreferenceTask) {
		this.sharedPreferenceTask = sharedPreferenceTask;
	}
	
}
