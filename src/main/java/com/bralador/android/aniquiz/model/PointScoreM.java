/*
 * Mutable holder for the point and score totals, the amounts earned, and a flag that allows or
 * blocks moving to the next question. Every field defaults to 0 or false.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.model.ModelM;

public class PointScoreM extends ModelM {

	private double points;
	private double score;
	
	/**
	 * The earned values are stored apart from the totals, and no setter here updates one from the
	 * other.
	 */
	private double earnedScore;
	private double earnedPoints;
	
	/**
	 * Defaults to false, so moving to the next question is blocked until it is set.
	 */
	private boolean isAllowGoToNextQuestion;

	public double getPoints() {
		return points;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public double getEarnedScore() {
		return earnedScore;
	}

	public void setEarnedScore(double earnedScore) {
		this.earnedScore = earnedScore;
	}

	public double getEarnedPoints() {
		return earnedPoints;
	}

	public void setEarnedPoints(double earnedPoints) {
		this.earnedPoints = earnedPoints;
	}

	public boolean isAllowGoToNextQuestion() {
		return isAllowGoToNextQuestion;
	}

	public void setAllowGoToNextQuestion(boolean isAllowGoToNextQuestion) {
		this.isAllowGoToNextQuestion = isAllowGoToNextQuestion;
	}
	
	
}
