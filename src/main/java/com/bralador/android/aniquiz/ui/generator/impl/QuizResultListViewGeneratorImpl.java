/*
 * Wraps a HasListView of QuizResultM items in a new QuizResultArrayListViewImpl bound to the
 * stored ResultActivityImpl.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import android.util.Log;

import com.lormeria.android.HasActivity;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.android.ui.listview.HasListView;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.ui.listview.QuizResultArrayListView;
import com.bralador.android.aniquiz.ui.listview.impl.QuizResultArrayListViewImpl;

/**
 * Generates the quiz result list view for ResultActivity
 */
public class QuizResultListViewGeneratorImpl
		extends
		UIGeneratorAbstact<HasListView<QuizResultM, ResultActivityImpl>, QuizResultArrayListView>
		implements 
		HasActivity<ResultActivityImpl>{
			
	private ResultActivityImpl activity;

	/**
	 * Class constructor
	 * @param activity provides access to the context widget
	 */
    public QuizResultListViewGeneratorImpl(ResultActivityImpl activity){
    	// The Context is taken from the activity's base context, so a null activity fails here
    	// with a NullPointerException before anything is stored.
    	super(activity.getBaseContext());
    	this.activity = activity;
    }

    @Override
	public QuizResultArrayListView doGenerate(HasListView<QuizResultM, ResultActivityImpl> hasListView) {
    	//create result
    	QuizResultArrayListView generatedListView = null;
		try {
			// Uses the field directly rather than getActivity(), but both read the same field, so
			// a replacement set through setActivity is still picked up. On any exception the error
			// is logged and null is returned.
			generatedListView = new QuizResultArrayListViewImpl(hasListView, activity);
		} catch (Exception e) {
			Log.e("AAI - Application", "Error - ", e);
		}
    		return generatedListView;
	}

	@Override
	public ResultActivityImpl getActivity() {
		return activity;
	}

	@Override
	public void setActivity(ResultActivityImpl activity) {
		this.activity = activity;
		
	}	
}
