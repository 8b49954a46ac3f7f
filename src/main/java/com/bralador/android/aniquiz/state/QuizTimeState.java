/*
 * Binds a state hook to the quiz activity, carrying Long time values.
 */
package com.bralador.android.aniquiz.state;

import com.lormeria.state.HasState;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;

public interface QuizTimeState extends HasState<QuizActivityImpl, Long> {

}
