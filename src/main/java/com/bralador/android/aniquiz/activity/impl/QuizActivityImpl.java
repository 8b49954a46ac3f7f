/*
 * Runs the quiz screen: it builds the views and dialogs, creates a controller whose constructor
 * depends on the play mode in the launching intent, and routes each value the controller hands
 * back to doPopulateValue, by its runtime type, to the question, score or mascot display. Taps
 * arrive in doOnClick and branch to answering (doGotoNextQuestion), spending points on a quiz
 * item, or the stop, pause, item-list and hint state buttons. The countdown timer lives in the
 * controller, and this class drives it only through pause, continue and stop commands. The
 * firstTime flag keeps lifecycle callbacks and doGotoNextQuestion from touching the timer while
 * the first question loads. When the quiz is stopped, the launch time settings and the last
 * displayed time are carried to the result screen.
 */
package com.bralador.android.aniquiz.activity.impl;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.constants.Constants;
import com.lormeria.android.task.countdown.CountDownTimerTask;
import com.lormeria.android.components.state.ButtonStateItem;
import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.components.state.impl.HintStateButtonItem;
import com.lormeria.android.components.state.impl.ItemListStateButtonItem;
import com.lormeria.android.components.state.impl.PauseStateButtonItem;
import com.lormeria.android.components.state.impl.StopStateButtonItem;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGenerator;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialog;
import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.lormeria.model.MessageParamM;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.state.HasState;
import com.lormeria.util.DateUtil;
import com.lormeria.util.ViewUtil;
import com.bralador.android.aniquiz.activity.QuizActivity;
import com.bralador.android.aniquiz.components.ChoiceButton;
import com.bralador.android.aniquiz.components.HasQuizButton;
import com.bralador.android.aniquiz.components.impl.HasQuizButtonImpl;
import com.bralador.android.aniquiz.constants.BUNDLE_KEYS;
import com.bralador.android.aniquiz.constants.MAIN_MENU_BUTTON_TYPE;
import com.bralador.android.aniquiz.controller.impl.QuizControllerImpl;
import com.bralador.android.aniquiz.item.QuizItemAbstract;
import com.bralador.android.aniquiz.model.MascotEmoParamM;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizItemM;
import com.bralador.android.aniquiz.state.QuizTimeState;
import com.bralador.android.aniquiz.state.impl.QuizTimeStateImpl;
import com.bralador.android.aniquiz.ui.generator.impl.DataRetrieveErrorRetryDialogGeneratorImpl;
import com.bralador.android.aniquiz.ui.generator.impl.QuizItemDialogGeneratorImpl;
import com.bralador.android.aniquiz.ui.hasdialog.QuizItemHasListDialogImpl;
import com.bralador.android.aniquiz.ui.hasdialog.impl.DataRetrieveErrorRetryHasDialogImpl;
import com.bralador.android.aniquiz.ui.hasdialog.impl.QuizMenuControlHasDialogImpl;
import com.bralador.android.aniquiz.ui.manager.impl.DataRetrieveErrorRetryDialogUIManagerImpl;
import com.bralador.android.aniquiz.ui.manager.impl.MascotEmoUIManagerImpl;
import com.allara.android.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.apache.http.conn.HttpHostConnectException;

