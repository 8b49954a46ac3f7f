/*
 * Shared styling for the state buttons. Each button becomes a square 40 dp wide and high, gets
 * small margins and takes a common text style. Each of the four subclasses calls this styling
 * first and then sets its own background.
 */
package com.lormeria.android.components.state;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.lormeria.android.components.ButtonItemAbstract;
import com.lormeria.android.task.buttonitem.state.ButtonStateItemTask;
import com.allara.android.R;

import java.math.BigDecimal;

public abstract class ButtonStateItemAbstract extends ButtonItemAbstract<ButtonStateItemTask> implements ButtonStateItem{
	
	public ButtonStateItemAbstract(Context context, ButtonStateItemTask buttonItemTask) {
		super(context, buttonItemTask);
	}

	@Override
	protected void setButtonStyle(Context context) {
		// Converts 40 dp to pixels using the screen density. For example, a density of 1.5 gives
		// 60.0.
		float widthLengthOfButton = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
		BigDecimal widthLengthOfButtonBig = new BigDecimal(widthLengthOfButton);

		// intValue drops any fraction, so 52.5 pixels becomes 52.
		int widthLengthOfButtonBigFinal = widthLengthOfButtonBig.intValue();

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthLengthOfButtonBigFinal, widthLengthOfButtonBigFinal);
		// These margin values are raw pixels, not dp.
		layoutParams.setMargins(3, 0, 0, 2);
		setLayoutParams(layoutParams);
		
		setTextAppearance(context, R.style.StateItemButtonStyle);
	}
}
