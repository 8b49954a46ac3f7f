/*
 * Marker interface that fixes the library's error message dialog to its dialog message model and
 * simple activity base, adding no methods.
 */
package com.bralador.android.aniquiz.ui.dialog;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.model.DialogMessageM;
import com.lormeria.android.ui.dialog.ErrorMessageDialog;

public interface DataRetrieveErrorRetryDialog extends
		ErrorMessageDialog<DialogMessageM, AndroidSimpleActivityAbstract> {

}
