/*
 * Home screen activity that hands the player into a quiz. doInitial sets the layout and builds the
 * quiz-mode and time-item dialogs once, plus the social button holder that
 * createControllerInstance also gives to HomeControllerImpl. doInitialTask then fills the score
 * switchers, fonts, button visibility, social buttons and signed-in name. The start button shows
 * the quiz-mode dialog. doOnClick reads a menu type, saves it as the play mode in preferences and
 * in the shared bundle, and then either opens QuizActivityImpl at once (relax) or shows the time
 * dialog. doOnTimeItemSelect adds the chosen time to a bundle and opens the quiz.
 */
package com.bralador.android.aniquiz.activity.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.Constants;
import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.trigger.SocialNetworkTrigger;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGenerator;
import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.StringUtil;
import com.lormeria.util.ViewUtil;
import com.bralador.android.aniquiz.activity.HomeActivity;
import com.bralador.android.aniquiz.constants.BUNDLE_KEYS;
import com.bralador.android.aniquiz.constants.MAIN_MENU_BUTTON_TYPE;
import com.bralador.android.aniquiz.components.HasSocialServiceButton;
import com.bralador.android.aniquiz.components.impl.HasSocialServiceButtonImpl;
import com.bralador.android.aniquiz.controller.impl.HomeControllerImpl;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuizModeM;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.bralador.android.aniquiz.trigger.HomeSocialNetworkServiceTrigger;
import com.bralador.android.aniquiz.trigger.HomeSocialNetworkServiceTriggerImpl;
import com.bralador.android.aniquiz.ui.generator.impl.QuizModeDialogGeneratorImpl;
import com.bralador.android.aniquiz.ui.generator.impl.TimeItemDialogGeneratorImpl;
import com.bralador.android.aniquiz.ui.hasdialog.QuizModeHasListDialogImpl;
import com.bralador.android.aniquiz.ui.hasdialog.TimeItemHasListDialogImpl;
import com.bralador.android.aniquiz.ui.hasdialog.impl.HomeMenuControlHasDialogImpl;
import com.bralador.android.aniquiz.ui.manager.impl.HomeAuthenUIManagerImpl;
import com.allara.android.R;

import java.util.List;
import java.util.Map;

/**
 * Home activity. It contains the start button, TextSwitchers to display the
 * score and the signed-in social network, and the sign-in and sign-out buttons.
 */
