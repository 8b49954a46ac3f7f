/*
 * Fixes the UI generator's type arguments so that a HasDialog of QuestionM items under
 * ResultActivityImpl yields a BasicDialogAbstract with the same item and activity types.
 */
package com.bralador.android.aniquiz.ui.generator;

import com.lormeria.android.ui.dialog.BasicDialogAbstract;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.generator.UIGenerator;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuestionM;

public interface ResultFilterDialogGenerator extends
		UIGenerator<HasDialog<QuestionM, ResultActivityImpl>, BasicDialogAbstract<QuestionM, ResultActivityImpl>> {

}
