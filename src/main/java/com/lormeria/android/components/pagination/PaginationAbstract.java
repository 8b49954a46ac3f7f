/*
 * A pager bar view that keeps the current page, the page count and the rows per page, and drives
 * the back and next buttons from them. The constructor registers it with its owning HasPagination
 * and builds the button handler and button task before inflating the layout, because the layout
 * setup places those buttons. The owner calls doUpdatePagination with a row total to set the page
 * count. Button presses come back through HasNavigatorButtonItemImpl, which calls
 * doChangePangeNumberByNavigatorButton and then doGeneratePaginationParameter. Each page change
 * clamps the page into range, writes it to the page box and re-enables or disables the buttons.
 */
package com.lormeria.android.components.pagination;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lormeria.android.activity.AndroidSimpleActivityAbstract;
import com.lormeria.android.components.ButtonItemAbstract;
import com.lormeria.android.components.button.navigator.HasNavigatorButton;
import com.lormeria.android.components.button.navigator.NavigatorButtonItemAbstract;
import com.lormeria.android.components.button.navigator.impl.HasNavigatorButtonItemImpl;
import com.lormeria.android.listener.impl.PageNoEditTextListenerImpl;
import com.lormeria.android.listener.impl.RowPerPageSpinListenerImpl;
import com.lormeria.android.model.PaginationM;
import com.lormeria.android.task.pagination.buttonitem.navigator.ButtonNavigatorItemTask;
import com.lormeria.android.task.pagination.buttonitem.navigator.impl.ButtonNavigatorItemTaskImpl;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

import java.math.BigDecimal;

