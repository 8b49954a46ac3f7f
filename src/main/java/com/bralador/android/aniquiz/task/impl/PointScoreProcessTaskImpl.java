/*
 * Scores answers against stored point data. doTask takes an answered question and reads the
 * current totals from the repository. A right answer adds one to the score and ten to the points,
 * and the totals are written back only when the player may move to the next question. The other
 * methods pass straight through to the same repository, and an optional notice target can be
 * handed a result for display.
 */
package com.bralador.android.aniquiz.task.impl;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.task.AndroidTaskAbstract;
import com.lormeria.android.text.HasNoticeMessage;
import com.bralador.android.aniquiz.database.PointScoreDataRepository;
import com.bralador.android.aniquiz.database.impl.PointScoreDataRepositoryImpl;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.bralador.android.aniquiz.task.PointScoreProcessTask;

/**
 * manage point score
 * 
 * 
 */
public class PointScoreProcessTaskImpl extends
		AndroidTaskAbstract<QuestionM,PointScoreM>
		implements
		PointScoreProcessTask<QuestionM,PointScoreM>
		{

	//hasNoticeMessage
	private HasNoticeMessage<PointScoreM> hasNoticeMessage;
	/**
	 * Built once in the constructor from the base task's collector and populators; every read and
	 * write of scores goes through it.
	 */
	private PointScoreDataRepository pointScoreDataRepository;
	
	
	/**
	 * with no hasNoticeMessage
	 * @param context
	 */
	public PointScoreProcessTaskImpl(Context context){
		// Passing null here means doUpdateTextSwitcher never notifies anything.
		this(context,null);
		
	}
	
	/**
	 * with hasNoticeMessage
	 * 
	 * @param context
	 * @param hasNoticeMessage
	 */
	public PointScoreProcessTaskImpl(Context context, HasNoticeMessage<PointScoreM> hasNoticeMessage) {
		super(context);
		this.hasNoticeMessage = hasNoticeMessage;
		this.pointScoreDataRepository = new PointScoreDataRepositoryImpl(context, this.getValueCollectorM(),this.getValuePopulatorArray());
	}
	

	
	/**
	 * assign score point
	 */
	public PointScoreM doTask(QuestionM questionM){
		
		// Any exception from the repository is logged and becomes a null return, so callers must
		// handle null as well as a result.
		try {
			
			PointScoreM resultPointScoreM = null;
			if (questionM != null) {
				resultPointScoreM = this.assignScorePoint(questionM);
				
			}else {
				
				// With no question, a blank PointScoreM is returned and nothing is read or stored.
				resultPointScoreM = new PointScoreM();
			}
			
			return resultPointScoreM;
			
		} catch (Exception ex) {
			Log.e("bralador - aniquiz", "Error : " + ex);
			
			
		}
		return null;
		
		
	}
	
	
	public PointScoreM assignScorePoint(QuestionM questionM) throws Exception{

		PointScoreM existPointScoreM = this.getCurrentPointScore();
		
		double score = existPointScoreM.getScore();
		double points = existPointScoreM.getPoints();
		
		//get selected question
		QuestionM selectedQuestionM =  questionM.getSelectedQuestionM();
		// Moving on is allowed on a right answer, on a skip, or once the hit count equals the
		// acceptable count. For example, score 4 and points 40 with a right answer become 5 and
		// 50, with earned values 1 and 10. A wrong answer at the hit limit stores the same totals
		// with earned values 0.
		boolean isReachAcceptableAnswerHit = questionM.getAnswerHit() == questionM.getAcceptableAnswerHit();
		boolean isRightAnswer = questionM.equals(selectedQuestionM);
		boolean isSkipped = questionM.isSkipped();
		boolean isAllowGoToNextQuestion = isRightAnswer || isReachAcceptableAnswerHit || isSkipped;
		
		//if allow go to next question -> do process point
		if (isAllowGoToNextQuestion) {
		
			double earnedScore = isRightAnswer ? 1.0 : 0.0;
			double earnedPoints = isRightAnswer ? 10.0 : 0.0;
		
			score = score + earnedScore;
			points = points + earnedPoints;
			
			
			existPointScoreM.setScore(score);
			existPointScoreM.setPoints(points);
			
			existPointScoreM.setEarnedScore(earnedScore);
			existPointScoreM.setEarnedPoints(earnedPoints);
			
			Log.d("bralador - aniquiz", "Score : " + score);
			Log.d("bralador - aniquiz", "Points : " + points);
			
			this.pointScoreDataRepository.updatePointScoreM(existPointScoreM);
		}
		
		// Set on every path, so when moving on is refused the returned object still says so, but
		// nothing has been stored and the earned fields keep their loaded values.
		existPointScoreM.setAllowGoToNextQuestion(isAllowGoToNextQuestion);
		
		return existPointScoreM;
	}

	/**
	 * do deduct point
	 * 
	 * @throws Exception 
	 */
	public void doDeductPoint(double deductedPoint) throws Exception{
	
		PointScoreM pointScoreM = this.getCurrentPointScore();
		double points = pointScoreM.getPoints();
		// Subtracts straight from the stored points with no lower bound: deducting 5 from 3 leaves
		// -2, and the score field is not touched.
		points = points - deductedPoint ;
		pointScoreM.setPoints(points);
		this.pointScoreDataRepository.updatePointScoreM(pointScoreM);
		
	}
	

	
	private HasNoticeMessage<PointScoreM> getHasNoticeMessage() {
		return this.hasNoticeMessage;
	}
	
	/**
	 * pass the point score to the notice message, if any
	 * 
	 * @param pointScoreM
	 */
	public void doUpdateTextSwitcher(PointScoreM pointScoreM) {
		
		// doTask does not call this; callers pass the scoring result here themselves, and without
		// a notice target it does nothing.
		HasNoticeMessage<PointScoreM> localHasNoticeMessage = this.getHasNoticeMessage();
		if (localHasNoticeMessage != null) {
		
			localHasNoticeMessage.doNoticeMessage(pointScoreM);
		}
	}




	@Override
	public long getTotalQuizResultRow() throws Exception {
		
		return this.pointScoreDataRepository.getTotalQuizResultRow(new QuizResultMasterM());
	}




	@Override
	public PointScoreM getCurrentPointScore() throws Exception {
		return this.pointScoreDataRepository.getPointScoreM();
	}




	@Override
	public QuizResultMasterM doRetrieveQuizResult(
			QuizResultMasterM quizResultMasterM) throws Exception {

		return this.pointScoreDataRepository.getQuizResultMasterM(quizResultMasterM);
	}




	@Override
	public void doResetScore() throws Exception {
		this.pointScoreDataRepository.doResetScore();
		
	}




	@Override
	public void doUpdateHighScore(PointScoreM pointScoreM) throws Exception {
		this.pointScoreDataRepository.doUpdateHighScore(pointScoreM);
	}




	@Override
	public PointScoreM getHighScoreM() throws Exception {
		
		return this.pointScoreDataRepository.getHighScoreM();
	}



}
