/*
 * Hands out quiz questions one at a time from an in-memory display queue and records each answered
 * one. doTask first stores the answered question's result. If the queue is empty, it refills it
 * from temporary questions kept earlier, or otherwise from new questions. New questions come from
 * the repository's offline list and, unless offline mode is set, also from a REST service; they
 * are saved before being queued. The polled question becomes the current one and gets the next
 * running number. doSaveTemporaryQuestionChoice writes the current question and the queue back, so
 * a later refill reads them first and then deletes them.
 */
package com.bralador.android.aniquiz.task.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.constants.Constants;
import com.lormeria.android.contoller.AndroidController;
import com.lormeria.android.task.AndroidTaskAbstract;
import com.lormeria.converter.Converter;
import com.lormeria.model.RestServiceParameterM;
import com.lormeria.task.async.AndroidAsyncTask;
import com.lormeria.task.datacom.impl.RestServiceAndroidAsyncTaskImpl;
import com.lormeria.trigger.Trigger;
import com.lormeria.util.AssetUtil;
import com.bralador.android.aniquiz.database.QuizDataRepository;
import com.bralador.android.aniquiz.database.impl.QuizDataRepositoryImpl;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.task.QuestionDataTask;
import com.bralador.aniquiz.converter.impl.JSONToQuestionMDataListConverter;
import com.bralador.aniquiz.converter.impl.QuestionMToParameterMapConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Queue;

import org.apache.commons.collections4.CollectionUtils;

/**
 * question manager
 *
 */
