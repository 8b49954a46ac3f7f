/*
 * UI manager contract for the result screen that takes a QuizResultMasterM and acts on
 * ResultActivityImpl.
 */
package com.bralador.android.aniquiz.ui.manager;

import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.model.QuizResultMasterM;

public interface QuizResultDataUIManager extends UIManager<QuizResultMasterM , ResultActivityImpl> {

}
