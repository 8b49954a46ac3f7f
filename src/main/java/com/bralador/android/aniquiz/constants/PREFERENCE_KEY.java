/*
 * Preference keys; APP_PREF_KEY names the store AniQuizControllerAbstract opens.
 */
package com.bralador.android.aniquiz.constants;

public class PREFERENCE_KEY {
	
	public static final String APP_PREF_KEY = "com.allara.android.pref";
	public static final String APP_QUIZ_MODE = "com.allara.android.quizmode";
}