public class QuestionDataTaskImpl extends
		AndroidTaskAbstract<QuestionM,QuestionM> 
		implements
		QuestionDataTask<QuestionM,QuestionM> {
	
	private QuizDataRepository quizDataRepository;
	/**
	 * Told when the service request starts, finishes or fails, so the screen can react.
	 */
	private AndroidController androidController;
	/**
	 * Running number given to each handed-out question; it starts at 1 and is only ever
	 * incremented within an instance.
	 */
	private long questionNo;
	/**
	 * Questions waiting to be shown, polled from the head once per doTask call.
	 */
	private Queue<QuestionM> questionQueueToDisplay;
	/**
	 * Collects every question handed out by doTask.
	 */
	private List<QuestionM> answeredQuestion;
	/**
	 * The last polled question, or null once the queue ran dry; it is saved ahead of the queue in
	 * doSaveTemporaryQuestionChoice.
	 */
	private QuestionM currentQuestionM;
	/**
	 * Defaults to false, so questions are also requested online until setOffline(true) is called.
	 */
	private boolean isOffline;
	
	
	public QuestionDataTaskImpl(Context context,AndroidController androidController) {
		super(context);
		this.androidController = androidController;
		this.questionNo = 1;
		this.questionQueueToDisplay = new LinkedList<QuestionM>();
		this.answeredQuestion = new ArrayList<QuestionM>();
		//quiz data repo
		this.quizDataRepository = new QuizDataRepositoryImpl(context, this.getValueCollectorM(),this.getValuePopulatorArray());
	}

	@SuppressWarnings("unchecked")
	@Override
	public QuestionM doTask(QuestionM questionM) throws Exception{
		
		//save question
		this.saveQuizResultToDatabase(questionM);
		//display question
		QuestionM deQueuedQuestionM = null;
		// Saving happens before dequeuing, and the same answered question then serves as the
		// request template if a refill is needed.
		deQueuedQuestionM	= this.doDequeueQuestionM(questionM);
		
		if (deQueuedQuestionM == null) {
			//do nothing if no question obj to show
			
		}else {
			// Post-increment: the first question gets 1 and the counter moves to 2. When the
			// refill yields nothing, null is returned and the counter does not move.
			deQueuedQuestionM.setQuestionNo(this.questionNo++);
			deQueuedQuestionM.setAcceptableAnswerHit(Constants.DEFAULT_ANSWER_ACCEPTABLE_HIT);
			answeredQuestion.add(deQueuedQuestionM);
		}
		
		return deQueuedQuestionM;
		
	
	}

	@SuppressWarnings("unlikely-arg-type")
	private QuestionM doDequeueQuestionM(QuestionM questionM) throws Exception {
		
		//new question
		QuestionM dequeuedQuestionM = null;
		
		Queue<QuestionM> questionQueue = this.getQuestionQueueToDisplay();
		
		//do question manage
		this.doManageQuestionData(questionM);
		
		// poll returns null rather than throwing when the refill added nothing.
		dequeuedQuestionM = questionQueue.poll();	
		
		//debug
		Log.d("Bralador - aniquiz", "questionQueueToDisplay.size - " + questionQueue.size());
		
		//current question
		this.setCurrentQuestionM(dequeuedQuestionM);
		
		return dequeuedQuestionM;
		
	}
	
	
	@Override
	public boolean isQuestionQueueEmpty(){
		
		// CollectionUtils.isEmpty treats a null queue the same as an empty one.
		return CollectionUtils.isEmpty(this.questionQueueToDisplay);
		
	}

	/**
	 * fill the display queue from temporary or new questions when it is empty
	 * 
	 * @param questionM
	 * @throws Exception
	 */
	private void doManageQuestionData(QuestionM questionM) throws Exception {
		
		
		// A refill happens only when the queue is empty, so questions already queued are always
		// served before any new fetch.
		if (this.isQuestionQueueEmpty()) {
			
			//retrieve temporary question
			List<QuestionM> temporyQuestion =  this.doRetrieveTemporaryQuestion();
			
			
			//flag whether has temprory question
			boolean isEmptyTemporaryQuestion = CollectionUtils.isEmpty(temporyQuestion);
			
			//fill with new question if temprory data is not exist
			if (isEmptyTemporaryQuestion) {
				
				// Reached only when no temporary questions were found. A null template is replaced
				// by a blank QuestionM, so the exclude list of every stored question id and the
				// sort settings have an object to go on.
				if (questionM == null) {
					
					questionM = new QuestionM();
				}
				
				//exist question
				questionM.setExcludeQuestionM(this.getExistQuestionForDataService());
				
				//get summarized question
				List<QuestionM> questionMList = this.getSummarizedQuestionM(questionM);
				
				//save question to database
				this.saveQuestionToDatabase(questionMList);
				
				//push question to display queue
				this.questionQueueToDisplay.addAll(questionMList);
		
				
			}else {
				
				//fill with old question
				this.questionQueueToDisplay.addAll(temporyQuestion);
			}
			
			
			// The queue field is passed back to its own setter, so the queue object stays the
			// same.
			this.setQuestionQueueToDisplay(this.questionQueueToDisplay);
		}
		
	}
	
	/**
	 * 
	 * @param resultQuestionM
	 * @return
	 * @throws Exception 
	 */
	private List<QuestionM> getSummarizedQuestionM(QuestionM resultQuestionM) throws Exception {
		
			//if not in offline mode , retrieve online question
			boolean isOffline = this.isOffline();
			
			// These settings are written onto the caller's object, so the answered question passed
			// to doTask ends up carrying the descending flag and the order key.
			resultQuestionM.setDesc(DEFAULT_IS_DESC_PARAMETER);
			
			resultQuestionM.setOrderBy(DEFAULT_ORDER_BY_KEY);
			
			List<QuestionM> resultQuestionMList = null;
			//if offline mode
			if (isOffline) {
				
				// Offline mode uses only the stored offline list; online mode fetches service
				// results and merges them with that list.
				resultQuestionMList = this.getOfflineQuestionList();
							
			}else {
				//Retrieve online question
				List<QuestionM> onlineQuestionMList = this.doDataServiceTask(resultQuestionM);
				//retrieve offline question
				List<QuestionM> offlineQuestionMList = this.getOfflineQuestionList();
				
				//merge it!!!
				resultQuestionMList = this.doMergeQuestionData(onlineQuestionMList,offlineQuestionMList);
			}
		
		
		return resultQuestionMList;
	}
	
	
	/**
	 * 
	 * merge online questio with offline question
	 * 
	 * @param onlineQuestionMList
	 * @param offlineQuestionMList
	 * @return
	 */
	private List<QuestionM> doMergeQuestionData(
			List<QuestionM> onlineQuestionMList,
			List<QuestionM> offlineQuestionMList) {
		
		// The service list is never null here, because doDataServiceTask always returns a fresh
		// list; the offline list is added only when it has entries.
		List<QuestionM> resultQuestionMList = new LinkedList<QuestionM>();
		
		resultQuestionMList.addAll(onlineQuestionMList);
		
		if (CollectionUtils.isEmpty(offlineQuestionMList)) {
			//do nothing
			
		}else {
		
			resultQuestionMList.addAll(offlineQuestionMList);
		}
		
		// Two passes give a combined order: newest data-store period first, with ties broken by
		// higher id first. This works because Collections.sort is stable and keeps the id order
		// within equal periods. Example: (id 3, period 5), (id 7, period 5), (id 2, period 9)
		// become 7, 3, 2 after the first pass and 2, 7, 3 after the second.
		Collections.sort(resultQuestionMList, new Comparator<QuestionM>() {
			
			@Override
			public int compare(QuestionM question1, QuestionM question2) {
				// Second minus first gives a descending order: comparing id 7 with id 3 yields 3 -
				// 7 = -4, which places 7 first.
				long compareResult = question2.getId() - question1.getId();
				BigDecimal compareResultBig = new BigDecimal(compareResult);
				
				return compareResultBig.intValue();
			}
		});
		
		Collections.sort(resultQuestionMList, new Comparator<QuestionM>() {

			@Override
			public int compare(QuestionM question1, QuestionM question2) {
				
				// The same reversed subtraction on the data-store period, so larger periods come
				// first.
				long compareResult = question2.getDataStorePeriod() - question1.getDataStorePeriod();
				BigDecimal compareResultBig = new BigDecimal(compareResult);
				
				return compareResultBig.intValue();
			}
		});
		
		return resultQuestionMList;
	}

	/**
	 * Read from the repository on every refill of new questions, both in offline mode and for
	 * merging with online results.
	 */
	private List<QuestionM> getOfflineQuestionList() throws Exception {
		//get offline question in database
		return this.quizDataRepository.getOfflineQuestionList();
	}

	/**
	 * read the temporary question and delete it from the database
	 * 
	 * @return
	 * @throws Exception 
	 */
	private List<QuestionM> doRetrieveTemporaryQuestion() throws Exception {
		
		//temprory
		List<QuestionM> temporaryQuestion = this.quizDataRepository.getTemporaryQuestion();
		
		//do delete
		quizDataRepository.deleteTemporaryQuestion();
		
		// The temporary rows are deleted before returning, so each saved set is served by a single
		// refill.
		return temporaryQuestion;
	}

	private List<QuestionM> getExistQuestionForDataService() throws Exception {
		// Every stored question id, attached to the template as questions to exclude.
		return this.quizDataRepository.getAllQuestionId();
	}

	private void saveQuestionToDatabase(List<QuestionM> questionMList) throws Exception {
		// Called only for freshly fetched questions; temporary ones are queued without being saved
		// again.
		this.quizDataRepository.saveQuizData(questionMList);
		
	}

	/**
	 * call when go to display result
	 * 
	 * @param questionM
	 * @throws Exception 
	 */
	private void saveQuizResultToDatabase(QuestionM questionM) throws Exception {
		// A null question stores nothing, which lets doTask be called with null to get a question
		// without recording a result.
		if (questionM != null) {
		
			this.quizDataRepository.saveQuizResultData(questionM);
		}
		
	}


	/**
	 * / service task/
	 * 
	 * @param questionM
	 * @return
	 * @throws Exception 
	 */
	private List<QuestionM> doDataServiceTask(QuestionM questionM) throws Exception {
		
		
		// Final so the trigger's callbacks can fill it; it stays empty when the response converts
		// to nothing.
		final List<QuestionM> questionMList = new ArrayList<QuestionM>();
		final QuestionDataTaskImpl impl =this;
		
				 Trigger dataTrigger = new Trigger(){

					@Override
					public void doBeforeTrick(Object parameter) {
						// Start and finish notifications bracket the request so the controller can
						// reflect it.
						impl.androidController.doWhenAsyncTaskStarted();
						
					}

					@Override
					public void doAfterTrick(Object parameter) {
						
							// The callback parameter is taken as the JSON response text and
							// converted to a question list; a null or empty result adds nothing.
							String jsonString  = (String) parameter;
							Converter<String, List<QuestionM>> jsonToQuestionMDataListParameter =  new JSONToQuestionMDataListConverter();
							
							List<QuestionM> questionMListResponse = jsonToQuestionMDataListParameter.doConvert(jsonString);
							
							if (!CollectionUtils.isEmpty(questionMListResponse)) {
								//debug
								Log.d("Bralador - aniquiz", "questionMListResponse - " + questionMListResponse);
								
								questionMList.addAll(questionMListResponse);
							}
						
						
					}

					@Override
					public void doOnTrick(Object parameter) {
						//do nothing
						
					}


					@Override
					public void doFinishTrick(Object parameter) {
						impl.androidController.doWhenAsyncTaskFinished();
						
					}

					@Override
					public void doOnError(Exception exception) {
						// Errors are logged and forwarded to the controller rather than thrown
						// from this callback.
						Log.e("Bralador - aniquiz","Error - " , exception);
						
						impl.androidController.doOnError(exception);

						
					}

					@Override
					public void doOnPlainError(Object parameter) {
						//do nothing
						
					}
		};
		
		 
		AndroidAsyncTask<RestServiceParameterM, Boolean, Object> asyncTask = new RestServiceAndroidAsyncTaskImpl<Object>();
		asyncTask.setTrigger(dataTrigger);
		// get() is called on the execution result before questionMList is returned, so the list is
		// read after the request rather than right after it is started.
		asyncTask.execute(doGenerateRestParameterM(questionM)).get();
		
		return questionMList;
		
	}
	
	private RestServiceParameterM doGenerateRestParameterM(QuestionM quizQuestion) throws Exception {
		Converter<QuestionM,Map<String,String>> questionMToParameterMapConverter =  new QuestionMToParameterMapConverter();
		Map<String, String> qParameterMap = null;
		// With a null question, the parameter map stays null and is set on the request as is.
		if (quizQuestion !=null) 
			qParameterMap = questionMToParameterMapConverter.doConvert(quizQuestion);
		
		// Connection settings are read from the asset properties file on every request, not
		// cached.
		Properties properties = this.getDataServiceProperties();
		RestServiceParameterM restServiceParameter = new RestServiceParameterM();
		
		restServiceParameter.setUrl(properties.getProperty("url"));
		restServiceParameter.setUserName(properties.getProperty("username"));
		restServiceParameter.setPassword(properties.getProperty("password"));
		
		restServiceParameter.setParameterMap(qParameterMap);
		
		return restServiceParameter;
	}
	
	private Properties getDataServiceProperties() throws Exception {
		
		return AssetUtil.getPropertiesFromAsset(SERVICE_CONNECT_CONFIG_FILE, this.getContext());
	}


	private Queue<QuestionM> getQuestionQueueToDisplay() {
		return questionQueueToDisplay;
	}

	private void setQuestionQueueToDisplay(
			Queue<QuestionM> questionQueueToDisplay) {
		this.questionQueueToDisplay = questionQueueToDisplay;
	}

	
	private QuestionM getCurrentQuestionM() {
		return currentQuestionM;
	}

	private void setCurrentQuestionM(QuestionM currentQuestionM) {
		this.currentQuestionM = currentQuestionM;
	}

	/**
	 * delete question which not answer
	 * 
	 * 
	 * @throws Exception 
	 */
	@Override
	public void doDeleteUnAnsweredQuestion() throws Exception {
		
		//handle un-answer question
		this.quizDataRepository.deleteUnAnsweredData();
		
	}

	
	
	@Override
	public void doSaveTemporaryQuestionChoice() throws Exception {
		
		// Runs when anything is pending. The current question goes first and the queue follows in
		// its order, so the saved list has the current question ahead of those still queued.
		List<QuestionM> temporaryQuestion = new ArrayList<QuestionM>();
		
		//check current question exist
		if (this.getCurrentQuestionM() != null  ||
				!CollectionUtils.isEmpty(this.getQuestionQueueToDisplay())) {
			
			//current question
			temporaryQuestion.add(this.getCurrentQuestionM());
		
			//question queue array to insert
			temporaryQuestion.addAll(this.getQuestionQueueToDisplay());
			
			this.quizDataRepository.saveTemporaryQuestionChoice(temporaryQuestion);
			}
		
	}

	@Override
	public void deleteAllQuizData() throws Exception {
		this.quizDataRepository.deleteAllQuizData();
		
	}
	
	@Override
	public void deleteAllQuizResult() throws Exception {
		this.quizDataRepository.deleteAllQuizResult();
		
	}

	@Override
	public long getTotalSaveQuizDataRowCount() {
		return this.quizDataRepository.getTotalSaveQuizDataRowCount();
	}

	
	
	/**
	 * @return the isOffline
	 */
	@Override
	public boolean isOffline() {
		return isOffline;
	}

	/**
	 * @param isOffline the isOffline to set
	 */
	@Override
	public void setOffline(boolean isOffline) {
		// Read by getSummarizedQuestionM at each refill of new questions, so a change affects only
		// the next refill.
		this.isOffline = isOffline;
	}

	@Override
	public long getAvailiableOfflineQuizRowCount() throws Exception {
		
		return this.quizDataRepository.getAvailiableOfflineQuizRowCount();
	}

	@Override
	public boolean isHasTemporyQuestion() {
		return this.quizDataRepository.isHasTemporyQuestion();
	}
}
