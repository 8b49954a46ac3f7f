/*
 * UI manager contract over a View for the result screen, with ResultActivityImpl as its activity
 * type.
 */
package com.bralador.android.aniquiz.ui.manager;

import android.view.View;

import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;

public interface ResultFilterUIManager extends UIManager<View,ResultActivityImpl> {

}