public class QuizActivityImpl 
	extends AndroidSimpleActivityAbstract<QuizControllerImpl, Object, Object, Map<String,Object> > 
		implements QuizActivity<Object, Object, Map<String,Object>> {
	public static final int QUESTION_IMAGE_WIDTH = 170;
	public static final int QUESTION_IMAGE_HEIGHT = 170;
	
	/**
	 * Sends TIME_STOP to the controller's countdown task. Like the pause and resume helpers below,
	 * it logs and swallows any exception, so a timer failure never interrupts a lifecycle callback
	 * or a navigation path.
	 */
	private void doStopTime() {
		try {
			getAndroidController().getCountDownTimerTask().doTask(CountDownTimerTask.TIME_STOP);
		} catch (Exception e) {
			Log.e("bralador - aniquiz", "Error -", e);
		}
	}	
	
	/**
	 * Sends TIME_PAUSE. Callers that pause for a transition pair it with doResumeTime later on the
	 * same path.
	 */
	private void doPauseTime() {
		try {
			getAndroidController().getCountDownTimerTask().doTask(CountDownTimerTask.TIME_PAUSE);
		} catch (Exception e) {
			Log.e("bralador - aniquiz", "Error -", e);
		}
	}
	
	/**
	 * Sends TIME_CONTINUE. Called from onResume, doContinue, the async-finished callback and the
	 * question transition.
	 */
	private void doResumeTime() {
		try {
			getAndroidController().getCountDownTimerTask().doTask(CountDownTimerTask.TIME_CONTINUE);
		} catch (Exception e) {
			Log.e("bralador - aniquiz", "Error -", e);
		}
	}
	
	/**
	 * Passed to the controller in createControllerInstance along with quizTimeState, so both must
	 * already be set by doInitial when that runs; otherwise the controller receives null.
	 */
	private HasQuizButton hasQuizButton;
	private UIManagerAbstract<MascotEmoParamM, QuizActivityImpl> mascotEmoUIManager;
	private UIGenerator<HasListDialog<QuizItemM, QuizActivityImpl>, BasicDialogAbstract<QuizItemM, QuizActivityImpl>>  quizItemDialogGenerator;
	private BasicDialogAbstract<QuizItemM, QuizActivityImpl> quizItemDialog;
	private QuizTimeState quizTimeState;
	
	private UIGeneratorAbstact<MessageHasDialog<DialogMessageM, AndroidSimpleActivityAbstract>, 
								BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract>> dataRetrieveErrorRetryMessageDialogUIGenerator;
	
	private BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract> dataRetrieveErrorMessageDialog;
	
	
	/**
	 * Every question item selected , this score will reduced
	 */
	private PointScoreM currentPointScoreM;
	
	private QuestionM currentQuestionM;
	
	/**
	 * Captured each time the mascot quote view is replaced, from the first TextView child of the
	 * old view. It is shown again when the pause button is unchecked.
	 */
	private String previousMascotEmoQuoteText;
	
	/**
	 * playMode
	 * 1 -> Timed Mode
	 * 2 -> Zen Mode
	 */
	private int playMode;
	
	/**
	 * Read from the TIME_MINUTES extra and only forwarded unchanged to the result screen.
	 */
	private long minute;
	
	/**
	 * The latest value given to doUpdateDisplayTime, sent to the result screen as
	 * CURRENT_TIME_MILLS.
	 */
	private long currentTimeMills;
	
	/**
	 * Set to true on the UI thread by doOnError after a connection failure. While it is set,
	 * doGotoNextQuestion skips score calculation and always fetches again, then clears it.
	 */
	private boolean hasDataretrieveError;
	
	/**
	 * Read from the TIME_MILLS extra. It is the countdown length given to the timed controller and
	 * is also forwarded to the result screen.
	 */
	private long preferedTimeMills;
	
	/**
	 * True only between doInitialTask and the first async-task callback, or, when kept questions
	 * need no fetch, only during doInitialTask. While set, lifecycle callbacks and
	 * doGotoNextQuestion do not touch the timer.
	 */
	private boolean firstTime;
	
	/**
	 * Builds the helpers once per activity. The quiz item dialog and the retry dialog are
	 * generated here and only shown later, by the item-list button and by doOnError.
	 */
	@Override
	public void doInitial() {
		super.doInitial();
		setContentView(R.layout.quiz);
		
		quizItemDialogGenerator = new QuizItemDialogGeneratorImpl(getBaseContext(), this);
		quizItemDialog =  quizItemDialogGenerator.doGenerate(doGetQuizItemHasDialog());
		
		quizTimeState = new QuizTimeStateImpl(this);
		hasQuizButton = new HasQuizButtonImpl(this);
		
		mascotEmoUIManager = new MascotEmoUIManagerImpl(this);
		
		dataRetrieveErrorRetryMessageDialogUIGenerator = new DataRetrieveErrorRetryDialogGeneratorImpl(this, 
				new DataRetrieveErrorRetryDialogUIManagerImpl(this));
		
		// The helper returns the wider HasDialog type, so it is cast to MessageHasDialog for the
		// generator.
		dataRetrieveErrorMessageDialog = dataRetrieveErrorRetryMessageDialogUIGenerator.doGenerate((MessageHasDialog) doGetDataRetrieveErrorRetryHasDialog());
	}

	private HasListDialog<QuizItemM, QuizActivityImpl> doGetQuizItemHasDialog() {
		return new QuizItemHasListDialogImpl(this);
	}
	
	private HasDialog doGetDataRetrieveErrorRetryHasDialog() {
		return new DataRetrieveErrorRetryHasDialogImpl(this);
	}
	
	/**
	 * Each call loads the typeface from assets again and returns a new white, left-aligned 13sp
	 * TextView with a minimum height of 60.
	 */
	public TextView doGenerateBlinkableTextView() {
		final Typeface mascotEmoTypeFace = Typeface.createFromAsset(getAssets(), "fonts/erbos_draco_1st_open_nbp.ttf");
		
		TextView text = new TextView(getBaseContext());
		text.setGravity(Gravity.LEFT );
		text.setTextColor(Color.WHITE);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP , 13);
		text.setTypeface(mascotEmoTypeFace,Typeface.NORMAL);
		text.setMinHeight(60);
		
		return text;
	}
	
	/**
	 * Requires extras on the intent: getExtras() returns null without them, and the resulting
	 * NullPointerException leaves through the throws clause. A missing key reads as 0.
	 */
	@Override
	protected QuizControllerImpl createControllerInstance(
			Bundle savedInstanceState) throws Exception {
		
		Intent intent = getIntent();
		
		final int playMode = intent.getExtras().getInt(BUNDLE_KEYS.PLAY_MODE);
		final long timeMills = intent.getExtras().getLong(BUNDLE_KEYS.TIME_MILLS);
		
		minute = intent.getExtras().getLong(BUNDLE_KEYS.TIME_MINUTES);
		
		setPreferedTimeMills(timeMills);
		
		setPlayMode(playMode);
		
		Log.d("bralador -aniquiz", "playMode : " + playMode);
		
		return createControllerInstanceByPlayMode(playMode, quizTimeState, hasQuizButton, timeMills);
	}

	@Override
	protected HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract> doGetMenuControlItemHasDialog() {
		return new QuizMenuControlHasDialogImpl(this);
	}
	
	/**
	 * TIME_CHALLENGE gets the timed constructor with timeMills and 1000L, and RELAX gets the
	 * untimed one. Any other playMode, including 0 from a missing extra, returns null.
	 */
	private QuizControllerImpl createControllerInstanceByPlayMode(int playMode, HasState hasState, HasQuizButton hasQuizButton, long timeMills) {
		QuizControllerImpl quizControllerImpl = null;
		
		switch (playMode) {
			case MAIN_MENU_BUTTON_TYPE.TIME_CHALLENGE: 
				quizControllerImpl = new QuizControllerImpl(this, hasState, hasQuizButton, timeMills, 1000L);
				break;
			case MAIN_MENU_BUTTON_TYPE.RELAX: 
				quizControllerImpl = new QuizControllerImpl(this, hasState, hasQuizButton );
				break;
		}
		
		return quizControllerImpl;
	}
	
	/**
	 * Returns the question last passed to doPopulateValue, or null before the first one.
	 */
	@Override
	public Object doCollectValue() {
		return currentQuestionM;
	}

	/**
	 * Dispatches on runtime type, so a null or unrecognised value is ignored. A question is drawn
	 * and re-enables the quiz-item button. A score is shown and stored, and decides whether the
	 * pause button is usable.
	 */
	@Override
	public void doPopulateValue(Object value) {
		if(value instanceof QuestionM) {
			doGenerateQuestion((QuestionM) value);
			doManageQuizItemButtonItem(true);
			Log.d("bralador - aniquiz", "QuizActivityImpl.java - do doPopulateValue() - QuestionM: " + value);
		} else if(value instanceof PointScoreM) {
			doUpdateScorePointDisplay((PointScoreM) value);
			setCurrentPointScoreM((PointScoreM) value);
			doManagePlayPauseButtonItem((PointScoreM) value);
		} else if(value instanceof MascotEmoParamM) {
			mascotEmoUIManager.doManageUI((MascotEmoParamM) value);
		}
		
	}

	private void doGenerateQuestion(QuestionM question) {
		// Stored first, so the hint message and doCollectValue see the new question even if
		// drawing it fails afterwards.
		setCurrentQuestionM(question);
		
		doGenerateQuestionTags(question);
		doUpdateCharacterNoDisplay(question);
		// Builds choices with a choiceCount of 0.
		doGenerateQuestionChoiceButton(question, 0);
	}

	private void doUpdateCharacterNoDisplay(QuestionM question) {
		final String characternoPrefix = getString(R.string.character_no_prefix);
		
		final TextSwitcher characterNo = (TextSwitcher)findViewById(R.id.quizcharacterno);
		// Fills the character_no_prefix format string with the question number, so a prefix "No.
		// %s" and question 7 give "No. 7".
		final String characterNoStr = String.format(characternoPrefix, String.valueOf(question.getQuestionNo()));
		
		characterNo.setText(characterNoStr);
	}

	/**
	 * Simple concatenation: a prefix "Score: " and a score of 40 show "Score: 40". The point text
	 * is built the same way from app_points.
	 */
	private void doUpdateScorePointDisplay(PointScoreM pointScoreM) {
		final String scorePrefix = getString(R.string.app_score);
		
		final String pointPrefix = getString(R.string.app_points);
		
		final TextSwitcher scoreTextSwitcher = (TextSwitcher)findViewById(R.id.score);
		final TextSwitcher pointTextSwitcher = (TextSwitcher)findViewById(R.id.point);
		
		final String scoreStr = scorePrefix + String.valueOf(pointScoreM.getScore());
		final String pointStr = pointPrefix + String.valueOf(pointScoreM.getPoints());
		
		scoreTextSwitcher.setText(scoreStr);
		pointTextSwitcher.setText(pointStr);
	}
	

	/**
	 * The controller builds the choice buttons for the question, and they are painted into
	 * quiz_choice_layout.
	 */
	public void doGenerateQuestionChoiceButton(QuestionM question, int choiceCount) {
		final List<ChoiceButton> questionChoiceGeneratorButton =  getAndroidController().getGenerateButtonChoiceList( question , choiceCount);
		
		Log.d("bralador - aniquiz", "questionChoiceGeneratorButton : " + questionChoiceGeneratorButton);
		
		doPaintButtonToView(questionChoiceGeneratorButton, R.id.quiz_choice_layout);
	}

	/**
	 * Add the tags of this question to the view
	 * 
	 * @param question
	 */
	private void doGenerateQuestionTags(QuestionM question) {
		// A null question leaves the tags of the previous question on screen.
		if(question != null) {
			
			final ViewGroup questionTagContainer = (ViewGroup)findViewById(R.id.questiontagcontainer);
			
			// Clears the previous question's tags so they do not pile up.
			questionTagContainer.removeAllViewsInLayout();
			
			final List<String> questionTagText = question.getQuestionTagsText();
			
			final Typeface typeFace = ViewUtil.getGosMickTypeFace(getBaseContext());
			
			final TextViewParameterM textViewParameterM = getTextViewParameterM(16.0f, 0, typeFace);
			
			// One LayoutParams instance with 3/4 margins is shared by every tag wrapper built in
			// the loop below.
			final LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			textViewLayoutParams.setMargins(3, 4, 3, 4);
			
			for(final String tagText : questionTagText) {
				final View questionTextView = doGenerateQuestionTagView(tagText, textViewLayoutParams, textViewParameterM);
				questionTagContainer.addView(questionTextView);
				
				Log.d("bralador - aniquiz", "questionTextView width : "  + questionTextView.getWidth());
			}
		}
	}

	/**
	 * Wraps each tag TextView in its own LinearLayout that carries the shared margins. The text
	 * gets the quiz time shape as its background and 5/6 padding.
	 */
	private View doGenerateQuestionTagView(
			String tagText,
			android.widget.LinearLayout.LayoutParams textViewLayoutParams,
			TextViewParameterM textViewParameterM ) {
		
		final LinearLayout innerQuestionTagLayout = new LinearLayout(this);
		
		innerQuestionTagLayout.setLayoutParams(textViewLayoutParams);
		
		final TextView generatedTagTextView = ViewUtil.doCreateTextView(this, textViewParameterM);
		
		generatedTagTextView.setText(tagText);
		
		generatedTagTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_quiz_time_shape));
		
		generatedTagTextView.setPadding(5, 6, 5, 6);
		
		innerQuestionTagLayout.addView(generatedTagTextView);
		
		return innerQuestionTagLayout;
	}
	
	
	
	/**
	 * Paints the controller's state buttons (stop, pause, item list, hint and any others it
	 * returns) into button_state_item_layout.
	 */
	private void doInitialButtonItem() {
		final List<ButtonStateItemAbstract> buttonStateItemList = getAndroidController().getButtonStateItems();
		doPaintButtonToView(buttonStateItemList, R.id.button_state_item_layout);
	}
	
	/**
	 * Needs both EVENT_TYPE and IS_CHECKED in the map. A missing IS_CHECKED fails on unboxing
	 * before any branch runs, and the exception is only printed. Unknown event types do nothing.
	 */
	@Override
	public void doOnClick(Map<String,Object> paramMap, View view) {
		Log.d("bralador - aniquiz", "Map - " + paramMap);
		try {
			final String eventType = (String)paramMap.get(Constants.EVENT_TYPE);
			
			final boolean isChecked = ((Boolean)paramMap.get(Constants.IS_CHECKED)).booleanValue(); 
			
			Log.d("bralador - aniquiz", "Map - isChecked : " + isChecked);
			
			if(Constants.CHOICE_SELECT_EVENT.equals(eventType)) {
				doGotoNextQuestion(false);
			} else if(Constants.QUIZ_ITEM_SELECT_EVENT.equals(eventType)) {
				doWhenQuizItemSelectChange(((QuizItemAbstract)paramMap.get(Constants.QUIZ_ITEM)));
			} else if(Constants.STATE_SELECT_EVENT.equals(eventType)) {
				doWhenStateItemSelect((ButtonStateItem)paramMap.get(Constants.SELECTED_STATE_ITEM), isChecked);
			}
			
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		
	}

	/**
	 * Only deducts the item's required points through the controller.
	 */
	private void doWhenQuizItemSelectChange(QuizItemAbstract quizItemAbstract) {
		Log.d("bralador - aniquiz", " Item select change : " + quizItemAbstract);
		getAndroidController().doDeductPoint(quizItemAbstract.getRequiredPoints());
		
	}
	
	/**
	 * Branches on the clicked item's class. The checked flag matters only for pause and hint.
	 */
	private void doWhenStateItemSelect(ButtonStateItem stateItem, boolean param) {
		Log.d("bralador - aniquiz", " buttonStateItem.class : " + String.valueOf(stateItem.getClass()));
		if(stateItem instanceof StopStateButtonItem) {
			doGotoResultActivity();
		} else if(stateItem instanceof PauseStateButtonItem) {
			doOnPlayPauseState(param); 
		} else if(stateItem instanceof ItemListStateButtonItem) {
			quizItemDialog.show();
		} else if(stateItem instanceof HintStateButtonItem) {
			// The controller's hint flag is set before the mascot message is built, so the message
			// is handled with the hint state already in place.
			getAndroidController().setShowHint(param);
			doSetMascotEmoTextOnHintButtonChecked(param);
		}
	}

	/**
	 * Passes the launch settings and the last displayed time. Stopping goes straight to the result
	 * screen with no confirmation.
	 */
	public void doGotoResultActivity() {
		final Bundle bundleForResult = new Bundle();
		
		bundleForResult.putLong(BUNDLE_KEYS.TIME_MILLS, getPreferedTimeMills());
		bundleForResult.putLong(BUNDLE_KEYS.TIME_MINUTES, minute);
		bundleForResult.putLong(BUNDLE_KEYS.CURRENT_TIME_MILLS, getCurrentTimeMills());
		
		doOpenNextAcitivty( bundleForResult, ResultActivityImpl.class );
	}
	
	/**
	 * param true means the pause button is checked: the timer gets TIME_PAUSE and
	 * pause_required_point is deducted. Unchecking sends TIME_CONTINUE and deducts 0, so points
	 * are paid only when pausing.
	 */
	private void doOnPlayPauseState(boolean param) {
		try {
			getAndroidController().getCountDownTimerTask().doTask(param? CountDownTimerTask.TIME_PAUSE : CountDownTimerTask.TIME_CONTINUE);
			
			// Choice buttons are disabled while paused and enabled again on resume, so nobody can
			// answer during a pause.
			doEnableAllButtonInView(!param, R.id.quiz_choice_layout);
			
			final int pauseRequiredpoint = getBaseContext().getResources().getInteger(R.integer.pause_required_point);
			
			getAndroidController().doDeductPoint( param? pauseRequiredpoint : 0 );
			
			// Re-evaluated after the deduction, so unpausing with too few points left disables the
			// button.
			doManagePlayPauseButtonItem(getCurrentPointScoreM());
			// While paused the button stays usable whatever the points, so pressing it resumes.
			if(param) getAndroidController().doEnablePlayPauseButton(true);
			
			// The quiz-item button follows the opposite of the pause state.
			doManageQuizItemButtonItem(!param);
			
			// When checked, pause_text is shown in the dotted style. When unchecked, the saved
			// previous quote comes back in the default style.
			doSetMascotEmoTextOnStateButtonChecked(param, param, getString(R.string.pause_text));
			
		} catch(Exception ex) {
			Log.e("bralador - aniquiz", "Error - ", ex);
		}
	}

	/**
	 * isChecked chooses between displayMessage and the saved previous quote. isDotted chooses
	 * between the dotted 13-size style and the default style.
	 */
	private void doSetMascotEmoTextOnStateButtonChecked(final boolean isChecked, final boolean isDotted, final String displayMessage) {
		final String defaultDisplayMessage = isChecked? displayMessage : getPreviousMascotEmoQuoteText();
		final TextViewParameterM textViewParameterM = isDotted? 
										ViewUtil.getDottedTextViewParameterM(13, getBaseContext()):
										ViewUtil.getDefaultTextViewParameterM();
		final MascotEmoParamM mascotEmoParamM = new MascotEmoParamM(); 
		
		mascotEmoParamM.setTextViewParameterM(textViewParameterM);
		mascotEmoParamM.setMessage(defaultDisplayMessage);
		
		mascotEmoUIManager.doManageUI(mascotEmoParamM);
	}
	
	/**
	 * Shows the fixed please_select_for_right_answer prompt together with the current question, so
	 * the mascot manager can use it.
	 */
	private void doSetMascotEmoTextOnHintButtonChecked(boolean param) {
		final String defaultDisplayMessage = getString(R.string.please_select_for_right_answer);
		final MascotEmoParamM mascotEmoParamM = new MascotEmoParamM();
		mascotEmoParamM.setTextViewParameterM(ViewUtil.getDefaultTextViewParameterM());
		
		QuestionM questionM = getCurrentQuestionM();
		
		mascotEmoParamM.setQuestionM(questionM);
		mascotEmoParamM.setMessage(defaultDisplayMessage);
		
		mascotEmoUIManager.doManageUI(mascotEmoParamM);
	}
	
	/**
	 * Synchronized on the activity, like doInitialTask. All flags are read at entry, so the
	 * delayed runnable uses the state from before this call rather than state that changes in the
	 * meantime.
	 */
	@Override
	public synchronized void doGotoNextQuestion(final boolean forceOffline) throws Exception {
		final boolean isFirstTime = isFirstTime();
		
		final boolean isAllowToContinue = !getAndroidController().isQuestionQueueEmpty();
		
		final boolean hasDataRetrieveError = isHasDataretrieveError();
		
		Log.d("bralador - aniquiz", "QuizActivityImpl.java - do doGotoNextQuestion()");
		Log.d("bralador - aniquiz", "QuizActivityImpl.java - do doGotoNextQuestion() - isFirstTime :" + isFirstTime);
		
		// On startup the timer is not paused, because it either has not started or was just
		// resumed for kept questions.
		if(!isFirstTime) {
			doPauseTime();
		}
		
		// After a failed fetch the answer is already scored, so a retry only fetches again.
		if(!hasDataRetrieveError) getAndroidController().doCalculateScore();
		
		// Depends on currentPointScoreM having been set through doPopulateValue; if it is still
		// null, this throws.
		final boolean isAllowGoToNextQuestion = getCurrentPointScoreM().isAllowGoToNextQuestion();
		
		// The quiz-item button stays off during the transition until the next question arrives
		// through doPopulateValue.
		doManageQuizItemButtonItem(false);
		
		// Disables the choices when moving on, and keeps them enabled when the player stays on the
		// same question.
		doEnableAllButtonInView(!isAllowGoToNextQuestion, R.id.quiz_choice_layout);
		
		// Moves on at startup, after an answer that allows it, or on a retry after a failed fetch.
		if( isFirstTime || isAllowGoToNextQuestion || hasDataRetrieveError) { 
			
			getAndroidController().doManageQuizItem();
			
			// The answer stays on screen for 2200 ms before the next question loads. At startup
			// there is no delay.
			final long delayMills = isFirstTime? 0L : 2200L;
			
			final QuizActivityImpl impl = this;
			// Snapshot taken before scoring, of whether questions were still queued at entry.
			final boolean isContinueAllowed = isAllowToContinue;
			
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					try {
						Log.d("bralador - aniquiz", "QuizActivityImpl.java - do doGotoNextQuestion() start Populate Task");
						impl.getAndroidController().doPopulateQuestion(forceOffline);
						// Resumes only when questions were queued and this is not startup, or when
						// offline is forced. Otherwise the timer stays paused here, and it resumes
						// through doWhenAsyncTaskFinished, doContinue, onResume or the pause
						// button.
						if( (!isFirstTime && isContinueAllowed) || forceOffline) {
							impl.doResumeTime();
						}
					} catch(Exception ex) {
						Log.e("bralador - aniquiz", "Error - ", ex);
					}
				}
				
			}, delayMills);
			
			// Cleared right away, before the delayed runnable runs, so a second answer during the
			// delay scores normally.
			setHasDataretrieveError(false);
		} else {
			// A wrong first try with a second chance left stays on this question, so the clock
			// paused above runs on for the second try.
			doResumeTime();
		}
	}

	/**
	 * The pause button is usable only when points reach pause_required_point. With a requirement
	 * of 10, 9 points disable it and 10 enable it. pointScoreM must not be null.
	 */
	public void doManagePlayPauseButtonItem(PointScoreM pointScoreM) {
		
		final int pauseButtonRequirePoint = getBaseContext().getResources().getInteger(R.integer.pause_required_point);
		
		final boolean isEnable = pointScoreM.getPoints() >= pauseButtonRequirePoint;
		
		getAndroidController().doEnablePlayPauseButton(isEnable);
	}
	
	public void doManageQuizItemButtonItem(boolean isEnable) {
		getAndroidController().doEnableQuizItemButton(isEnable); 
	}
	
	@Override
	public void doInitialHandler() {
		
	}

	/**
	 * The switchers get their factories before any setText. The timer is resumed first when the
	 * controller kept questions from an earlier session, because doGotoNextQuestion does not
	 * resume on startup.
	 */
	@Override
	public synchronized void doInitialTask() {
		
		try {
			doInitialCharaterNoDisplayTextSwitcher();
			
			doInitialScorePointDisplayTextSwitcher();
		
			doInitialButtonItem();
			
			doInitialQuizTimeDisplayTextSwitcher();
			
			boolean hasTemporaryQuestion = getAndroidController().isHasTemporyQuestion();
			
			Log.d("bralador - aniquiz", "QuizActivityImpl.java - do doInitialTask() : " + hasTemporaryQuestion);
			
			if(hasTemporaryQuestion) {
				doResumeTime();
			} 
			
			setFirstTime(true);
			// The delayed load runs after this method returns, but it captured isFirstTime as
			// true, so it never resumes the timer.
			doGotoNextQuestion(false);
			// Kept questions need no fetch, so no async-task callback clears the flag.
			setFirstTime(!hasTemporaryQuestion);
			
		}  catch(Exception ex) {
			Log.e("bralador - aniquiz", "Error - ", ex);
		}
	}
	
	
	
	
	/**
	 * One second later, on the UI thread, the timer is paused and firstTime is cleared, so the
	 * countdown does not run while a fetch is underway.
	 */
	@Override
	public void doWhenAsyncTaskStarted() {
		Log.d("bralador - aniquiz", "QuizActivityImpl.java - do doWhenAsyncTaskStarted()");
		super.doWhenAsyncTaskStarted();
		
		final QuizActivityImpl impl = this;
		
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						try {
							impl.doPauseTime();
							impl.setFirstTime(false);
						}  catch(Exception ex) { 
							Log.e("bralador - aniquiz", "Error - ", ex);
						}
					}
					
				}, 1000L);
			}
			
		});
		
	}

	/**
	 * One second later, on the UI thread, the timer is resumed and firstTime is cleared. This is
	 * the path that starts the clock after the first fetch.
	 */
	@Override
	public void doWhenAsyncTaskFinished() {
		Log.d("bralador - aniquiz", "QuizActivityImpl.java - do doWhenAsyncTaskFinished()");
		super.doWhenAsyncTaskFinished();
		
		final QuizActivityImpl impl = this;
		
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						try {
							impl.doResumeTime();
							impl.setFirstTime(false);
						}  catch(Exception ex) {
							Log.e("bralador - aniquiz", "Error - ", ex);
						}
					}
					
				}, 1000L);
				
			}
			
		});
	
	}
	
	
	
	/**
	 * Shows dash_time_text until the first doUpdateDisplayTime call.
	 */
	private void doInitialQuizTimeDisplayTextSwitcher() {
		final Typeface quizTimeTypeFace = Typeface.createFromAsset(getAssets(), "fonts/erbos_draco_1st_open_nbp.ttf");
		
		final TextSwitcher quizTime = (TextSwitcher)findViewById(R.id.quiztime);
		
		final TextViewParameterM textViewParameterM = getTextViewParameterM(16.0f, 0, quizTimeTypeFace);
		
		quizTime.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM));		
		
		final String zeroTimeText = getString(R.string.dash_time_text);

		quizTime.setText(zeroTimeText);
	}
	
	/**
	 * Score and point get the same 13-size style and no initial text. Both stay blank until the
	 * first PointScoreM arrives.
	 */
	private void doInitialScorePointDisplayTextSwitcher() {
		final Typeface scorePointTypeFace = Typeface.createFromAsset(getAssets(), "fonts/erbos_draco_1st_open_nbp.ttf");
		final TextViewParameterM textViewParameterM = getTextViewParameterM(13.0f, 0, scorePointTypeFace);
		
		final TextSwitcher scoreTextSwitcher = (TextSwitcher)findViewById(R.id.score);
		scoreTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM));
		
		final TextSwitcher pointTextSwitcher = (TextSwitcher)findViewById(R.id.point);
		pointTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM));
	}
	
	/**
	 * Shows dash_text until the first question's number replaces it.
	 */
	private void doInitialCharaterNoDisplayTextSwitcher() {
		final Typeface characterNoTypeFace = Typeface.createFromAsset(getAssets(), "fonts/erbos_draco_1st_open_nbp.ttf");
		
		final TextSwitcher characterNo = (TextSwitcher)findViewById(R.id.quizcharacterno);
		
		final TextViewParameterM textViewParameterM = getTextViewParameterM(15.0f, 0, characterNoTypeFace);
		characterNo.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM));
		
		final String dashText = getString(R.string.dash_text);
		
		characterNo.setText(dashText);
	}
	
		
	/**
	 * Locks on the class object, as doUpdateDisplayTime does. The old quote is read before the
	 * layout is cleared, because the clear removes it.
	 */
	@Override
	public void doChangeMascotEmoQuoteDisplayView(View view) {
		synchronized(QuizActivityImpl.class) {
			String previousText = doRetrieveForPreviousMascotEmoTextView();
		
			setPreviousMascotEmoQuoteText(previousText);
			
			final ViewGroup mascotEmoQuoteLayoutView = (ViewGroup)findViewById(R.id.mascotemoquote);
					
			mascotEmoQuoteLayoutView.removeAllViewsInLayout();
			mascotEmoQuoteLayoutView.addView(view);
		}
	}
	
	
	/**
	 * Looks only at direct children and returns the text of the first TextView found. Returns null
	 * when the layout holds none.
	 */
	private String doRetrieveForPreviousMascotEmoTextView() {
		String retrivedText = null;
		
		ViewGroup mascotEmoQuoteLayoutView = (ViewGroup)findViewById(R.id.mascotemoquote);
		
		int childCount = mascotEmoQuoteLayoutView.getChildCount();
		
		for(int i=0; i<childCount; i++) {
			View childView = mascotEmoQuoteLayoutView.getChildAt(i);
			if(childView instanceof TextView) {
				retrivedText = ((TextView)childView).getText().toString();
				break;
			}
		}
		
		return retrivedText;
	}
	
	@Override
	public void doChangeEmobackground(int resid) {
		// Changes the background of the container that holds the question image and the quiz-item
		// buttons.
		final View layoutView = (View)findViewById(R.id.question_image_quiz_item_button_container_layout);
		layoutView.setBackgroundResource(resid);
	}

	
	/**
	 * Stores the value first, so the result screen gets it even if formatting fails. A positive
	 * value is formatted with the pattern mm:ss, and zero or a negative value shows dash_text.
	 */
	@Override
	public void doUpdateDisplayTime(final long timeMills) {
		synchronized(QuizActivityImpl.class) {
			try {
			
				setCurrentTimeMills(timeMills);
				
				final TextSwitcher quizTime = (TextSwitcher)findViewById(R.id.quiztime);
				
				final String dashText = getString(R.string.dash_text);
				
				Log.d("bralador - aniquiz", "doUpdateDisplayTime - timeMills - " + timeMills);
				
				final String dateText = timeMills > 0? DateUtil.convertTimeMillsToDateStr(timeMills, "mm:ss") : dashText;
				
				Log.d("bralador - aniquiz", "doUpdateDisplayTime - dateText - " + dateText);
				
				quizTime.setText(dateText);
				
			} catch(Exception ex) {
				Log.e("bralador - aniquiz", "Error - ", ex);
			}
		}
	}

	/**
	 * Only the message is copied, with no text style. It goes through doPopulateValue to the
	 * mascot display.
	 */
	public void doNoticeMessage(MessageParamM messageParamM) {
		final MascotEmoParamM mascotEmoParamM = new MascotEmoParamM();
		mascotEmoParamM.setMessage(messageParamM.getMessage());
		doPopulateValue(mascotEmoParamM);
	}

	/**
	 * Read by doOnError's UI-thread runnable to show the retry dialog.
	 */
	public BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract> getDataRetrieveErrorMessageDialog() {
		return dataRetrieveErrorMessageDialog;
	}

	private long getPreferedTimeMills() {
		return preferedTimeMills;
	}

	private void setPreferedTimeMills(long preferedTimeMills) {
		this.preferedTimeMills = preferedTimeMills;
	}

	private long getCurrentTimeMills() {
		return currentTimeMills;
	}

	private void setCurrentTimeMills(long currentTimeMills) {
		this.currentTimeMills = currentTimeMills;
	}

	@Override
	public int getPlayMode() {
		return playMode;
	}

	private void setPlayMode(int playMode) {
		this.playMode = playMode;
	}

	public PointScoreM getCurrentPointScoreM() {
		return currentPointScoreM;
	}

	private void setCurrentPointScoreM(PointScoreM currentPointScoreM) {
		this.currentPointScoreM = currentPointScoreM;
	}

	public QuestionM getCurrentQuestionM() {
		return currentQuestionM;
	}

	private void setCurrentQuestionM(QuestionM currentQuestionM) {
		this.currentQuestionM = currentQuestionM;
	}

	public String getPreviousMascotEmoQuoteText() {
		return previousMascotEmoQuoteText;
	}

	public void setPreviousMascotEmoQuoteText(String previousMascotEmoQuoteText) {
		this.previousMascotEmoQuoteText = previousMascotEmoQuoteText;
	}

	private boolean isHasDataretrieveError() {
		return hasDataretrieveError;
	}

	private void setHasDataretrieveError(boolean hasDataretrieveError) {
		this.hasDataretrieveError = hasDataretrieveError;
	}

	@Override
	public void doGoToHome() {
		doOpenNextAcitivty(HomeActivityImpl.class);
	}

	/**
	 * The timer pause comes after the default back handling.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		doPauseTime();
	}

	@Override
	public void doContinue() {
		super.doContinue();
		doResumeTime();
	}

	/**
	 * Skipped during startup so that loading the first question is not disturbed.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if(!isFirstTime()) {
			doPauseTime();
		}
	}

	/**
	 * Skipped during startup. The async-finished callback starts the clock instead.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		if(!isFirstTime()) {
			doResumeTime();
		}
	}

	/**
	 * The timer is stopped before the choices are saved. An exception from super.onDestroy skips
	 * both steps and is only logged.
	 */
	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			doStopTime();
			getAndroidController().doSaveTemporaryQuestionChoice();
		} catch(Exception ex) {
			Log.e("bralador - aniquiz", "Error -", ex);
		}
	}

	/**
	 * A connection failure shows the retry dialog and sets the flag, so the next
	 * doGotoNextQuestion fetches again without rescoring. CancellationException is ignored, and
	 * any other exception goes to the default handling.
	 */
	@Override
	public void doOnError(Exception ex) {
		if(ex instanceof HttpHostConnectException) {
			
			final QuizActivityImpl impl = this;
			
			this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					final DialogMessageM errorDialogMessageM = new DialogMessageM();
					errorDialogMessageM.setName(impl.getString(R.string.error_message_retriving_question_title));
					errorDialogMessageM.setDescription(impl.getString(R.string.error_message_retriving_question_description));
					
					// The message is set before show(), so the dialog opens with the
					// question-retrieval title and description.
					impl.setErrorDialogMessageM(errorDialogMessageM);
					
					impl.getDataRetrieveErrorMessageDialog().show();
					
					impl.setHasDataretrieveError(true);
				}
				
			});
			
		} else if(!(ex instanceof CancellationException)) {
			super.doOnError(ex);
		}
	}

	@Override
	public void doOnRetry() {
		
	}

	private boolean isFirstTime() {
		return firstTime;
	}

	private void setFirstTime(boolean firstTime) {
		this.firstTime = firstTime;
	}

	/**
	 * Deletes the stored quiz result and then resets the score. If the delete throws, the reset is
	 * skipped and the error is only logged.
	 */
	@Override
	protected void doTaskBeforeLeaveActivity() {
		try {
			getAndroidController().doDeleteQuizResult();
			getAndroidController().doResetScore();
		} catch(Exception ex) {
			Log.e("Bralador aniquiz", "Error - " , ex);
		}
	}
	
}
