/*
 * Base Activity for the app's screens, wiring shared dialogs, ads, analytics and the
 * application-wide social-network task into the Android lifecycle. onCreate runs a fixed sequence:
 * it builds the dialogs, binds the social task, resumes its session from the bundle and creates
 * the controller by reflection from the subclass's first type argument. Then come the subclass
 * hooks, the banner ad, the interstitial ad and analytics, in that order. Going home or exiting
 * goes through the interstitial, whose listener is first told GO_HOME or EXIT. Back shows the menu
 * dialog instead of leaving, and activity results and state saves are forwarded to an optional
 * HasDoOnActivity delegate.
 */
package com.lormeria.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import com.lormeria.android.activity.result.HasDoOnActivity;
import com.lormeria.android.application.AAIApplication;
import com.lormeria.android.components.ButtonItemAbstract;
import com.lormeria.android.constants.AFTER_ADS_CLOSE_TASK;
import com.lormeria.android.contoller.AndroidContollerAbstract;
import com.lormeria.android.generator.ui.dialog.control.impl.LoginControlItemDialogGeneratorImpl;
import com.lormeria.android.generator.ui.dialog.control.impl.MenuControlItemDialogGeneratorImpl;
import com.lormeria.android.generator.ui.dialog.message.impl.ErrorMessageDialogUIGeneratorImpl;
import com.lormeria.android.listener.impl.InterestialAdListenerImpl;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.model.LoginControlItemM;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.model.SocialNetworkSharedContentM;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.lormeria.android.trigger.SocialNetworkTrigger;
import com.lormeria.android.trigger.impl.SocialNetworkTriggerImpl;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGenerator;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.android.ui.hasdialog.control.impl.LoginControlHasDialogImpl;
import com.lormeria.android.ui.hasdialog.control.impl.MenuControlHasDialogImpl;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialog;
import com.lormeria.android.ui.hasdialog.message.impl.ErrorMessageHasDialogImpl;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.AssetUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.bralador.android.aniquiz.ui.generator.impl.SocialTimeItemDialogGeneratorImpl;
import com.bralador.android.aniquiz.ui.hasdialog.SocialServiceTimeItemHasListDialogImpl;
import com.allara.android.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Properties;

