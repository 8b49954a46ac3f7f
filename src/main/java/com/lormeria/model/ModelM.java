/*
 * Carries the identity, labels, sort settings and paging counters shared by the models. None of
 * the setters checks its value, so the paging fields hold whatever callers put in.
 */
package com.lormeria.model;

/**
 * Base of every model: identity, labels, ordering and paging values. Two models are equal when
 * they are of the same class and have the same id.
 */
public class ModelM {

	private long id;
	private String name;
	private String description;
	private String orderBy;
	private boolean desc;
	private int rowStart;
	private int rowPerPage;
	private long totalRow;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getOrderBy() {
		return orderBy;
	}
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	public boolean isDesc() {
		return desc;
	}
	public void setDesc(boolean desc) {
		this.desc = desc;
	}
	public int getRowStart() {
		return rowStart;
	}
	public void setRowStart(int rowStart) {
		this.rowStart = rowStart;
	}
	public int getRowPerPage() {
		return rowPerPage;
	}
	public void setRowPerPage(int rowPerPage) {
		this.rowPerPage = rowPerPage;
	}
	public long getTotalRow() {
		return totalRow;
	}
	public void setTotalRow(long totalRow) {
		this.totalRow = totalRow;
	}

	@Override
	public boolean equals(Object o) {
		// Only the runtime class and id are compared. A PaginationM and a plain ModelM with id 5
		// differ, while two objects of one class that both still hold the default id 0 are equal.
		return o != null && o.getClass() == getClass() && ((ModelM) o).id == id;
	}

	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits so equal ids give equal hashes. For id 4294967297 the
		// shift gives 1, the xor gives 4294967296, and the int cast leaves 0.
		return (int) (id ^ (id >>> 32));
	}
}
