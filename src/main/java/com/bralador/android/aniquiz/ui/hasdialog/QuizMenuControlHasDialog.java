/*
 * Declares no members; it only gives MenuControlHasDialog a distinct type for the quiz screen.
 */
package com.bralador.android.aniquiz.ui.hasdialog;

import com.lormeria.android.ui.hasdialog.control.MenuControlHasDialog;

public interface QuizMenuControlHasDialog extends MenuControlHasDialog{
	
}
