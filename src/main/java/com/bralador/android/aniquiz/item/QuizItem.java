/*
 * Contract for turning a quiz item on or off from the player's current point total.
 */
package com.bralador.android.aniquiz.item;

public interface QuizItem {
	
	public void doSwitchDisableEnableButton(double currentPoint);
}
