/*
 * List-row model for a quiz item, holding its point cost and the message to show when it is
 * selected.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.android.model.ListViewItemM;

public class QuizItemM extends ListViewItemM {

	/**
	 * A plain value that starts at 0; nothing here reads it from resources or compares it with
	 * points.
	 */
	private double requiredPoints;
	private String messageWhenSelected;
	
	
	public double getRequiredPoints() {
		return requiredPoints;
	}
	
	public void setRequiredPoints(double requiredPoints) {
		this.requiredPoints = requiredPoints;
	}
	
	public String getMessageWhenSelected() {
		return messageWhenSelected;
	}
	
	public void setMessageWhenSelected(String messageWhenSelected) {
		this.messageWhenSelected = messageWhenSelected;
	}
}