public abstract class AndroidSimpleActivityAbstract<C extends AndroidContollerAbstract,I,O,P> 
extends Activity 
implements AndroidSimpleActivity<I,O,P>{
	
	
	/**
	 * Set in doInitialController from the subclass's generic superclass; stays null if that lookup
	 * throws.
	 */
	private Class<AndroidContollerAbstract> persistentControllerClass ;
	/**
	 * Built in doInitialController; stays null if the class lookup or the constructor call fails,
	 * since that error is only logged.
	 */
	private C androidController;
	
	
	/**
	 * Each generator below is created once in doInitial, and the dialog it produces is kept and
	 * reused for every show.
	 */
	private UIGeneratorAbstact<MessageHasDialog<DialogMessageM,AndroidSimpleActivityAbstract> , BasicDialogAbstract<DialogMessageM,AndroidSimpleActivityAbstract>> errorMessageDialogUIGenerator;
	private BasicDialogAbstract<DialogMessageM,AndroidSimpleActivityAbstract> errorMessageDialog;
	/**
	 * Title and description that doOnError builds before showing the error dialog; null until the
	 * first error.
	 */
	private DialogMessageM errorDialogMessageM;
	
	private BasicDialogAbstract<TimeItemM,AndroidSimpleActivityAbstract> socialTimeItemDialog;
	private UIGenerator<HasListDialog<TimeItemM,AndroidSimpleActivityAbstract>,BasicDialogAbstract<TimeItemM,AndroidSimpleActivityAbstract>> socialTimeItemDialogGenerator;
	
	
	private BasicDialogAbstract<MenuControlItemM,AndroidSimpleActivityAbstract> menuControlItemDialog;
	private UIGenerator<HasListDialog<MenuControlItemM,AndroidSimpleActivityAbstract>,BasicDialogAbstract<MenuControlItemM,AndroidSimpleActivityAbstract>> menuControlItemDialogUIGenerator; 
	
	private BasicDialogAbstract<LoginControlItemM,AndroidSimpleActivityAbstract> loginControlItemDialog;
	private UIGenerator<HasListDialog<LoginControlItemM,AndroidSimpleActivityAbstract>,BasicDialogAbstract<LoginControlItemM,AndroidSimpleActivityAbstract>> loginControlItemDialogUIGenerator; 
	
	/**
	 * Set true by doWhenAsyncTaskStarted and false by doWhenAsyncTaskFinished; read through
	 * isOnAsyncTask.
	 */
	private boolean isOnAsyncTask;
	
	/**
	 * Starts loading in onCreate; doGoToHome and doExit show it only when isLoaded reports true.
	 */
	private com.google.android.gms.ads.InterstitialAd interestialAd;
	/**
	 * doGoToHome and doExit store GO_HOME or EXIT on this listener before the ad may be shown.
	 */
	private InterestialAdListenerImpl interestialAdListener;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("AAI Application", "Activity is created");
		// doInitial must come first: it binds this activity and its trigger to the shared social
		// task before the session is resumed from the bundle.
		doInitial();
		
		
		// savedInstanceState is null on a fresh start and is passed on unchanged.
		getSocialNetworkServiceTask().doResumeSession(savedInstanceState);
		getSocialNetworkServiceTask().doAssignActivity(this);
	
		// Order matters: the controller comes before the subclass hooks doInitialHandler and
		// doInitialTask, ads come after them, and analytics comes last.
		doInitialController(savedInstanceState);
		doInitialHandler();
		doInitialTask();
		// doInitialAd must find a LinearLayout with id ad_layout, so the subclass has to set its
		// content view in one of the earlier steps. Otherwise addView throws.
		doInitialAd();
		doInitialInterestialAd();
		doInvokeAnalytics();

	}
	
	/**
	 * Runs only Activity.onCreate, bypassing the whole setup sequence above.
	 */
	public void doOnSuperCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}
	
	private void doInvokeAnalytics(){
		// Throws ClassCastException unless the app's Application object is an AAIApplication.
		AAIApplication aAIApplication = (AAIApplication) getApplication();
		aAIApplication.doInvokeAnalytics();
	}
	
	
	
	/**
	 * Adds a smart-banner ad view to the ad_layout container and loads it with a default request;
	 * the unit id comes from string resources.
	 */
	private void doInitialAd(){
		String adsUnitId = getResources().getString(R.string.ads_unit_id);
		AdView adView = new AdView(this);
		adView.setAdUnitId(adsUnitId);
		adView.setAdSize(AdSize.SMART_BANNER);
		AdRequest adRequest = new AdRequest.Builder().build();
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_layout);
		linearLayout.addView(adView);
		adView.loadAd(adRequest);
	
	
	}
	
	/**
	 * Loads the interstitial during onCreate so that it may already be loaded when doGoToHome or
	 * doExit checks it.
	 */
	private void doInitialInterestialAd(){

		interestialAdListener = new InterestialAdListenerImpl(this);

				
		String adsUnitId = getResources().getString(R.string.interestial_ads_unit_id);

	    interestialAd = new InterstitialAd(this);
	    interestialAd.setAdUnitId(adsUnitId);
	    interestialAd.setAdListener(interestialAdListener);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interestialAd.loadAd(adRequest);
	    
		
	    
	   
	}
	
	
	
	@Override
	public void doInitial() {
		
		// Binds the application-wide social task to this activity before any dialog is built.
		doInitialSocialNetworkServiceTask();
		
		// Each generator takes a dialog descriptor and returns the built dialog. The menu and
		// error descriptors come from protected, overridable factories; the login and social-time
		// ones come from private factories.
		menuControlItemDialogUIGenerator = new MenuControlItemDialogGeneratorImpl(getBaseContext(), this);
		menuControlItemDialog = menuControlItemDialogUIGenerator.doGenerate(doGetMenuControlItemHasDialog());
		
		
		loginControlItemDialogUIGenerator = new LoginControlItemDialogGeneratorImpl(getBaseContext(), this);
		loginControlItemDialog  = loginControlItemDialogUIGenerator.doGenerate(doGetLoginControlItemHasDialog());
		
		socialTimeItemDialogGenerator = new SocialTimeItemDialogGeneratorImpl(getBaseContext(), this); 
		socialTimeItemDialog = socialTimeItemDialogGenerator.doGenerate(doGetSocialTimeItemHasDialog());
	
		errorMessageDialogUIGenerator = new ErrorMessageDialogUIGeneratorImpl(this);
		// Raw cast because the factory is typed HasDialog; an override of
		// doGetErrorMessageHasDialog must return a MessageHasDialog or this throws
		// ClassCastException.
		errorMessageDialog = errorMessageDialogUIGenerator.doGenerate((MessageHasDialog) doGetErrorMessageHasDialog());
				
		
	}
	
	
	private HasListDialog<TimeItemM, AndroidSimpleActivityAbstract> doGetSocialTimeItemHasDialog(){
		return new SocialServiceTimeItemHasListDialogImpl(this);
	}

	
	/**
	 * Runs on every onCreate, so the shared task is rebound to the newest activity instance and
	 * gets a fresh trigger.
	 */
	private void doInitialSocialNetworkServiceTask(){
		SocialNetworkServiceTask<SocialNetworkServiceParameterM,SocialNetworkServiceParameterM>  socialNetworkServiceTask = getSocialNetworkServiceTask();
		socialNetworkServiceTask.setActivity(this);
		socialNetworkServiceTask.setTrigger(doGenerateSocialNetworkTrigger(this));
	}
	
	
	/**
	 * Overridable; the default trigger wraps the given activity.
	 */
	protected SocialNetworkTrigger doGenerateSocialNetworkTrigger(
			AndroidSimpleActivityAbstract androidSimpleActivityAbstract) {
		return new SocialNetworkTriggerImpl(androidSimpleActivityAbstract);
	}
	
	
	
	
	
	protected HasListDialog<MenuControlItemM,AndroidSimpleActivityAbstract> doGetMenuControlItemHasDialog(){
		return new MenuControlHasDialogImpl(this);
	}


	protected HasDialog<DialogMessageM,AndroidSimpleActivityAbstract> doGetErrorMessageHasDialog(){
		return new ErrorMessageHasDialogImpl(this);
	}
	
	
	private HasListDialog<LoginControlItemM,AndroidSimpleActivityAbstract> doGetLoginControlItemHasDialog(){
		return new LoginControlHasDialogImpl(this);
	}
	
	
	/**
	 * Finds the controller class from the subclass declaration and instantiates it. For example,
	 * Quiz extends AndroidSimpleActivityAbstract<QuizController,…> yields QuizController.
	 * getGenericSuperclass looks only at the runtime class's direct superclass, so that superclass
	 * must be a parameterized type whose first argument is a class. Any failure is logged and
	 * swallowed.
	 */
	public void doInitialController(Bundle savedInstanceState) {
		try {
			Log.i("AAI Application", "Initial Controller");
			// The controller class is the first type argument of the concrete subclass
			persistentControllerClass = (Class) ((ParameterizedType) getClass()
		    .getGenericSuperclass()).getActualTypeArguments()[0];
			androidController = createControllerInstance(savedInstanceState);

		} catch (Exception ex) {
			Log.e("AAI Application", "Error - ", ex);
		}
	}

	/**
	 * The controller class must declare a constructor taking one AndroidSimpleActivity parameter;
	 * otherwise getDeclaredConstructor throws NoSuchMethodException. Override to build the
	 * controller another way.
	 */
	protected C createControllerInstance(Bundle savedInstanceState)
			throws Exception {

		Constructor cons = persistentControllerClass
				.getDeclaredConstructor(new Class[] { AndroidSimpleActivity.class });

		return (C) cons.newInstance(new Object[] { this });
	}

	public C getAndroidController() {
		return androidController;
	}

	
	/**
	 * Finishes this screen and opens the next one with no extras.
	 */
	protected void doOpenNextAcitivty(Class<? extends Activity> nextActivityClass){
		doOpenNextAcitivty(null,nextActivityClass);
	}
	
	protected void doOpenNextAcitivty(Bundle bundle, Class<? extends Activity> nextActivityClass) {
	
		// finish runs first so this screen is dropped rather than kept beneath the next. It only
		// schedules destruction, so startActivity below still runs from this instance.
		finish();
		
		Intent intent = new Intent(this, nextActivityClass);
		// bundle is null when called from the one-argument overload; extras are copied only when
		// present.
		if(bundle!=null){
			intent.putExtras(bundle);
		}
		this.startActivity(intent);
	}

	/**
	 * Posts the change to the UI thread so background work can call it; a null switcher is
	 * ignored.
	 */
	public void updateTextSwitcherMessage(
			final TextSwitcher textSwitcher, final String message) {

		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				if (textSwitcher != null) {

					textSwitcher.setText(message);

				}

			}

		};
		runOnUiThread(runnable);
	}

	protected void doPaintButtonToView(
			List<? extends ButtonItemAbstract> buttonItemAbstract, int viewId) {
		ViewGroup buttonItemLayout = (ViewGroup) findViewById(viewId);
		doPaintButtonToView(buttonItemAbstract,buttonItemLayout);
		
		
	}
	
	/**
	 * Clears the container, then adds the buttons in list order; an empty list leaves it empty. A
	 * button still attached to another parent makes addView throw IllegalStateException.
	 */
	protected void doPaintButtonToView(
			List<? extends ButtonItemAbstract> buttonItemAbstract, ViewGroup buttonItemLayout) {

		//remove All View
		buttonItemLayout.removeAllViewsInLayout();
	
		for (ButtonItemAbstract button : buttonItemAbstract) {
			buttonItemLayout.addView(button);
		}
		
		
	}

	protected void doPaintButtonToView(
			ButtonItemAbstract buttonItemAbstract, int viewid) {
		ViewGroup buttonItemLayout = (ViewGroup) findViewById(viewid);
		doPaintButtonToView(buttonItemAbstract,buttonItemLayout);		
	}
	
	
	/**
	 * The logged parent must be null or this same container, which was just cleared; any other
	 * parent makes addView throw.
	 */
	protected void doPaintButtonToView(
			ButtonItemAbstract buttonItemAbstract, ViewGroup buttonItemLayout) {

		//remove All View
		buttonItemLayout.removeAllViewsInLayout();
		
		Log.d("demo - app", "doPaintButtonToView  - buttonItemAbstract.getParent() - : "+buttonItemAbstract.getParent());
		buttonItemLayout.addView(buttonItemAbstract);
		
	}

	protected void doEnableAllButtonInView(
			boolean isEnabled, int viewId) {
		
		ViewGroup buttonItemLayout = (ViewGroup) findViewById(viewId);
		doEnableAllButtonInView(isEnabled, buttonItemLayout);
		
		
	}
	
	/**
	 * Affects direct children only, whatever their type; views nested inside child groups keep
	 * their enabled state.
	 */
	protected void doEnableAllButtonInView(
			boolean isEnabled, ViewGroup buttonItemLayout) {
		
		int childCount = buttonItemLayout.getChildCount();
		for(int i=0;i<childCount;i++){
			View childView = buttonItemLayout.getChildAt(i);
			childView.setEnabled(isEnabled);
		}
		
		
	}
	
	
	@Override
	public void doShowSocialTimeItemDialog() {
		// Uses the dialog built in doInitial; before onCreate has run, the field is null.
		socialTimeItemDialog.show();
	}
	
	protected Class<AndroidContollerAbstract> getPersistentControllerClass() {
		return persistentControllerClass;
	}

	/**
	 * Same as the three-argument form with a null typeface.
	 */
	public TextViewParameterM getTextViewParameterM(float textSize,int textStyle){
		return getTextViewParameterM(textSize, textStyle,null);
	}
	
	/**
	 * Only fills a value holder; no view is changed here.
	 */
	public TextViewParameterM getTextViewParameterM(float textSize,int textStyle,Typeface typeFace){
		TextViewParameterM textViewParameterM = new TextViewParameterM();
		textViewParameterM.setSize(textSize);
		textViewParameterM.setTextStyle(textStyle);
		textViewParameterM.setTypeFace(typeFace);
		return textViewParameterM;
	}
	
	
	/**
	 * Does nothing when no view has focus, since there is then no window token to hide the
	 * keyboard from.
	 */
	public void hideSoftKeyboard() {
	    InputMethodManager inputMethodManager = 
	        (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
	    View currentFocus = getCurrentFocus();
	    if (currentFocus != null) {
	        inputMethodManager.hideSoftInputFromWindow(
	            currentFocus.getWindowToken(), 0);
	    }
	}
	
	
	@Override
	public SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> getSocialNetworkServiceTask() {
		// Fetched from the AAIApplication on each call rather than stored on the activity;
		// onCreate rebinds it to this instance.
		return ((AAIApplication) getApplication()).getSocialNetworkServiceTask();
	}


	private BasicDialogAbstract<MenuControlItemM, AndroidSimpleActivityAbstract> getMenuControlItemDialog() {
		return menuControlItemDialog;
	}

	public BasicDialogAbstract<LoginControlItemM, AndroidSimpleActivityAbstract> getLoginControlItemDialog() {
		return loginControlItemDialog;
	}
	
	
	/**
	 * GO_HOME is stored before show() so it is in place when the ad's callbacks fire. With no
	 * loaded ad, loadHomeActivity runs at once.
	 */
	@Override
	public void doGoToHome() {
		interestialAdListener.setAfterAdsCloseTask(AFTER_ADS_CLOSE_TASK.GO_HOME);
		if (interestialAd.isLoaded()) {
			interestialAd.show();
		} else {
			loadHomeActivity();
		}
		
	}
	
	
	
	/**
	 * Runs subclass cleanup, brings the home screen forward in a new task, then finishes only this
	 * activity.
	 */
	public void loadHomeActivity(){
		doTaskBeforeLeaveActivity();
		Intent startMain = new Intent(Intent.ACTION_MAIN);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(startMain);
		finish();

	}
	

	/**
	 * Unlike doGoToHome, doExecuteExit runs right after show(), whether or not an ad was loaded.
	 */
	@Override
	public void doExit() {
		interestialAdListener.setAfterAdsCloseTask(AFTER_ADS_CLOSE_TASK.EXIT);
		if (interestialAd.isLoaded()) {
			interestialAd.show();
		}
		doExecuteExit();
		
	}
	
	/**
	 * Order: subclass cleanup, then sign-out from the shared social task, then finish.
	 */
	public void doExecuteExit(){
		doTaskBeforeLeaveActivity();
		
		
		doLogoutFromSocialNetworkService();
		finish();
	}
	
	/**
	 * Overridable; the default signs out of the shared social task.
	 */
	protected void doLogoutFromSocialNetworkService(){
		getSocialNetworkServiceTask().doSignOut();
	}
	
	@Override
	public void doContinue() {
		// Closes the menu dialog that onBackPressed opens.
		getMenuControlItemDialog().dismiss();
	}
	
	@Override
	protected void onStart() {
	    // reportActivityStart here pairs with reportActivityStop in onStop.
	    super.onStart();
	    Log.d("AAI - Application", "do OnStart");
	    // Register activity with analytics.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}	
	
	/**
	 * Runs only Activity.onStart, skipping the analytics report.
	 */
	protected  void doSuperOnStart(){
		super.onStart();
	}
	
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("AAI - Application", "do OnPause");
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("AAI - Application", "do OnResume");
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("AAI - Application", "do OnDestroy");
	}


	/**
	 * Back never leaves the screen directly; it opens the menu dialog, which doContinue dismisses.
	 */
	@Override
    public void onBackPressed() {
		Log.d("AAI - Application", "do OnBackPressed");
		getMenuControlItemDialog().show();
    }
	
	/**
	 * Runs the platform back behaviour that onBackPressed here replaces with the menu dialog.
	 */
	public void doSuperBackPressed(){
		super.onBackPressed();
	}
	
	@Override
    protected void onStop() {
        super.onStop();
        Log.d("AAI - Application", "do onStop");
        GoogleAnalytics.getInstance(this).reportActivityStop(this);

	}
	
	/**
	 * Runs only Activity.onStop, skipping the analytics report.
	 */
	protected void doSuperOnStop(){
		super.onStop();
	}
	
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode,   Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded only if a delegate was set through setHasDoOnActivity; otherwise only
		// Activity's default handling applies.
		HasDoOnActivity hasDoOnActivityResult = getHasDoOnActivity();
		if(hasDoOnActivityResult!=null){
			hasDoOnActivityResult.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The delegate adds its own state after the platform has saved view state into outState.
		HasDoOnActivity hasDoOnActivityResult = getHasDoOnActivity();
		if(hasDoOnActivityResult!=null){
			hasDoOnActivityResult.onSaveInstanceState(outState);
		}
	}



	/**
	 * Optional delegate; when null, results and state saves are not forwarded.
	 */
	private HasDoOnActivity hasDoOnActivity;
	
	public HasDoOnActivity getHasDoOnActivity() {
		return hasDoOnActivity;
	}

	public void setHasDoOnActivity(HasDoOnActivity hasDoOnActivity) {
		this.hasDoOnActivity = hasDoOnActivity;
	}


	public boolean isOnAsyncTask(){
		return isOnAsyncTask;
	}
	public void setOnAsyncTask(boolean isOnAsyncTask) {
		this.isOnAsyncTask = isOnAsyncTask;
	}
	
	
	
	public BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract> getErrorMessageDialog() {
		return errorMessageDialog;
	}
	
	
	
	/**
	 * Replaced with a new message on every doOnError call.
	 */
	public DialogMessageM getErrorDialogMessageM() {
		return errorDialogMessageM;
	}
	
	public void setErrorDialogMessageM(DialogMessageM errorDialogMessageM) {
		this.errorDialogMessageM = errorDialogMessageM;
	}
	
	@Override
	public void doWhenAsyncTaskStarted() {
		setOnAsyncTask(true);
	}

	@Override
	public void doWhenAsyncTaskFinished() {
		setOnAsyncTask(false);
	}
	
	

	
	/**
	 * Callable from background threads: logging, building the message and showing the dialog all
	 * run on the UI thread. Each call stores a new message with the common title and description
	 * strings, whatever ex is.
	 */
	@Override
	public void doOnError(final Exception ex) {
		final AndroidSimpleActivityAbstract asaa = this;
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				Log.e("AAI Application", "Error - ",ex);
				DialogMessageM errorDialogMessageM = new DialogMessageM();
				errorDialogMessageM.setName(asaa.getString(R.string.error_message_common_title));
				errorDialogMessageM.setDescription(asaa.getString(R.string.error_message_common_description));
				asaa.setErrorDialogMessageM(errorDialogMessageM);
				
				asaa.getErrorMessageDialog().show();
			}
		};
		runOnUiThread(runnable);
		
	}
	
	/**
	 * No-op by default.
	 */
	@Override
	public void doOnRetry() {
		
	}
	
	/**
	 * Builds the share content and passes it to the shared social task. The text comes from
	 * preferences_shared_status_text, along with contenttype, application_url and
	 * image_attached_url. A missing key leaves that field null, and errors reading the asset
	 * propagate.
	 */
	@Override
	public void doShareContent() throws Exception {
		String sharedText = getSharedText();
		String contentType = getSocialSharedPropertiesFromAssets("contenttype");
		String applicationUrl = getSocialSharedPropertiesFromAssets("application_url");
		String imageContentUrl = getSocialSharedPropertiesFromAssets("image_attached_url");
		SocialNetworkSharedContentM socialNetworkSharedContentM = new SocialNetworkSharedContentM();
		socialNetworkSharedContentM.setContentType(contentType);
		socialNetworkSharedContentM.setDescription(sharedText);
		socialNetworkSharedContentM.setContentUrl(applicationUrl);
		socialNetworkSharedContentM.setImageContentUrl(imageContentUrl);
		SocialNetworkServiceParameterM socialNetworkServiceParameterM= new SocialNetworkServiceParameterM();
		socialNetworkServiceParameterM.setSocialNetworkSharedContentM(socialNetworkSharedContentM);
		getSocialNetworkServiceTask().doShareContent(socialNetworkServiceParameterM);
		
	}

	
	
	
	
	
	/**
	 * Reloads the whole properties file on each call; returns null when the key is absent.
	 */
	protected String getSocialSharedPropertiesFromAssets(String key) throws Exception{
		Properties properties = AssetUtil.getPropertiesFromAsset(SHARED_SOCIAL_CONFIGURED_FILE, getBaseContext());
		return properties.getProperty(key);
	
	}
	
	


	
	/**
	 * Overridable source of the share text; the default reads preferences_shared_status_text.
	 */
	protected String getSharedText() throws Exception{
		return getSocialSharedPropertiesFromAssets("preferences_shared_status_text");
	
	}
	
	
	
	/**
	 * Subclass cleanup that both loadHomeActivity and doExecuteExit run before leaving.
	 */
	protected abstract void doTaskBeforeLeaveActivity();
	
	
}
