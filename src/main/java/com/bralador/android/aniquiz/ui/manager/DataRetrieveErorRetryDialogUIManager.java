/*
 * Marker interface for the data retrieval error dialog, inheriting everything from
 * ErrorMessageDialogUIManager.
 */
package com.bralador.android.aniquiz.ui.manager;

import com.lormeria.android.ui.manager.dialog.ErrorMessageDialogUIManager;

public interface DataRetrieveErorRetryDialogUIManager extends ErrorMessageDialogUIManager {

}
