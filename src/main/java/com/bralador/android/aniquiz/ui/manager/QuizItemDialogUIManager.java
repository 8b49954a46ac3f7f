/*
 * UI manager contract over a View on the quiz screen, carrying a hex colour string for disabled
 * items as an implicitly static constant.
 */
package com.bralador.android.aniquiz.ui.manager;

import android.view.View;

import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;

public interface QuizItemDialogUIManager extends UIManager<View, QuizActivityImpl> {

    final String COLOR_FOR_DISABLE_ITEM = "#888888";
}
