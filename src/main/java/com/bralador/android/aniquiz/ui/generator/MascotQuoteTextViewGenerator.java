/*
 * Narrows the generic UI generator contract to one that turns a MascotEmoParamM into a TextView.
 */
package com.bralador.android.aniquiz.ui.generator;

import android.widget.TextView;

import com.lormeria.android.ui.generator.UIGenerator;
import com.bralador.android.aniquiz.model.MascotEmoParamM;

public interface MascotQuoteTextViewGenerator
		extends
		UIGenerator<MascotEmoParamM, TextView> {

}
