/*
 * Marker type for error-message generators; adds nothing to MessageDialogGenerator.
 */
package com.lormeria.android.generator.ui.dialog.message;

public interface ErrorMessageDialogGenerator extends MessageDialogGenerator {

}
