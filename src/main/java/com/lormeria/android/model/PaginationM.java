package com.lormeria.android.model;

import com.lormeria.model.ModelM;

/**
 * The page asked for, and whether a filter is in force, on top of ModelM's paging values.
 */
public class PaginationM extends ModelM {

	private int pageNum;
	private boolean filtered;

	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public boolean isFiltered() {
		return filtered;
	}
	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}
}
