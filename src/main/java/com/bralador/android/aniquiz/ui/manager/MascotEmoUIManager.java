/*
 * UI manager contract for the quiz screen that takes a MascotEmoParamM and acts on
 * QuizActivityImpl.
 */
package com.bralador.android.aniquiz.ui.manager;

import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.model.MascotEmoParamM;

public interface MascotEmoUIManager extends UIManager<MascotEmoParamM, QuizActivityImpl> {

}
