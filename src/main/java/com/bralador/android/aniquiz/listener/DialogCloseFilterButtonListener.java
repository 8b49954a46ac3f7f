/*
 * Listener type for the filter dialog's close button: the library listener typed to the result
 * activity, plus View.OnClickListener.
 */
package com.bralador.android.aniquiz.listener;

import android.view.View;

import com.lormeria.android.listener.AndroidListener;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;

public interface DialogCloseFilterButtonListener extends AndroidListener<ResultActivityImpl>, View.OnClickListener{

}
