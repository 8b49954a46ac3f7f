package com.lormeria.android.listener.impl;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.components.pagination.HasPagination;
import com.lormeria.android.components.pagination.PaginationAbstract;
import com.lormeria.android.listener.AndroidListenerAbstract;
import com.lormeria.android.listener.PageNoEditTextListener;

/**
 * Applies a typed page number to the pagination when Enter is pressed.
 */
public class PageNoEditTextListenerImpl<A extends AndroidSimpleActivityAbstract> extends AndroidListenerAbstract<A> implements PageNoEditTextListener<A> {

	private HasPagination hasPagination;
	
	public PageNoEditTextListenerImpl(HasPagination hasPagination, A activity) {
		super(activity);
		this.hasPagination = hasPagination;
	}

	@Override
	public boolean onKey(View editTextView, int keyCode, KeyEvent event) {
		Log.d("bralador - aniquiz", "PageNoEditTextListenerImpl - onKey");
		Log.d("bralador - aniquiz", "KeyCode - " + event.getKeyCode());
		PaginationAbstract paginationAbstract = hasPagination.getPaginationAbstract();
		// This checks the event's key code, not the keyCode argument. Only the key-down of a
		// press changes the page, so one press loads it once.
		if(KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction()) {
			getActivity().hideSoftKeyboard();
			// Integer.parseInt throws NumberFormatException for empty or non-numeric text. For
			// example, "3" gives page 3, and "" leaves the page as it is.
			int inputedNumber;
			try {
				inputedNumber = this.getInputedNumber((EditText) editTextView);
			} catch (NumberFormatException e) {
				return false;
			}
			paginationAbstract.doChangePangeNumber(inputedNumber);
			int currentPageNo = paginationAbstract.getCurrentPageNo();
			int rowPerPage    = paginationAbstract.getRowPerPage();
			// The page number must already be changed at this point, so the generated parameter
			// reflects the new page.
			hasPagination.doOnPageNumInputChange(paginationAbstract.doGeneratePaginationParameter());
		}
		// Returning false leaves the key event unconsumed, so the EditText and other handlers
		// still receive it.
		return false;
	}

	private int getInputedNumber(EditText editText) {
		return Integer.parseInt(editText.getText().toString());
	}

}
