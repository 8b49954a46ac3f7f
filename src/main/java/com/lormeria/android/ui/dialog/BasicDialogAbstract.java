/*
 * Base for the app's dialogs. Within the constructor it applies the dialog style, inflates the
 * subclass's layout, sets that layout as content and installs the subclass's show listener. The
 * inflated view is kept so subclasses can look up children in it later.
 */
package com.lormeria.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.ui.manager.UIManager;
import com.allara.android.R;

public abstract class BasicDialogAbstract<T, A extends AndroidSimpleActivity> extends Dialog implements
		BasicDialog<T, A> {

	private A activity;
	private HasDialog<T, A> hasDialog;
	private ViewGroup currentView;
	private UIManager<View, A> viewUIManager;

	public BasicDialogAbstract(Context context, HasDialog<T, A> hasDialog, A activity) {
		this(context, hasDialog, activity, null);
	}

	public BasicDialogAbstract(Context context, HasDialog<T, A> hasDialog, A activity, UIManager<View, A> viewUIManager) {
		// The context argument is unused; the activity cast to Context is used instead, so the
		// activity must itself be a Context.
		super((Context) activity, R.style.AppDialogStyle);
		this.activity = activity;
		this.hasDialog = hasDialog;
		this.viewUIManager = viewUIManager;
		// Runs from the constructor, so subclass overrides of doGetLayoutResorce and
		// doGenerateOnShowListener execute before subclass fields are assigned.
		doInitialContent();
	}

	protected HasDialog<T, A> getHasDialog() {
		return hasDialog;
	}

	protected void setHasDialog(HasDialog<T, A> hasDialog) {
		this.hasDialog = hasDialog;
	}

	@Override
	public void doCloseDialog() {
		// The check means closing a dialog that is not showing does nothing.
		if (this.isShowing()) {
			this.dismiss();
		}
	}

	protected void doInitialContent() {
		int viewId = doGetLayoutResorce();
		// The view must be stored before setContentView reads it back through the getter.
		setCurrentView(doInflateView(viewId));
		setContentView(getCurrentView());

		// The manager is captured at construction, so a later setViewUIManager call does not
		// change the installed listener.
		DialogInterface.OnShowListener generatedOnShowListener = doGenerateOnShowListener(getViewUIManager());
		Log.d("bralador - aniquiz", "generatedOnShowListener : " + generatedOnShowListener);
		this.setOnShowListener(generatedOnShowListener);
	}

	protected ViewGroup doInflateView(int viewId) {
		// Inflated without a parent, so root layout params from the XML are dropped.
		return (ViewGroup) LayoutInflater.from((Context) getActivity()).inflate(viewId, null);
	}

	protected abstract DialogInterface.OnShowListener doGenerateOnShowListener(final UIManager<View, A> viewUIManager);

	protected abstract int doGetLayoutResorce();

	@Override
	public A getActivity() {
		return activity;
	}

	@Override
	public void setActivity(A activity) {
		this.activity = activity;
	}

	protected ViewGroup getCurrentView() {
		return currentView;
	}

	protected void setCurrentView(ViewGroup currentView) {
		this.currentView = currentView;
	}

	protected UIManager<View, A> getViewUIManager() {
		return viewUIManager;
	}

	protected void setViewUIManager(UIManager<View, A> viewUIManager) {
		this.viewUIManager = viewUIManager;
	}

}
