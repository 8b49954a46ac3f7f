/*
 * Narrows the generic UI generator contract to one that builds a Bitmap from a QuestionM.
 */
package com.bralador.android.aniquiz.ui.generator;

import android.graphics.Bitmap;

import com.lormeria.android.ui.generator.UIGenerator;
import com.bralador.android.aniquiz.model.QuestionM;

public interface QuestionImageGenerator
		extends
		UIGenerator<QuestionM, Bitmap> {

}
