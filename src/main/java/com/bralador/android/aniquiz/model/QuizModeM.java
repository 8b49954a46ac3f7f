/*
 * List-row model for a quiz mode that adds nothing to ListViewItemM.
 */
package com.bralador.android.aniquiz.model;

import com.lormeria.android.model.ListViewItemM;

public class QuizModeM extends ListViewItemM {

}
