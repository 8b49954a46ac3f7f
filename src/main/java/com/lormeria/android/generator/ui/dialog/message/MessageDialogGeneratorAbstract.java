/*
 * Shared base for message-dialog generators: it takes the generator's context from the activity
 * and keeps the activity for subclasses, which supply doGenerate.
 */
package com.lormeria.android.generator.ui.dialog.message;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialog;

public abstract class MessageDialogGeneratorAbstract
		extends UIGeneratorAbstact<MessageHasDialog<DialogMessageM, AndroidSimpleActivityAbstract>, BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract>>
		implements MessageDialogGenerator {

	private AndroidSimpleActivityAbstract activity;
	
	/**
	 * The activity must not be null, because its base context is read before the activity is
	 * stored. A later setActivity replaces the activity but not the context already given to the
	 * superclass.
	 */
	public MessageDialogGeneratorAbstract(AndroidSimpleActivityAbstract activity) {
		super(activity.getBaseContext());
		this.activity = activity;
	}

	@Override
	public AndroidSimpleActivityAbstract getActivity() {
		return activity;
	}

	@Override
	public void setActivity(AndroidSimpleActivityAbstract activity) {
		this.activity = activity;
	}

}
