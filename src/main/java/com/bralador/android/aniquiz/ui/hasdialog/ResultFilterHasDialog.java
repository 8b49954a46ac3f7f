/*
 * Dialog contract over QuestionM for the result activity. It adds one accessor for the question
 * currently used as the filter.
 */
package com.bralador.android.aniquiz.ui.hasdialog;

import com.lormeria.android.ui.dialog.HasDialog;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuestionM;

public interface ResultFilterHasDialog extends HasDialog<QuestionM, ResultActivityImpl>{
	public QuestionM getCurrentQuestionMFilter();
}
