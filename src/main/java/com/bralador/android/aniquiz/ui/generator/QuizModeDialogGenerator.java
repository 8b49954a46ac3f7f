/*
 * Declares an empty interface with no methods and no supertype.
 */
package com.bralador.android.aniquiz.ui.generator;

public interface QuizModeDialogGenerator {
	
}
