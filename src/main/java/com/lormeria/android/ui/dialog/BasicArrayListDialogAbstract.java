/*
 * Dialog that shows a list of items and hands the tapped item to a listener. Construction runs in
 * two stages. First the parent constructor inflates the list layout and installs the show
 * listener. Then this constructor builds the adapter by reflection from the fourth type argument
 * of the concrete subclass and wires the list's click handler. On show, an optional UI manager
 * adjusts the ListView; on a click, the dialog dismisses itself and then reports the item.
 */
package com.lormeria.android.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.ui.manager.UIManager;
import com.allara.android.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BasicArrayListDialogAbstract<L extends List, T, A extends AndroidSimpleActivity, D extends ArrayAdapter>
		extends BasicDialogAbstract<T, A> implements BasicArrayListDialog<L, T, A, D> {

	/**
	 * Assigned only after the parent constructor returns, so code run from that constructor, such
	 * as doGenerateOnShowListener, sees it as null.
	 */
	private HasListDialog<T, A> hasListDialog;

	public BasicArrayListDialogAbstract(Context context, HasListDialog<T, A> hasListDialog, A activity)
			throws Exception {
		this(context, hasListDialog, activity, null);
	}

	public BasicArrayListDialogAbstract(Context context, HasListDialog<T, A> hasListDialog, A activity,
			UIManager<View, A> uiManager) throws Exception {
		super(context, hasListDialog, activity, uiManager);
		this.hasListDialog = hasListDialog;
		// Must follow the field assignment above, because building the adapter reads the list from
		// hasListDialog.
		doInitialListContent();
	}

	@SuppressWarnings("unchecked")
	protected void doInitialListContent() throws Exception {
		D arrayAdapter = doGenerateAdapter();
		ViewGroup currentView = getCurrentView();
		ListView listView = (ListView) currentView.findViewById(doGetListViewContentId());
		listView.setAdapter(arrayAdapter);
		// The click handler captures getHasDialog() now, so a later setHasDialog call never
		// reaches this listener.
		listView.setOnItemClickListener(doGenerateOnItemClickListenerForList(getHasDialog(), listView));
	}

	@Override
	protected DialogInterface.OnShowListener doGenerateOnShowListener(final UIManager<View, A> viewUIManager) {
		return new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				Log.d("bralador - aniquiz", "BasicArrayListDialogAbstract : SHOW!!!");
				Log.d("bralador - aniquiz", "BasicArrayListDialogAbstract - viewUIManager : " + viewUIManager);
				// The dialog handed to onShow is this dialog, and the list is looked up again on
				// every show rather than captured.
				BasicArrayListDialogAbstract currentDialog = (BasicArrayListDialogAbstract) dialog;
				ViewGroup currentView = currentDialog.getCurrentView();
				ListView listView = (ListView) currentView.findViewById(currentDialog.doGetListViewContentId());
				// Without a UI manager, as with the three-argument constructor, the list is shown
				// as built.
				if (viewUIManager != null) {
					viewUIManager.doManageUI(listView);
				}
			}
		};
	}

	protected AdapterView.OnItemClickListener doGenerateOnItemClickListenerForList(
			final HasDialog<T, A> hasDialog, final ListView listView) {

		final BasicArrayListDialogAbstract balda = this;
		return new AdapterView.OnItemClickListener() {
			@Override
			@SuppressWarnings("unchecked")
			public void onItemClick(AdapterView<?> parent, View selectedView, int position, long id) {
				// Reads from the captured ListView rather than parent; both refer to the same list
				// here.
				T item = (T) listView.getItemAtPosition(position);
				// Dismissal happens before the handler runs, so the handler gets this dialog,
				// already closed, as its second argument.
				balda.dismiss();
				Log.d("AAI - Application", "selected Item : " + item);
				Log.d("AAI - Application", "selected view : " + selectedView);
				hasDialog.doOnSelectDialogItem(item, balda);
			}
		};
	}

	@SuppressWarnings("unchecked")
	protected D doGenerateAdapter() throws Exception {
		// Reads the type arguments of the runtime class's direct superclass, so the concrete
		// dialog must extend this class directly with all four arguments as concrete classes;
		// index 3 is D. For a subclass declared with MenuControlListItemAdapterImpl as the fourth
		// argument, that class is returned. An intermediate subclass or a type variable in that
		// position causes a ClassCastException.
		Class<ArrayAdapter> persistentArrayAdapterClass = (Class<ArrayAdapter>) ((ParameterizedType) getClass()
				.getGenericSuperclass()).getActualTypeArguments()[3];

		D adapter = createArrayAdapterInstance(persistentArrayAdapterClass);
		return adapter;
	}

	protected D createArrayAdapterInstance(Class<ArrayAdapter> persistentArrayAdapterClass) throws Exception {
		// The adapter class must declare a constructor taking exactly (Context, int, List), or
		// NoSuchMethodException is thrown.
		Constructor<ArrayAdapter> cons = persistentArrayAdapterClass.getDeclaredConstructor(Context.class, int.class,
				List.class);
		// The activity is cast to Context and the built-in single-text row ID is passed in.
		// Adapters built on BasicListArrayAdapterAbstract ignore that ID because their getView
		// inflates its own layout.
		return (D) cons.newInstance((Context) getActivity(), android.R.layout.simple_list_item_1,
				hasListDialog.getListForGenerateDialog());
	}

	@Override
	protected int doGetLayoutResorce() {
		return R.layout.list_layout;
	}

	protected int doGetListViewContentId() {
		return R.id.list_view_content;
	}
}
