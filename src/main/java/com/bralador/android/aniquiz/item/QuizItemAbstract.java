/*
 * Base for quiz item buttons. Each subclass supplies its point cost, which is read once in the
 * constructor and shown as the button text. Later the cost is compared with the player's points to
 * enable or disable the button. The disable, enable and selection hooks do nothing here.
 */
package com.bralador.android.aniquiz.item;

import android.content.Context;
import android.util.Log;

import com.lormeria.android.components.ButtonItemAbstract;
import com.bralador.android.aniquiz.task.QuizItemTask;

public abstract class QuizItemAbstract extends ButtonItemAbstract<QuizItemTask> implements QuizItem {

	private double requiredPoints;
	
	public QuizItemAbstract(Context context, QuizItemTask itemTask) {
		super(context, itemTask);
		// The abstract hook runs while the superclass constructor is still running, so a subclass
		// implementation must not depend on its own fields, which are not yet set.
		this.requiredPoints = this.retrieveConfigureRequiredPoint();
		this.setText(String.valueOf(requiredPoints));
	}

	@Override
	public void doWhenItemSelected() {
		
	}
	
	@Override
	public void doOnDisable() {
		//nothing to do
	}
	
	@Override
	public void doOnEnable() {
		//nothing to do
	}
	
	@Override
	public void doSwitchDisableEnableButton(double currentPoint) {
		Log.d("bralador - aniquiz", "do doSwitchDisableEnableButton()");
		// The button is enabled only when the points reach the cost. For example, a cost of 3.0
		// disables the button at 2.5 points and enables it at 3.0 points.
		super.setEnabled(currentPoint >= requiredPoints);
	}
	
	public double getRequiredPoints() {
		return requiredPoints;
	}
	
	/**
	 * how many points in order to use this item.
	 */
	protected abstract double retrieveConfigureRequiredPoint(); 

}
