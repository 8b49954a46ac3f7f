/*
 * State for the results screen: one result, the list of results, a page number and a filtered
 * flag. All of them are held by reference with no checks.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.model.ModelM;

import java.util.List;

public class QuizResultMasterM extends ModelM {

	private QuizResultM quizResultM;
	/**
	 * The list is stored as the reference passed in and starts as null.
	 */
	private List<QuizResultM> quizResultList;
	
	/**
	 * Defaults to 0, and the setter accepts any long value, including negative ones.
	 */
	private long pageNo;
	/**
	 * Defaults to false until setFiltered is called.
	 */
	private boolean isFiltered;
	
	//=== Getter Setter ===
	
	public QuizResultM getQuizResultM() {
		return quizResultM;
	}
	public void setQuizResultM(QuizResultM quizResultM) {
		this.quizResultM = quizResultM;
	}
	public List<QuizResultM> getQuizResultList() {
		return quizResultList;
	}
	public void setQuizResultList(List<QuizResultM> quizResultList) {
		this.quizResultList = quizResultList;
	}
	public long getPageNo() {
		return pageNo;
	}
	public void setPageNo(long pageNo) {
		this.pageNo = pageNo;
	}
	public boolean isFiltered() {
		return isFiltered;
	}
	public void setFiltered(boolean isFiltered) {
		this.isFiltered = isFiltered;
	}
	
	
	
	
}
