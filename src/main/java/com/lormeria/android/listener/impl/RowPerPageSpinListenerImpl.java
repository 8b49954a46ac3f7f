/*
 * Reacts to a rows-per-page spinner choice: it parses the selected item as an integer and stores
 * it in the owner's pagination model. It then passes a newly generated pagination parameter to the
 * owner's doOnRowPerPageSpinnerChange.
 */
package com.lormeria.android.listener.impl;

import android.view.View;
import android.widget.AdapterView;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.components.pagination.HasPagination;
import com.lormeria.android.components.pagination.PaginationAbstract;
import com.lormeria.android.listener.AndroidListenerAbstract;
import com.lormeria.android.listener.RowPerPageSpinListener;

public class RowPerPageSpinListenerImpl<A extends AndroidSimpleActivityAbstract> extends AndroidListenerAbstract<A> implements RowPerPageSpinListener<A> {

	private HasPagination<A> hasPagination;
	
	public RowPerPageSpinListenerImpl(HasPagination<A> hasPagination, A activity) {
		super(activity);
		this.hasPagination = hasPagination;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		PaginationAbstract paginationAbstract = hasPagination.getPaginationAbstract();
		// The item is converted to text and parsed, so an item showing "20" gives 20. A
		// non-numeric item throws NumberFormatException out of the handler.
		int selectedRowPerPage = Integer.parseInt(String.valueOf(parent.getItemAtPosition(position)));
		paginationAbstract.doChangeRowPerPage(selectedRowPerPage);
		// The parameter is generated only after the row count has been changed.
		hasPagination.doOnRowPerPageSpinnerChange(paginationAbstract.doGeneratePaginationParameter());
	}

	/**
	 * When the selection is cleared, the pagination stays as it is.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
