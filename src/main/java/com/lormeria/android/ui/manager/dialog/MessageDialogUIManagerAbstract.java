/*
 * Base for message dialog managers, combining the activity storage of UIManagerAbstract with the
 * MessageDialogUIManager contract.
 */
package com.lormeria.android.ui.manager.dialog;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.ui.manager.UIManagerAbstract;

public abstract class MessageDialogUIManagerAbstract<I, A extends AndroidSimpleActivityAbstract> extends UIManagerAbstract<I, A> implements MessageDialogUIManager<I, A>{
	
	/**
	 * Passes the activity to UIManagerAbstract, where getActivity later reads it.
	 */
	public MessageDialogUIManagerAbstract(A activity) {
		super(activity);
	}

}