public abstract class PaginationAbstract<H extends HasPagination<A>, A extends AndroidSimpleActivityAbstract> extends LinearLayout
		implements Pagination<A> {

	/**
	 * One-based page number; the constructor starts it at 1 and doCalculatedForActualCurrentPage
	 * keeps it within 1..maxPage once maxPage is at least 1.
	 */
	private int currentPageNo;
	private A activity;
	private H hasPagination;

	ViewGroup paginationViewGroup;

	/**
	 * Page count from the last doUpdatePagination; it is 0 until then, which disables both buttons
	 * and clamps page requests.
	 */
	private int maxPage;

	private HasNavigatorButton<H, A> hasNavigatorButtonItem;
	/**
	 * Creates and toggles the back and next button views; it holds the handler built just before
	 * it.
	 */
	private ButtonNavigatorItemTask<NavigatorButtonItemAbstract, Integer> buttonNavigatorItemTask;

	/**
	 * Starts at 10; a value of 0 would make calculateTotalPage divide by zero.
	 */
	private int rowPerPage;

	public PaginationAbstract(H hasPagination, A activity) {
		// The activity must be non-null here, because its base context is read before any field is
		// set.
		super(activity.getBaseContext());

		this.setCurrentPageNo(1);
		this.setRowPerPage(10);

		this.activity = activity;
		this.hasPagination = hasPagination;
		// Registers this pager with the owner, so the owner's getPaginationAbstract returns it
		// when HasNavigatorButtonItemImpl later handles a press.
		this.hasPagination.setPaginationAbstract(this);
		this.hasNavigatorButtonItem = new HasNavigatorButtonItemImpl<H, A>(this.hasPagination, activity);
		this.buttonNavigatorItemTask = new ButtonNavigatorItemTaskImpl(activity.getBaseContext(), this.hasNavigatorButtonItem);
		// Must run last: inflation uses the activity, the button task and hasPagination, which are
		// all assigned above.
		this.doInitialView();
	}

	private void doInitialView() {
		// The layout is built and its widgets wired before it is added as this view's only child.
		this.paginationViewGroup = this.doInflateView(R.layout.pagination_layout);
		this.doAssignNavigatorButton(this.paginationViewGroup);
		this.doInitialOfTextStyle(this.paginationViewGroup);
		this.doInitialPageNoEditText(this.paginationViewGroup);
		this.doInitialTotalPageTextSwitcher(this.paginationViewGroup);
		this.doInitialRowPerPageSpinner(this.paginationViewGroup);
		this.addView(this.paginationViewGroup);
		this.setPaginationViewGroup(this.paginationViewGroup);
	}

	private void doAssignNavigatorButton(ViewGroup paginationViewGroup) {

		ViewGroup backContainerButtonViewGroup = (ViewGroup) paginationViewGroup.findViewById(R.id.back_button_container);
		this.doAssignButton(backContainerButtonViewGroup, buttonNavigatorItemTask.getBackNavigatorButtonItemAbstract());

		ViewGroup nextContainerButtonViewGroup = (ViewGroup) paginationViewGroup.findViewById(R.id.next_button_container);
		this.doAssignButton(nextContainerButtonViewGroup, buttonNavigatorItemTask.getNextNavigatorButtonItemAbstract());
	}

	private void doAssignButton(ViewGroup buttonContainerViewGroup, ButtonItemAbstract buttonItemAbstract) {
		// Empties the container first, so each container holds only its pager button.
		buttonContainerViewGroup.removeAllViewsInLayout();
		buttonContainerViewGroup.addView(buttonItemAbstract);
	}

	private void doInitialOfTextStyle(ViewGroup paginationViewGroup) {
		TextView ofText = (TextView) paginationViewGroup.findViewById(R.id.of_textview);
		Typeface typeFace = ViewUtil.getDottedTypeFace(this.getActivity().getBaseContext());
		ofText.setTypeface(typeFace);
	}

	private void doInitialPageNoEditText(ViewGroup paginationViewGroup) {
		EditText pageNoEditText = (EditText) paginationViewGroup.findViewById(R.id.page_no);
		pageNoEditText.setTypeface(ViewUtil.getDottedTypeFace(this.getActivity().getBaseContext()));
		// The key listener gets the owner and activity so that typed page numbers can reach the
		// owner.
		pageNoEditText.setOnKeyListener(new PageNoEditTextListenerImpl<>(this.getHasPagination(), this.getActivity()));
	}

	private void doInitialTotalPageTextSwitcher(ViewGroup paginationViewGroup) {
		TextSwitcher totoalPageText = (TextSwitcher) paginationViewGroup.findViewById(R.id.total_page_label);
		// The factory must be set here before doUpdateTotalPageText calls setText, since a
		// TextSwitcher builds its text views from it.
		totoalPageText.setFactory(this.getTextViewFactoryForPaginationNumber());
	}

	private void doInitialRowPerPageSpinner(ViewGroup paginationViewGroup) {
		Spinner rowPerPageSpinner = (Spinner) paginationViewGroup.findViewById(R.id.result_row_per_page_spinner);
		rowPerPageSpinner.setOnItemSelectedListener(new RowPerPageSpinListenerImpl<>(this.getHasPagination(), this.getActivity()));
	}

	private ViewSwitcher.ViewFactory getTextViewFactoryForPaginationNumber() {
		int textSize = 14;
		TextViewParameterM detailContentsTextViewParameterM = ViewUtil.getDottedTextViewParameterM(textSize, this.getActivity()
				.getBaseContext());
		ViewSwitcher.ViewFactory textFactory = ViewUtil.doCreateTextViewFactory(this.getActivity().getBaseContext(), detailContentsTextViewParameterM);
		return textFactory;
	}

	protected ViewGroup doInflateView(int viewId) {
		// Inflated with no parent, so the result is added by hand in doInitialView.
		ViewGroup layoutView = (ViewGroup) LayoutInflater.from(this.getActivity()).inflate(viewId, null);
		return layoutView;
	}

	@Override
	public void doUpdatePagination(PaginationM paginationM) {

		// BigDecimal.intValue drops any fraction and, past the int range, keeps only the low-order
		// bits of the total.
		BigDecimal totalRowBig = new BigDecimal(paginationM.getTotalRow());
		// TODO คำนวณหา total page จากทั้งหมด
		this.doUpdateTotalPage(totalRowBig.intValue());
		// The page count is updated first, so the reset to page 1 below is clamped against the new
		// maxPage.
		boolean isFiltered = paginationM.isFiltered();
		if (isFiltered) {
			int firstPageNo = 1;
			// TODO ใส่ page no เป็น page no แรกสุดในการ filtering ใหม่
			this.doChangePangeNumber(firstPageNo);
		}
	}

	private void doUpdateTotalPage(int rowCount) {
		ViewGroup paginationViewGroup = this.getPaginationViewGroup();

		int totalPage = this.calculateTotalPage(rowCount);
		Log.d("bralador - aniquiz", "PaginationAbstract - doUpdateTotalPage() - totalPage :" + totalPage);
		this.doUpdateTotalPageText(paginationViewGroup, totalPage);
		this.setMaxPage(totalPage);
		// Button states are refreshed against the new maxPage even if the page number itself does
		// not change.
		this.doManageNavigatorButton();

	}

	private int calculateTotalPage(int rowCount) {
		int selectedRowPerPage = this.getRowPerPage();
		// Adds one page for a partial last page: 25 rows at 10 per page gives remainder 5, so 1;
		// for 20 rows the remainder is 0, so 0.
		int getMorePage = (rowCount % selectedRowPerPage) < 1 ? 0 : 1;
		// rowCount / selectedRowPerPage is already an integer division, so floor changes nothing:
		// 25 / 10 gives 2, and with the extra page 3 in total; 0 rows give 0 pages.
		double calculatedTotalPage = Math.floor(rowCount / selectedRowPerPage);
		BigDecimal totalPageBig = new BigDecimal(calculatedTotalPage);
		int totalPage = totalPageBig.intValue() + getMorePage;
		return totalPage;
	}

	/**
	 * Resets to page 1 but leaves maxPage as it was; the page count only changes on the next
	 * doUpdatePagination.
	 */
	public void doChangeRowPerPage(int rowPerPage) {
		this.setRowPerPage(rowPerPage);

		int firstPageNo = 1;
		doChangePangeNumber(firstPageNo);
	}

	private void doUpdateTotalPageText(ViewGroup paginationViewGroup, int totalPage) {
		TextSwitcher totoalPageText = (TextSwitcher) paginationViewGroup.findViewById(R.id.total_page_label);
		String totalPageStr = String.valueOf(totalPage);
		totoalPageText.setText(totalPageStr);
	}

	public void doChangePangeNumberByNavigatorButton(int incrementalValue) {
		Log.d("bralador - aniquiz", "ResultActivityImpl - doChangePangeNumberByNavigatorButton() - incrementalValue :" + incrementalValue);
		int currentPage = this.getCurrentPageNo();
		// With incrementalValue of -1 or 1 this asks for the neighbouring page, and
		// doChangePangeNumber clamps it: from page 3 of 3, next asks for 4 and stays at 3.
		int nextPageNo = currentPage + incrementalValue;
		Log.d("bralador - aniquiz", "ResultActivityImpl - doChangePangeNumberByNavigatorButton() - nextPageNo :" + nextPageNo);

		doChangePangeNumber(nextPageNo);
	}

	public void doChangePangeNumber(int nextPageNo) {
		Log.d("bralador - aniquiz", "ResultActivityImpl - doChangePangeNumber() - nextPageNo :" + nextPageNo);
		int pageNo = this.doCalculatedForActualCurrentPage(nextPageNo);
		Log.d("bralador - aniquiz", "ResultActivityImpl - doChangePangeNumber() - pageNo :" + pageNo);

		EditText pageNoEditText = (EditText) this.getPaginationViewGroup().findViewById(R.id.page_no);
		// The page box shows the clamped page, not the one requested.
		pageNoEditText.setText(String.valueOf(pageNo));

		this.setCurrentPageNo(pageNo);
		// Runs after the page is stored, because the button states are read from currentPageNo.
		this.doManageNavigatorButton();
	}

	private int doCalculatedForActualCurrentPage(int nextPageNo) {
		// Starts from maxPage, so any request at or above it ends on the last page. With maxPage
		// 3: 5 gives 3, 2 gives 2, 0 or -1 gives 1. With maxPage 0, a request of 1 returns 0.
		int pageNo = this.getMaxPage();
		if (nextPageNo < pageNo) {
			if (nextPageNo <= 1) {
				pageNo = 1;
			} else {
				pageNo = nextPageNo;
			}
		}
		return pageNo;
	}

	public void doManageNavigatorButton() {
		long maxPage = this.getMaxPage();
		long currentPage = this.getCurrentPageNo();
		Log.d("bralador - aniquiz", "ResultActivityImpl - doManageNavigatorButton() - maxPage :" + maxPage);
		Log.d("bralador - aniquiz", "ResultActivityImpl - doManageNavigatorButton() - currentPage :" + currentPage);
		// Back is on past page 1 and next is on below maxPage: page 1 of 3 enables only next, page
		// 3 of 3 only back, and maxPage 0 at page 1 disables both.
		boolean isEnableBackButton = (currentPage > 1);
		boolean isEnableNextButton = !(currentPage >= maxPage);

		buttonNavigatorItemTask.doEnableBackButton(isEnableBackButton);
		buttonNavigatorItemTask.doEnableNextButton(isEnableNextButton);
	}

	@Override
	public PaginationM doGeneratePaginationParameter() {
		// Only page number, rows per page and start row are set here; any other fields stay at
		// their defaults.
		PaginationM paginationM = new PaginationM();

		int pageNum = this.getCurrentPageNo();
		int rowPerPage = this.getRowPerPage();
		int rowStart = this.doCalculateRowStart(pageNum, rowPerPage);

		paginationM.setPageNum(pageNum);
		paginationM.setRowPerPage(rowPerPage);
		paginationM.setRowStart(rowStart);
		return paginationM;
	}

	private int doCalculateRowStart(int pageNo, int rowPerPage) {
		// Zero-based offset of the page's first row: page 3 at 10 rows per page gives (3 - 1) * 10
		// = 20, and page 1 always gives 0.
		int rowStart = (pageNo - 1) * rowPerPage;
		return rowStart;
	}

	public int getRowPerPage() {
		return rowPerPage;
	}

	public void setRowPerPage(int rowPerPage) {
		this.rowPerPage = rowPerPage;
	}

	public int getCurrentPageNo() {
		return currentPageNo;
	}

	public void setCurrentPageNo(int currentPageNo) {
		this.currentPageNo = currentPageNo;
	}

	@Override
	public A getActivity() {
		return this.activity;
	}

	@Override
	public void setActivity(A activity) {
		this.activity = activity;
	}

	protected H getHasPagination() {
		return hasPagination;
	}

	protected void setHasPagination(H hasPagination) {
		this.hasPagination = hasPagination;
	}

	private ViewGroup getPaginationViewGroup() {
		return paginationViewGroup;
	}

	private void setPaginationViewGroup(ViewGroup paginationViewGroup) {
		this.paginationViewGroup = paginationViewGroup;
	}

	protected int getMaxPage() {
		return maxPage;
	}

	protected void setMaxPage(int maxPage) {
		this.maxPage = maxPage;
	}

}