public class HomeActivityImpl
		extends
		AndroidSimpleActivityAbstract<HomeControllerImpl, Object, Object, Map<String, Object>>
		implements HomeActivity<Object, Object, Map<String, Object>> {

	/**
	 * Bundle used to contain the information passing to the next activity
	 */
	private Bundle bundle;

	/**
	 * Created in doInitial and passed to HomeControllerImpl in createControllerInstance, so the
	 * activity and its controller hold the same instance.
	 */
	private HasSocialServiceButton hasSocialServiceButton;

	/**
	 * Used only in doInitial to turn a QuizModeHasListDialogImpl view into quizModeDialog.
	 */
	private UIGenerator<HasListDialog<QuizModeM, HomeActivityImpl>, BasicDialogAbstract<QuizModeM, HomeActivityImpl>> quizModeDialogGenerator;

	/**
	 * Built once and reused; the start button's listener shows it on every click.
	 */
	private BasicDialogAbstract<QuizModeM, HomeActivityImpl> quizModeDialog;

	private UIGenerator<HasListDialog<TimeItemM, HomeActivityImpl>, BasicDialogAbstract<TimeItemM, HomeActivityImpl>> timeItemDialogGenerator;

	/**
	 * Shown only when doWhenButtonClicked receives TIME_CHALLENGE.
	 */
	private BasicDialogAbstract<TimeItemM, HomeActivityImpl> timeItemDialog;

	/**
	 * {@link UIManagerAbstract} that controls {@link SocialServiceButtonAbstract} behavior.
	 */
	private UIManagerAbstract<SocialNetworkServiceParameterM, HomeActivityImpl> homeButtonUIManager;

	@Override
	public void doInitial() {
		// setContentView runs before any findViewById in this class, so the later lookups find the
		// home layout's views.
		super.doInitial();
		setContentView(R.layout.home);

		// One bundle per doInitial; repeated mode clicks overwrite PLAY_MODE in this same instance
		// rather than starting from an empty bundle.
		bundle = new Bundle();

		quizModeDialogGenerator = new QuizModeDialogGeneratorImpl(
				getBaseContext(), this);
		quizModeDialog = quizModeDialogGenerator
				.doGenerate(doGetQuizModeHasDialog());

		timeItemDialogGenerator = new TimeItemDialogGeneratorImpl(
				getBaseContext(), this);
		timeItemDialog = timeItemDialogGenerator
				.doGenerate(doGetTimeItemHasDialog());

		hasSocialServiceButton = new HasSocialServiceButtonImpl(this);
	}

	/**
	 * Get VIEW of {@link MenuControlItemM} HasDialog
	 */
	@Override
	protected HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract> doGetMenuControlItemHasDialog() {
		return new HomeMenuControlHasDialogImpl(this);
	}

	@Override
	protected HomeControllerImpl createControllerInstance(
			Bundle savedInstanceState) throws Exception {
		// getAndroidController later returns this controller for preferences, scores, social
		// buttons and quiz data deletion.
		return new HomeControllerImpl(this, hasSocialServiceButton);
	}

	@Override
	protected SocialNetworkTrigger doGenerateSocialNetworkTrigger(
			@SuppressWarnings("rawtypes") AndroidSimpleActivityAbstract androidSimpleActivityAbstract) {
		// The UI manager is kept in homeButtonUIManager and is also handed to the trigger that
		// this method returns.
		homeButtonUIManager = new HomeAuthenUIManagerImpl(this);
		HomeSocialNetworkServiceTrigger homeSocialNetworkServiceTrigger = new HomeSocialNetworkServiceTriggerImpl(
				this, homeButtonUIManager);
		return homeSocialNetworkServiceTrigger;
	}

	/**
	 * Get VIEW of QuizModeM HasDialog.
	 */
	private HasListDialog<QuizModeM, HomeActivityImpl> doGetQuizModeHasDialog() {
		return new QuizModeHasListDialogImpl(this);
	}

	/**
	 * Get VIEW of TimeItemM HasDialog.
	 */
	private HasListDialog<TimeItemM, HomeActivityImpl> doGetTimeItemHasDialog() {
		return new TimeItemHasListDialogImpl(this);
	}

	@Override
	public Object doCollectValue() {
		// The home screen gathers no input, so it returns null.
		return null;
	}

	@Override
	public void doPopulateValue(Object inputValue) {

	}

	@Override
	public void doOnClick(final Map<String, Object> parameter, final View view) {
		// Unboxing the Integer throws NullPointerException if the map has no MENU_TYPE_PARAMETER
		// entry, and ClassCastException if the value is not an Integer.
		final int buttonType = (Integer) parameter.get(Constants.MENU_TYPE_PARAMETER);
		// The menu type is used directly as the play mode.
		doWhenButtonClicked(buttonType);
	}

	public void doOnTimeItemSelect(final TimeItemM timeItemM,
			final Bundle bundle) {
		Log.d("bralador - aniquiz", "HomeActivityImpl - timeItemM : "
				+ timeItemM);
		final long timeMills = timeItemM.getTimeMills();
		// The item's id is what gets stored under TIME_MINUTES, next to the millisecond value
		// stored under TIME_MILLS.
		final long timeMinute = timeItemM.getId();

		bundle.putLong(BUNDLE_KEYS.TIME_MILLS, timeMills);
		bundle.putLong(BUNDLE_KEYS.TIME_MINUTES, timeMinute);
		// The quiz opens with whatever the passed bundle already holds plus the two time entries.
		doOpenNextAcitivty(bundle, QuizActivityImpl.class);
	}

	/**
	 * Called when a button is clicked.
	 * 
	 * @param playMode
	 */
	private void doWhenButtonClicked(final int playMode) {
		// The preference is saved before the switch, so even a mode with no case below is stored.
		getAndroidController().setQuizModePreferences(playMode);

		// Preparation of data package to open new activity
		final Bundle bundle = getBundle();
		bundle.putInt(BUNDLE_KEYS.PLAY_MODE, playMode);
		// Example: TIME_CHALLENGE puts PLAY_MODE in the bundle and shows the time dialog, so the
		// quiz opens only after a time is picked. RELAX opens the quiz at once with PLAY_MODE as
		// the only new entry. Any other value just saves the preference and PLAY_MODE.
		switch (playMode) {
		case MAIN_MENU_BUTTON_TYPE.TIME_CHALLENGE:
			// Timed mode: let the user pick a time first
			timeItemDialog.show();
			break;
		case MAIN_MENU_BUTTON_TYPE.RELAX:
			doOpenNextAcitivty(bundle, QuizActivityImpl.class);
			break;
		default:
			break;
		}
	}

	@Override
	public void doInitialHandler() {
		assignHandlerToButton();
	}

	private void assignHandlerToButton() {
		// Assign Button Handler
		final Button startButton = (Button) findViewById(R.id.start_button);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				Log.d("bralador - aniquiz", "Test Start Button");
				quizModeDialog.show();
			}
		});

		final Button signInButton = (Button) findViewById(R.id.signin_button);
		// Outer instance captured so the anonymous listeners below can call activity methods.
		final HomeActivityImpl impl = this;
		signInButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				Log.d("bralador - aniquiz", "Test Start Button");
				// Shows the inherited login dialog; button visibility is not changed here but
				// through the setters below.
				impl.getLoginControlItemDialog().show();
			}
		});

		final Button signOutButton = (Button) findViewById(R.id.signout_button);
		signOutButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				Log.d("bralador - aniquiz", "Test Start Button");

				// Logout runs first so that the repaint and doUpdateSocialNetworkName, which reads
				// the name from the social network task, reflect the signed-out state.
				impl.doLogoutFromSocialNetworkService();
				signOutButton.setVisibility(View.GONE);
				signInButton.setVisibility(View.VISIBLE);

				impl.doPaintSocialServiceButtonItem();
				impl.doUpdateSocialNetworkName();
			}
		});

	}

	@Override
	public void doSetSignInButtonVisibility(int visibility) {
		// Each setter looks up its button again on every call; no view references are cached.
		final Button signInButton = (Button) findViewById(R.id.signin_button);
		signInButton.setVisibility(visibility);
	}

	@Override
	public void doSetSignOutButtonVisibility(int visibility) {
		final Button signOutButton = (Button) findViewById(R.id.signout_button);
		signOutButton.setVisibility(visibility);

	}

	@Override
	public void doSetStartButtonVisibility(int visibility) {
		final Button startButton = (Button) findViewById(R.id.start_button);
		startButton.setVisibility(visibility);
	}

	/**
	 * Returns the live instance, and callers such as doWhenButtonClicked write into it directly.
	 */
	public Bundle getBundle() {
		return bundle;
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public void doInitialTask() {
		// Initiate a score TextSwitcher for preferences
		doInitialPointScoreDisplay();

		// Set font for every UI Component
		doSetTypeFace();

		// Initial display for any buttons
		doInitialHomeButtonDisplay();

		// Paint the social service buttons
		doPaintSocialServiceButtonItem();

		// The switcher factory must be installed here before doUpdateSocialNetworkName calls
		// setText, because a TextSwitcher needs the views its factory creates.
		doInitialSocialNameDisplay();

		doUpdateSocialNetworkName();
	}

	private void doInitialHomeButtonDisplay() {
		// Default: Sign In Button shown, Sign Out Button hidden
		int signinVisibility = View.VISIBLE;
		// Both defaults are replaced just below by the signed-in check.
		int signoutVisibility = View.GONE;

		// Check condition for button display
		final boolean isSignedIn = getSocialNetworkServiceTask().isSignedIn();

		// Example: when signed in, sign-in becomes GONE and sign-out VISIBLE; when signed out, it
		// is the reverse.
		signinVisibility = isSignedIn ? View.GONE : View.VISIBLE;
		signoutVisibility = isSignedIn ? View.VISIBLE : View.GONE;

		// Get View
		final Button startButton = (Button) findViewById(R.id.start_button);
		final Button signInButton = (Button) findViewById(R.id.signin_button);
		final Button signOutButton = (Button) findViewById(R.id.signout_button);

		// Set Visibility
		startButton.setVisibility(View.VISIBLE);
		// The start button is shown whatever the sign-in state.
		signInButton.setVisibility(signinVisibility);
		signOutButton.setVisibility(signoutVisibility);
	}

	@Override
	public void doPaintSocialServiceButtonItem() {
		final List<SocialServiceButtonAbstract> socialButtonItemList = getAndroidController()
				.getSocialButtonItems();

		// The controller supplies the current button list, which is drawn into
		// social_button_layout.
		doPaintButtonToView(socialButtonItemList, R.id.social_button_layout);
	}

	private void doSetTypeFace() {
		// One typeface is applied to the two title texts and all three buttons.
		final Typeface typeFace = ViewUtil
				.getGosMickTypeFace(getBaseContext());
		final TextView appTitleText = (TextView) findViewById(R.id.app_title_text);
		appTitleText.setTypeface(typeFace);
		final TextView appWelcomeText = (TextView) findViewById(R.id.app_welcome_text);
		appWelcomeText.setTypeface(typeFace);
		final Button startButton = (Button) findViewById(R.id.start_button);
		startButton.setTypeface(typeFace);
		final Button signInButton = (Button) findViewById(R.id.signin_button);
		signInButton.setTypeface(typeFace);
		final Button signOutButton = (Button) findViewById(R.id.signout_button);
		signOutButton.setTypeface(typeFace);
	}

	/**
	 * Initialize point score display
	 */
	private void doInitialPointScoreDisplay() {
		final Context currentConText = getBaseContext();

		final String appHighscoreText = currentConText
				.getString(R.string.app_high_score);
		final String appRemainText = currentConText
				.getString(R.string.app_remaining_points);
		final PointScoreM pointScoreM = getAndroidController()
				.getHighPointScoreM();

		// One parameter object serves as the text view factory settings for both score switchers.
		final TextViewParameterM dottedTextViewParameterM = ViewUtil
				.getDottedTextViewParameterM(10, getBaseContext());

		final TextSwitcher appHighScore = (TextSwitcher) findViewById(R.id.app_high_score_label);
		// setFactory comes before setText, because the switcher displays text in views its factory
		// creates.
		appHighScore.setFactory(ViewUtil.doCreateTextViewFactory(
				getBaseContext(), dottedTextViewParameterM));
		// The label and number are joined directly, so a score of 120 shows as the high-score
		// label immediately followed by "120".
		appHighScore.setText(appHighscoreText + pointScoreM.getScore());

		final TextSwitcher remainingScore = (TextSwitcher) findViewById(R.id.app_remaining_points_label);
		remainingScore.setFactory(ViewUtil.doCreateTextViewFactory(
				getBaseContext(), dottedTextViewParameterM));
		remainingScore.setText(appRemainText + pointScoreM.getPoints());
	}

	private void doInitialSocialNameDisplay() {
		final TextViewParameterM dottedTextViewParameterM = ViewUtil
				.getDottedTextViewParameterM(10, getBaseContext());

		// Only the factory is installed here; the text is set by doUpdateSocialNetworkName.
		final TextSwitcher appSingedSocialNetwork = (TextSwitcher) findViewById(R.id.app_signed_in_social_label);
		appSingedSocialNetwork.setFactory(ViewUtil.doCreateTextViewFactory(
				getBaseContext(), dottedTextViewParameterM));
	}

	@Override
	public void doUpdateSocialNetworkName() {
		final TextSwitcher appSingedSocialNetwork = (TextSwitcher) findViewById(R.id.app_signed_in_social_label);
		appSingedSocialNetwork.setText(getSocialNetworkName());
	}

	private String getSocialNetworkName() {
		// The not-signed-in text is returned unless chkNotNull accepts the reported name; in that
		// case the result is the signed-in-as prefix followed by that name.
		String defaultSocialNetworkName = getString(R.string.not_signed_in_social_network_name);
		final String signedInAs = getString(R.string.signed_in_as);

		final String signedSocialNetworkName = getSocialNetworkServiceTask()
				.getSocialNetworkName();
		if (StringUtil.chkNotNull(signedSocialNetworkName)) {
			defaultSocialNetworkName = signedInAs + signedSocialNetworkName;
		}
		return defaultSocialNetworkName;
	}

	@Override
	protected void doTaskBeforeLeaveActivity() {
	}

	@Override
	public void deleteAllQuizData() throws Exception {
		// Deletion is delegated to the controller, and any exception it throws passes to the
		// caller.
		this.getAndroidController().deleteAllQuizData();
	}
}
