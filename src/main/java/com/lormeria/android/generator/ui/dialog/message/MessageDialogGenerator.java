/*
 * Contract for generators that turn a MessageHasDialog carrying a DialogMessageM into a
 * BasicDialogAbstract of the same message type. Through HasActivity, they also expose the
 * AndroidSimpleActivityAbstract they work for.
 */
package com.lormeria.android.generator.ui.dialog.message;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.generator.UIGenerator;
import com.lormeria.android.ui.hasdialog.message.MessageHasDialog;

public interface MessageDialogGenerator extends UIGenerator<MessageHasDialog<DialogMessageM, AndroidSimpleActivityAbstract>, BasicDialogAbstract<DialogMessageM, AndroidSimpleActivityAbstract>>, HasActivity<AndroidSimpleActivityAbstract> {

}
