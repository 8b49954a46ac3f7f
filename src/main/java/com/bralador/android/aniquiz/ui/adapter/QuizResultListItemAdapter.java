/*
 * Contract for the quiz-result list adapter over QuizResultM entries, with fixed 120-by-120 result
 * image size constants.
 */
package com.bralador.android.aniquiz.ui.adapter;

import com.lormeria.android.ui.adapter.BasicArrayAdapter;
import com.bralador.android.aniquiz.model.QuizResultM;

public interface QuizResultListItemAdapter extends BasicArrayAdapter<QuizResultM> {
	static final int QUIZ_RESULT_IMAGE_WIDTH = 120;
	static final int QUIZ_RESULT_IMAGE_HEIGHT = 120;

}
