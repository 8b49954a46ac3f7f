/*
 * Shared constants: numeric IDs for login controls, menu items and quiz items, accepted hit
 * counts, string keys for events and data fields, and a default image size.
 */
package com.lormeria.android.constants;

public interface Constants {
	public static final int FACEBOOK_LOGIN_CONTROL_ID  = 1;
	/**
	 * Each ID is the previous one plus one, so the login controls are 1, 2 and 3.
	 */
	public static final int GOOGLE_PLUS_LOGIN_CONTROL_ID = FACEBOOK_LOGIN_CONTROL_ID + 1;
	public static final int SKIP_LOGIN_CONTROL_ID = GOOGLE_PLUS_LOGIN_CONTROL_ID + 1;
	
	//Menu item
	public static final int HOME_APPLICATION_MENU_CONTROL_ID  = 1;
	/**
	 * Menu IDs restart at 1 and run from 1 to 5, so they share values with the login IDs.
	 */
	public static final int RESULT_APPLICATION_MENU_CONTROL_ID = HOME_APPLICATION_MENU_CONTROL_ID + 1;
	public static final int EXIT_APPLICATION_MENU_CONTROL_ID = RESULT_APPLICATION_MENU_CONTROL_ID + 1;
	public static final int RESUME_APPLICATION_MENU_CONTROL_ID = EXIT_APPLICATION_MENU_CONTROL_ID + 1;
	public static final int CLEAR_DATA_MENU_CONTROL_ID = RESUME_APPLICATION_MENU_CONTROL_ID + 1;
	
	//Quiz item handler id
	public static final int TWICE_ANSWER_QUIZ_ITEM_ID = 1;
	/**
	 * Quiz item IDs run 1, 2 and 3 the same way.
	 */
	public static final int GUESS_ASSISTANT_QUIZ_ITEM_ID = TWICE_ANSWER_QUIZ_ITEM_ID + 1;
	public static final int CHANGE_QUESTION_QUIZ_ITEM_ID = GUESS_ASSISTANT_QUIZ_ITEM_ID + 1;
	
	public static final int CHOICE_COUNT_FOR_GUESS_ASSISTANT = 2;
	/**
	 * The twice-answer option accepts two hits, where the default accepts one.
	 */
	public static final int TWICE_ANSWER_ACCEPTABLE_HIT = 2;
	public static final int DEFAULT_ANSWER_ACCEPTABLE_HIT = 1;
	
	/**
	 * Event type
	 */
	public static final String EVENT_TYPE = "EVENT_TYPE";
	
	/**
	 * Each string key's value is the same as its constant's name.
	 */
	public static final String CHOICE_SELECT_EVENT = "CHOICE_SELECT_EVENT";
	
	/**
	 * Question task text view data field parameter
	 */
	public static final String IS_CHECKED = "IS_CHECKED";
	
	public static final String QUESTION = "QUESTION";
	
	public static final String QUIZ_ITEM = "QUIZ_ITEM";
	
	public static final String QUIZ_ITEM_SELECT_EVENT = "QUIZ_ITEM_SELECT_EVENT";
	
	public static final String STATE_SELECT_EVENT = "STATE_SELECT_EVENT";
	
	/**
	 * Application menu type
	 */
	public static final String MENU_TYPE_PARAMETER = "MENU_TYPE_PARAMETER";
	

	public static final String SELECTED_STATE_ITEM = "SELECTED_STATE_ITEM";
	
	/**
	 * Default image size of 250 by 250.
	 */
	public static final int DEFAULT_IMAGE_WIDTH = 250;
	public static final int DEFAULT_IMAGE_HEIGHT = 250;
}
