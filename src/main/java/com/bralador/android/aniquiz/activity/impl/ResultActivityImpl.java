/*
 * Shows the results of a finished quiz: summary text for spent time, score, points and total
 * quizzed characters, plus a paged, filterable list of per-question results with filter and
 * social-share buttons. doInitial builds the list generator, list data source, UI manager,
 * pagination and filter dialog, and createControllerInstance builds the controller from the
 * launching intent. doInitialTask then lays out the screen and asks the controller for the summary
 * score and the first page of results. The controller hands data back through doPopulateValue,
 * which sends result pages to the UI manager and score data to the summary display. When the
 * activity is destroyed, the controller deletes the stored results and resets the score.
 */
package com.bralador.android.aniquiz.activity.impl;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.components.button.filter.FilterToolButtonItemAbstract;
import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.lormeria.android.components.pagination.PaginationAbstract;
import com.lormeria.android.model.MenuControlItemM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.generator.UIGenerator;
import com.lormeria.android.ui.listview.HasListView;
import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.DateUtil;
import com.lormeria.util.ViewUtil;
import com.bralador.android.aniquiz.activity.ResultActivity;
import com.bralador.android.aniquiz.constants.BUNDLE_KEYS;
import com.bralador.android.aniquiz.components.HasFilterToolButton;
import com.bralador.android.aniquiz.components.HasSocialServiceButton;
import com.bralador.android.aniquiz.components.impl.HasFilterToolButtonImpl;
import com.bralador.android.aniquiz.components.impl.HasSocialServiceButtonImpl;
import com.bralador.android.aniquiz.controller.impl.ResultControllerImpl;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.bralador.android.aniquiz.ui.generator.impl.QuizResultListViewGeneratorImpl;
import com.bralador.android.aniquiz.ui.generator.impl.ResultFilterDialogGeneratorImpl;
import com.bralador.android.aniquiz.ui.hasdialog.ResultFilterHasDialog;
import com.bralador.android.aniquiz.ui.hasdialog.impl.ResultFilterHasDialogImpl;
import com.bralador.android.aniquiz.ui.hasdialog.impl.ResultMenuControlHasDialogImpl;
import com.bralador.android.aniquiz.ui.haslistview.QuizResultHasListView;
import com.bralador.android.aniquiz.ui.haslistview.QuizResultHasListViewImpl;
import com.bralador.android.aniquiz.ui.haspagination.QuizResultHasPagination;
import com.bralador.android.aniquiz.ui.haspagination.impl.QuizResultHasPaginationImpl;
import com.bralador.android.aniquiz.ui.listview.QuizResultArrayListView;
import com.bralador.android.aniquiz.ui.manager.impl.QuizResultDataUIManagerImpl;
import com.bralador.android.aniquiz.ui.pagination.impl.QuizResultPaginationImpl;
import com.allara.android.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ResultActivityImpl extends AndroidSimpleActivityAbstract<ResultControllerImpl
											   , Object
											   , Object
											   , Map<String, Object>>
