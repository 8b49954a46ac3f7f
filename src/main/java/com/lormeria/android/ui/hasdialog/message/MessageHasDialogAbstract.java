/*
 * Base class for message dialogs that only passes the activity to HasDialogAbstract and leaves
 * doGetDialogMessageFromActivity to each concrete subclass.
 */
package com.lormeria.android.ui.hasdialog.message;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.ui.dialog.HasDialogAbstract;

public abstract class MessageHasDialogAbstract<I, A extends AndroidSimpleActivityAbstract>
	extends HasDialogAbstract<I, A>
	implements MessageHasDialog<I, A>
{

	public MessageHasDialogAbstract(A activity)
	{
		super(activity);
	}

}
