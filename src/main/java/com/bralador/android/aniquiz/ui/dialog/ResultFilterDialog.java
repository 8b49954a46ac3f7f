/*
 * Contract for the result screen's filter dialog, whose criteria travel as a question model,
 * adding apply, clear, reset and show.
 */
package com.bralador.android.aniquiz.ui.dialog;

import com.lormeria.android.ui.dialog.BasicDialog;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuestionM;

public interface ResultFilterDialog extends
		BasicDialog<QuestionM, ResultActivityImpl> {

	void doApplyFilter();

	void doClearFilter();

	void doResetFilter();

	void show();

}