implements ResultActivity<Object, Object, Map<String, Object>>
{
	/**
	 * Receives each result page from doPopulateValue and decides how the screen reacts to it.
	 */
	private UIManagerAbstract<QuizResultMasterM, ResultActivityImpl> quizResultDataUIManager;
	private UIGenerator<HasListView<QuizResultM, ResultActivityImpl>, QuizResultArrayListView> quizResultListViewUIGenerator;
	private UIGenerator<HasDialog<QuestionM, ResultActivityImpl>, BasicDialogAbstract<QuestionM, ResultActivityImpl>> resultFilterDialogUIGenerator;
	private QuizResultHasListView quizResultHasListView;
	/**
	 * Set only by doInitialDisplayResultLayout; it stays null until that runs, so
	 * doUpdateListInAdapter needs it to have run first.
	 */
	private QuizResultArrayListView quizResultArrayListView;
	/**
	 * The request that was sent most recently, with page, row count and filter; doCollectValue
	 * returns it to whoever asks.
	 */
	private QuizResultMasterM quizResultMasterM;
	private QuizResultHasPagination hasQuizResultPagination;
	private PaginationAbstract<QuizResultHasPagination, ResultActivityImpl> quizResultPagination;
	private BasicDialogAbstract<QuestionM, ResultActivityImpl> resultFilterDialog;
	private ResultFilterHasDialog resultFilterHasDialog;
	private HasSocialServiceButton hasSocialServiceButton;
	
	/**
	 * Null until a PointScoreM reaches doPopulateValue; getSharedText reads it, so sharing before
	 * the score arrives fails.
	 */
	private PointScoreM currentPointScoreM;
	
	
	public ResultActivityImpl()
	{
		super();
	}
	
	public void doInitial()
	{
		super.doInitial();
		// Must come before every findViewById call in this class, because the summary, list,
		// pagination and button containers all live in this layout.
		setContentView(R.layout.result);
		
		// Result List View Generator Initialization
		quizResultListViewUIGenerator = new QuizResultListViewGeneratorImpl(this);
		
		// Result List View Data Provider Initialization
		quizResultHasListView = new QuizResultHasListViewImpl(this);
		
		// Result UI Manager
		quizResultDataUIManager = new QuizResultDataUIManagerImpl(this);
		
		// Result Pagination Initialization
		hasQuizResultPagination = new QuizResultHasPaginationImpl(this);
		// The pagination view shares its data source with the activity; doAddPaginationToView
		// later adds this same instance to the layout.
		quizResultPagination = new QuizResultPaginationImpl(hasQuizResultPagination, this);
		
		// Result Dialog Initialization
		resultFilterDialogUIGenerator = new ResultFilterDialogGeneratorImpl(getBaseContext(), this);
		// The filter dialog is built once here, and resultFilterHasDialog keeps the chosen filter
		// between page requests; doUpdateTotalQuizzedCharacterDisplay reads that filter.
		resultFilterHasDialog = doGetResultFilterHasDialog();
		resultFilterDialog = resultFilterDialogUIGenerator.doGenerate(resultFilterHasDialog);
		
		// Social Services Initialization
		hasSocialServiceButton = new HasSocialServiceButtonImpl(this);
		
	}

	/**
	 * Supplies the menu-control dialog source used on this screen.
	 */
	protected HasListDialog<MenuControlItemM, AndroidSimpleActivityAbstract> doGetMenuControlItemHasDialog()
	{
		return new ResultMenuControlHasDialogImpl(this);
	}
	
	private ResultFilterHasDialog doGetResultFilterHasDialog()
	{
		return new ResultFilterHasDialogImpl(this);
	}
	
	/**
	 * Passes hasSocialServiceButton to the controller, so doInitial must already have set that
	 * field or the controller receives null.
	 */
	protected ResultControllerImpl createControllerInstance(Bundle pSavedInstanceState) throws Exception
	{
		Intent currentIntent = getIntent();
		// Bundle.getLong returns 0 when the key is absent; if the intent has no extras at all,
		// getExtras returns null and the call throws.
		long minute = currentIntent.getExtras().getLong(BUNDLE_KEYS.TIME_MINUTES); 
		HasFilterToolButton hasFilterToolButtonItem = new HasFilterToolButtonImpl(this);
		ResultControllerImpl resultControllerImpl = new ResultControllerImpl(this, hasFilterToolButtonItem, hasSocialServiceButton);
		resultControllerImpl.setQuizMinutes(minute);
		return resultControllerImpl;	
	}
	
	protected String getSharedText() throws Exception
	{
		// The loaded text is used as a format string, and its placeholder receives the current
		// points.
		String shareText = getSocialSharedPropertiesFromAssets("preferences_shared_status_score_text");
		
		PointScoreM currentPointScoreM = getCurrentPointScoreM();
		
		// Throws a NullPointerException if no PointScoreM has arrived yet; toPlainString then
		// writes the number without an exponent.
		BigDecimal pointsBig = new BigDecimal(currentPointScoreM.getPoints());
		
		shareText = String.format(shareText, pointsBig.toPlainString());
		
		return shareText;
	}
	
	public void doSwitchText(String pText)
	{
		
	}
	
	public void doInitialHandler()
	{
		
	}
	
	/**
	 * The order matters: each TextSwitcher gets its factory before any setText call, because a
	 * TextSwitcher with no factory has no child views to show text. The list view is created
	 * before doRetrieveResult, whose page ends up in doUpdateListInAdapter. All of this uses
	 * fields that doInitial builds.
	 */
	public void doInitialTask()
	{
		
		// Init Quiz Title Font Style
		doInitialQuizResultTitleTextStyle();
		// Init Text Switcher for Total Quizzed Characters
		doInitialTotalQuizzedCharacterTextSwitcher();
		// Init Text Switcher for Spent Time
		doInitialSpentTimeDisplayTextSwitcher();
		// Set Spent Time Displayer 
		doSetSpentTimeDisplay();
		// Init Point Score Displayer
		doInitialScorePointDisplayTextSwitcher();
		// Retrieve Score & Point
		doRetrieveSummarizeScore();
		
		// Init Filter Button
		doInitialFilterToolButtonItem();
		
		// Init Pagination
		doAddPaginationToView();
		
		//Init layout for result
		doInitialDisplayResultLayout();
		
		// Retrieve result
		doRetrieveResult(doGenerateDefaultQuizResultMasterM());
		
		// Display social service buttons
		doPaintSocialServiceButtonItem();
	}
	
	private void doInitialFilterToolButtonItem()
	{
		// The filter buttons come from the controller, which was given the HasFilterToolButton in
		// createControllerInstance.
		List<FilterToolButtonItemAbstract> filterToolButtonItemList = ((ResultControllerImpl) getAndroidController()).getFilterButtonToolItems();
		doPaintButtonToView(filterToolButtonItemList, R.id.result_filter_tool_button_item_layout); 
	}
	
	
	
	private void doAddPaginationToView()
	{
		//1. Getting View
		ViewGroup paginationViewGroup = (ViewGroup) findViewById(R.id.result_pagination_layout);
		//2. Add Layout
		paginationViewGroup.addView(getQuizResultPagination());
		
	}
	
	/**
	 * Stores the request before calling the controller, so that doCollectValue returns this
	 * request while the controller works. Any exception is logged and swallowed, which leaves the
	 * list showing its previous contents.
	 */
	public void doRetrieveResult(QuizResultMasterM pQuizResultMasterM)
	{
		try
		{
			setQuizResultMasterM(pQuizResultMasterM);
			getAndroidController().doRetrieveQuizResult();
		}
		catch (Exception e)
		{
			Log.e("samplestudio - aniquiz", "Error - ", e);
		}
	}
	
	public Object doCollectValue()
	{
		
		return getQuizResultMasterM();
		
	}
	
	/**
	 * Default request for page 1 with 10 rows per page; rowStart is set to -1 as it stands.
	 */
	public QuizResultMasterM doGenerateDefaultQuizResultMasterM()
	{
		QuizResultMasterM quizResultMasterM = new QuizResultMasterM();
		quizResultMasterM.setPageNo(1L);
		quizResultMasterM.setRowPerPage(10);
		quizResultMasterM.setRowStart(-1);
		
		return quizResultMasterM;
	}
	
	/**
	 * Sends data by its runtime type: a page of results goes to the UI manager and a score goes to
	 * the summary. Anything else, including null, matches neither instanceof test and is only
	 * logged.
	 */
	public void doPopulateValue(Object pObject)
	{
		Log.d("samplestudio - aniquiz", "Object - " + pObject);
		if (pObject instanceof QuizResultMasterM)
		{
			QuizResultMasterM pQuizResultMasterM = (QuizResultMasterM) pObject;
			quizResultDataUIManager.doManageUI(pQuizResultMasterM);
			
		}
		else if (pObject instanceof PointScoreM)
		{	
			// The display is updated before the score is stored, and the stored score is what
			// getSharedText later formats.
			doUpdateScorePointDisplay((PointScoreM) pObject);
			
			setCurrentPointScoreM((PointScoreM) pObject);
			
		}
	}
	
	public void doUpdateListInAdapter(QuizResultMasterM pQuizResultMasterM)
	{
		
		List<QuizResultM> quizResultList = pQuizResultMasterM.getQuizResultList();
		// Only the list rows are replaced; the pagination and the total count are updated
		// elsewhere.
		getQuizResultArrayListView().doUpdateListInAdapter(quizResultList);
		
	}
	
	
	/**
	 * Clears the container first, so calling this again replaces the old list view instead of
	 * stacking a second one. The new view is also stored in the field for doUpdateListInAdapter.
	 */
	private void doInitialDisplayResultLayout()
	{
		// 1. Getting View Holder
		ViewGroup viewGroupForResultList = (ViewGroup) findViewById(R.id.result_list_main_layout);
		// 2. Remove All view
		viewGroupForResultList.removeAllViewsInLayout();
		// 3. Generate ArrayListView UI
		QuizResultArrayListView quizResultArrayListView = doGenerateQuizResultListView();
		Log.d("samplestudio - aniquiz", "Object - " + quizResultArrayListView);
		// The generated list view is assumed to be an Android View; if it is not, this cast throws
		// ClassCastException.
		viewGroupForResultList.addView((View) quizResultArrayListView);
		setQuizResultArrayListView(quizResultArrayListView);
	}
	
	private QuizResultArrayListView doGenerateQuizResultListView()
	{
		UIGenerator<HasListView<QuizResultM, ResultActivityImpl>, QuizResultArrayListView> quizResultListViewUIGenerator = getQuizResultListViewUIGenerator();
		QuizResultHasListView quizResultHasListView = getQuizResultHasListView();
		
		return quizResultListViewUIGenerator.doGenerate(quizResultHasListView);
	}
	
	private void doInitialQuizResultTitleTextStyle()
	{
		TextView titleText = (TextView) findViewById(R.id.quiz_result_title_text);
		Typeface typeFace = ViewUtil.getGosMickTypeFace(getBaseContext());
		titleText.setTypeface(typeFace);
	}
	
	private void doInitialTotalQuizzedCharacterTextSwitcher()
	{
		TextViewParameterM textViewParameterM = ViewUtil.getDottedTextViewParameterM(10, getBaseContext());
		TextSwitcher totalQuizzedCharacterTextSwitcher = (TextSwitcher) findViewById(R.id.result_total_quizzed_characters);
		totalQuizzedCharacterTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM) );
	}
	
	public void doUpdateTotalQuizzedCharacterDisplay(QuizResultMasterM pQuizResultMasterM)
	{
		// If not filtered, it will display the total number of results. Paging marks its requests
		// unfiltered even while a dialog filter is kept, so a kept filter counts as filtered too.
		if (!pQuizResultMasterM.isFiltered() && getResultFilterHasDialog().getCurrentQuestionMFilter() == null)
		{
			String totalQuizzedCharacterPrefix = getString(R.string.summary_total_quizzed_characters);
			
			TextSwitcher totalQuizzedCharacterTextSwitcher = (TextSwitcher) findViewById(R.id.result_total_quizzed_characters);
			
			// The text is the prefix followed by the total row count; for example, a total of 25
			// appends "25".
			String totalQuizzedCharacterStr = totalQuizzedCharacterPrefix + (pQuizResultMasterM.getTotalRow());
			
			totalQuizzedCharacterTextSwitcher.setText(totalQuizzedCharacterStr);
		}
	}
	
	private void doRetrieveSummarizeScore()
	{
		// The score arrives later through doPopulateValue as a PointScoreM.
		getAndroidController().doRetrieveSummarizeScore();
	}
	
	private void doInitialScorePointDisplayTextSwitcher()
	{
		// All three summary switchers, and the total-characters one, use the same dotted text
		// style at size 10.
		TextViewParameterM textViewParameterM = ViewUtil.getDottedTextViewParameterM(10, getBaseContext());
		TextSwitcher scoreTextSwitcher = (TextSwitcher) findViewById(R.id.result_summary_score);
		scoreTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM));
		TextSwitcher pointTextSwitcher = (TextSwitcher) findViewById(R.id.result_summary_point);
		pointTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM));
	}
	
	private void doUpdateScorePointDisplay(PointScoreM pPointScoreM)
	{
		String scorePrefix = getString(R.string.summary_total_score);
		String pointPrefix = getString(R.string.summary_remaining_point);
		
		TextSwitcher scoreTextSwitcher = (TextSwitcher) findViewById(R.id.result_summary_score);
		TextSwitcher pointTextSwitcher = (TextSwitcher) findViewById(R.id.result_summary_point);
		
		// For example, a score of 7 and 3 points gives the score prefix followed by "7" and the
		// point prefix followed by "3".
		String scoreStr = scorePrefix + String.valueOf(pPointScoreM.getScore());
		String pointStr = pointPrefix + String.valueOf(pPointScoreM.getPoints());
		
		scoreTextSwitcher.setText(scoreStr);
		pointTextSwitcher.setText(pointStr);
	}
	
	private void doInitialSpentTimeDisplayTextSwitcher()
	{
		TextViewParameterM textViewParameterM = ViewUtil.getDottedTextViewParameterM(10, getBaseContext());
		TextSwitcher spentTimeDisplayTextSwitcher = (TextSwitcher) findViewById(R.id.result_summary_spent_time);
		spentTimeDisplayTextSwitcher.setFactory(ViewUtil.doCreateTextViewFactory(getBaseContext(), textViewParameterM));
	}
	
	
	private void doSetSpentTimeDisplay()
	{
		// A failure reading the intent or formatting the time only logs the error and leaves the
		// spent-time switcher blank.
		try
		{
			String spentTimePrefix = getString(R.string.spent_time);
			
			TextSwitcher spentTimeTextSwitcher = (TextSwitcher) findViewById(R.id.result_summary_spent_time);
			
			String spentTimeStr = spentTimePrefix + getSpentTimeString();
			
			spentTimeTextSwitcher.setText(spentTimeStr);
		}
		catch (Exception e)
		{
			Log.e("Samplestudio - aniquiz", "Error - ", e);
		}
		
	}
	
	private String getSpentTimeString() throws Exception
	{
		String spentTimeStr = null;
		Intent currentIntent = getIntent();
		long preferredTime = currentIntent.getExtras().getLong(BUNDLE_KEYS.TIME_MILLS);
		long currentTime = currentIntent.getExtras().getLong(BUNDLE_KEYS.CURRENT_TIME_MILLS);
		
		// The formatted value is TIME_MILLS minus CURRENT_TIME_MILLS from the launching intent,
		// using the pattern mm:ss. For example, 150000 and 60000 give 90000 ms, which is 01:30 in
		// minutes and seconds. Missing keys read as 0.
		spentTimeStr = DateUtil.convertTimeMillsToDateStr((preferredTime - currentTime), "mm:ss");
		
		return spentTimeStr;
	}
	
	private void doPaintSocialServiceButtonItem()
	{
		// The controller was given hasSocialServiceButton in createControllerInstance, so these
		// buttons come from that source.
		List<SocialServiceButtonAbstract> socialButtonItemList = getAndroidController().getSocialButtonItems();
		doPaintButtonToView(socialButtonItemList, R.id.result_social_button_layout);
	}
	
	
	protected void doTaskBeforeLeaveActivity()
	{
		
	}
	
	public void doOnClick(Map<String, Object> pParameterMapForClickEvent, View pView)
	{
		
	}
	
	
	/**
	 * Exposes the single filter dialog built in doInitial so that other components can show it.
	 */
	public BasicDialogAbstract<QuestionM, ResultActivityImpl> getResultFilterDialog()
	{
		return resultFilterDialog;
	}
	
	
	private UIGenerator<HasListView<QuizResultM, ResultActivityImpl>, QuizResultArrayListView> getQuizResultListViewUIGenerator()
	{
		return quizResultListViewUIGenerator;
	}
	
	private QuizResultHasListView getQuizResultHasListView()
	{
		return quizResultHasListView;
	}
	
	private QuizResultArrayListView getQuizResultArrayListView()
	{
		return quizResultArrayListView;
	}
	
	private void setQuizResultArrayListView(QuizResultArrayListView pQuizResultArrayListView)
	{
		this.quizResultArrayListView = pQuizResultArrayListView;
	}
	
	private PaginationAbstract<QuizResultHasPagination, ResultActivityImpl> getQuizResultPagination()
	{
		return quizResultPagination;
	}
	
	private QuizResultMasterM getQuizResultMasterM()
	{
		return quizResultMasterM;
	}
	
	private void setQuizResultMasterM(QuizResultMasterM pQuizResultMasterM)
	{
		this.quizResultMasterM = pQuizResultMasterM;
	}
	
	/**
	 * Public so that the pagination and controller components can reach the same pagination data
	 * source the view was built with.
	 */
	public QuizResultHasPagination getHasQuizResultPagination()
	{
		return hasQuizResultPagination;
	}
	
	/**
	 * Public because the filter state is read both here and by other components that build
	 * filtered requests.
	 */
	public ResultFilterHasDialog getResultFilterHasDialog()
	{
		return resultFilterHasDialog;
	}
	
	private PointScoreM getCurrentPointScoreM()
	{
		return currentPointScoreM;
	}
	
	private void setCurrentPointScoreM(PointScoreM pPointScoreM)
	{
		this.currentPointScoreM = pPointScoreM;
	}
	
	public void doGoToHome()
	{
		// Opens HomeActivityImpl through the base class's navigation method.
		doOpenNextAcitivty(HomeActivityImpl.class);
	}

	@Override
	protected void onDestroy() {
		// super.onDestroy runs first; the cleanup after it runs each time this activity instance
		// is destroyed.
		super.onDestroy();
		try
		{
			// Deletes the stored results and then resets the score; if the delete throws, the
			// reset is skipped and the error is only logged.
			getAndroidController().doDeleteQuizResult();
			getAndroidController().doResetScore();
		}
		catch (Exception e)
		{
			Log.e("samplestudio - aniquiz", "Error - ", e);
		}
	}
}
