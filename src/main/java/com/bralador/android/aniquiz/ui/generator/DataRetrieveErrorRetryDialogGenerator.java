/*
 * Gives the error-message dialog generator contract its own type, adding no members.
 */
package com.bralador.android.aniquiz.ui.generator;

import com.lormeria.android.generator.ui.dialog.message.ErrorMessageDialogGenerator;

public interface DataRetrieveErrorRetryDialogGenerator
		extends
		ErrorMessageDialogGenerator {

}
