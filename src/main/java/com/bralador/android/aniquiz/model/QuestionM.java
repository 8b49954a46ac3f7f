/*
 * Question record that is also used for each answer choice. The choice list and the exclusion list
 * hold QuestionM objects, and one of them can be stored as the selected answer. It also carries
 * the image, series, credit and tag text, a store period, hit counts, a skipped flag and the
 * answer type. All of these are set through plain setters that do no checks.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.model.ModelM;
import com.bralador.android.aniquiz.constants.ANSWER_TYPE;

import java.util.List;

public class QuestionM extends ModelM {

	//prime attr.
	private long questionNo;
	
	//attr.
	private String questionImage;
	private String questionSeries;
	private String questionCredit;
	
	/**
	 * The choice list is stored as the reference passed in, so later changes to that list show
	 * through the getter.
	 */
	private List<QuestionM> questionChoice;
	/**
	 * The exclusion list is also stored as the reference passed in and starts as null.
	 */
	private List<QuestionM> excludeQuestionM;
	
	private long dataStorePeriod;
	
	/**
	 * Both hit counts default to 0. Neither setter checks a range, so answerHit can be set above
	 * acceptableAnswerHit.
	 */
	private int acceptableAnswerHit;
	private int answerHit;
	
	/**
	 * Stays null until setSelectedQuestionM is called.
	 */
	private QuestionM selectedQuestionM;
	
	private boolean isSkipped;
	/**
	 * Stays null until it is set; toString then prints it as the text null.
	 */
	private ANSWER_TYPE answerType;
	
	private List<String> questionTagsText;
	
	
	public long getQuestionNo() {
		return questionNo;
	}

	public void setQuestionNo(long questionNo) {
		this.questionNo = questionNo;
	}

	public String getQuestionImage() {
		return questionImage;
	}


	public void setQuestionImage(String questionImage) {
		this.questionImage = questionImage;
	}


	public String getQuestionSeries() {
		return questionSeries;
	}


	public void setQuestionSeries(String questionSeries) {
		this.questionSeries = questionSeries;
	}


	public String getQuestionCredit() {
		return questionCredit;
	}


	public void setQuestionCredit(String questionCredit) {
		this.questionCredit = questionCredit;
	}


	public List<QuestionM> getQuestionChoice() {
		return questionChoice;
	}


	public void setQuestionChoice(List<QuestionM> questionChoice) {
		this.questionChoice = questionChoice;
	}


	public List<QuestionM> getExcludeQuestionM() {
		return excludeQuestionM;
	}


	public void setExcludeQuestionM(List<QuestionM> excludeQuestionM) {
		this.excludeQuestionM = excludeQuestionM;
	}


	public long getDataStorePeriod() {
		return dataStorePeriod;
	}


	public void setDataStorePeriod(long dataStorePeriod) {
		this.dataStorePeriod = dataStorePeriod;
	}


	public int getAcceptableAnswerHit() {
		return acceptableAnswerHit;
	}


	public void setAcceptableAnswerHit(int acceptableAnswerHit) {
		this.acceptableAnswerHit = acceptableAnswerHit;
	}


	public int getAnswerHit() {
		return answerHit;
	}


	public void setAnswerHit(int answerHit) {
		this.answerHit = answerHit;
	}


	public QuestionM getSelectedQuestionM() {
		return selectedQuestionM;
	}


	public void setSelectedQuestionM(QuestionM selectedQuestionM) {
		this.selectedQuestionM = selectedQuestionM;
	}


	public boolean isSkipped() {
		return isSkipped;
	}


	public void setSkipped(boolean isSkipped) {
		this.isSkipped = isSkipped;
	}


	public ANSWER_TYPE getAnswerType() {
		return answerType;
	}


	public void setAnswerType(ANSWER_TYPE answerType) {
		this.answerType = answerType;
	}


	public List<String> getQuestionTagsText() {
		return questionTagsText;
	}


	public void setQuestionTagsText(List<String> questionTagsText) {
		this.questionTagsText = questionTagsText;
	}

	@Override
	public String toString(){
		// The output includes only the series, the answer type, the inherited name and the desc
		// flag. It leaves out the number, image and lists, and any null field prints as the text
		// null.
		return "QuestionM [questionSeries=" + questionSeries + ", answerType=" + answerType + ", getName()="
				+ this.getName() + ", isDesc()=" + this.isDesc() + "]";
	}


}
