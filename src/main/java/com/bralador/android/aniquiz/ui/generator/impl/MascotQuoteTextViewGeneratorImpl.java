/*
 * Turns a MascotEmoParamM into a TextView that shows its message. ViewUtil builds the view from
 * the model's text-view parameters.
 */
package com.bralador.android.aniquiz.ui.generator.impl;

import android.content.Context;
import android.widget.TextView;

import com.lormeria.android.ui.generator.UIGeneratorAbstact;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.ViewUtil;
import com.bralador.android.aniquiz.model.MascotEmoParamM;
import com.bralador.android.aniquiz.ui.generator.MascotQuoteTextViewGenerator;

public class MascotQuoteTextViewGeneratorImpl
		extends
		UIGeneratorAbstact<MascotEmoParamM, TextView>
		implements
		MascotQuoteTextViewGenerator {

	public MascotQuoteTextViewGeneratorImpl(Context context) {
		super(context);
	}

	@Override
	public TextView doGenerate(MascotEmoParamM mascotEmoParamM) {
		TextViewParameterM textViewParameterM = mascotEmoParamM
				.getTextViewParameterM();
		// With no parameters on the model, a default TextViewParameterM is used, so ViewUtil
		// always receives a non-null parameter object.
		if (textViewParameterM == null)
			textViewParameterM = new TextViewParameterM();
		TextView generatedTextView = ViewUtil.doCreateTextView(getContext(),
				textViewParameterM);
		// The message is set after creation, so it replaces any text the view was built with.
		generatedTextView.setText(mascotEmoParamM.getMessage());
		return generatedTextView;
	}

}
