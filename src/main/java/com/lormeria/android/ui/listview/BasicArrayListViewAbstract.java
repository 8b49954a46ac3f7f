/*
 * A LinearLayout that inflates a layout chosen by the subclass, finds a ListView in it and fills
 * that list through an ArrayAdapter created by reflection from the subclass's fourth type
 * argument. The initial items come from the HasListView's getGeneratedListForView. Item clicks go
 * to its doOnSelectListViewItem, and doUpdateListInAdapter later replaces the shown items. All
 * setup runs inside the constructor, so the activity and hasListView must be valid on entry.
 */
package com.lormeria.android.ui.listview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.ui.manager.UIManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Implementation generique abstraite de l'affichage d'une liste simple
 * sous la forme d'un widget layout
 * 
 */
public abstract class BasicArrayListViewAbstract<L extends List, T, A extends AndroidSimpleActivity, D extends ArrayAdapter>
	extends 
		LinearLayout
	implements 
		BasicArrayListView<L, T, A, D>
{
	
	private D arrayAdapter;
	
	private A activity;
	
	private UIManager<View, A> uiManager;
	
	private HasListView<T, A> hasListView;
	
	
	public BasicArrayListViewAbstract(HasListView<T, A> hasListView, 
			A activity)
		throws Exception 
	{
		// With this constructor, uiManager stays null, so getUiManager returns null.
		this(hasListView, activity, null);
	}
	
	public BasicArrayListViewAbstract(HasListView<T, A> hasListView,
			A activity, 
			UIManager<View, A> uiManager)
		throws Exception 
	{
		super(activity.getBaseContext());
		// The fields are assigned before doInitialListContent because inflation and adapter
		// creation read activity and hasListView. That call, and the abstract layout getters it
		// uses, run before a subclass's own fields are initialized, so overrides must not depend
		// on those fields.
		this.activity = activity;
		this.uiManager = uiManager;
		this.hasListView = hasListView;

		
		doInitialListContent();
	}
	
	protected void doInitialListContent()
		throws Exception
	{
		this.arrayAdapter = doGenerateAdapter();
		ViewGroup currentView = doInflateView(doGetLayoutResorce());
		
		// If the view with that id is not a ListView, the cast throws ClassCastException; if the
		// id is absent, the result is null and setAdapter fails.
		final ListView listView = (ListView) currentView.findViewById(doGetListViewContentId());
		
		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(
				doGenerateOnItemClickListenerForList(getHasListView(), listView)
			);
		
		this.addView(currentView);
	}
	
	protected ViewGroup doInflateView(int viewId)
	{
		// Inflating with a null root drops the layout root's layout_ attributes. Because the
		// activity is cast to Context, A must be a Context at runtime.
		ViewGroup currentView = 
			(ViewGroup) LayoutInflater.from((Context) getActivity()).
				inflate(viewId, null);
		
		return currentView;
	}
	
	protected AdapterView.OnItemClickListener doGenerateOnItemClickListenerForList(
			final HasListView<T, A> hasListView,
			final ListView listView)
	{
		return new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(
					AdapterView<?> parent,
					View selectedView, 
					int position,
					long id) 
			{
				T item = (T) listView.getItemAtPosition(position);
				Log.d("AAI - Application", "selected Item : " + item);
				Log.d("AAI - Application", "selected view : " + selectedView);
				hasListView.doOnSelectListViewItem(item, listView);
			}
		};
	}
	
	protected D doGenerateAdapter()
		throws Exception
	{
		//Recuperation de la classe du generique associe au widget (autre que le generique <T>)
		Class<ArrayAdapter> persistentArrayAdapterClass = (Class) 
			((ParameterizedType) getClass().
				getGenericSuperclass()).getActualTypeArguments()[3];
		
		D adapter = 
			createArrayAdapterInstance(persistentArrayAdapterClass);
		
		return adapter;
	}
	
	protected D createArrayAdapterInstance(Class<ArrayAdapter> persistentArrayAdapterClass)
		throws Exception
	{
		//Recuperation du constructeur de la classe d'adaptateur
		Constructor<ArrayAdapter> cons = 
			persistentArrayAdapterClass.
				getDeclaredConstructor(Context.class, int.class, List.class);
		
		//Creation de l'instance de l'adaptateur
		return (D) cons.newInstance(
				(Context) getActivity(),
				android.R.layout.simple_list_item_1, 
				hasListView.getGeneratedListForView()
			);
	}
	
	@Override
	public void doUpdateListInAdapter(
			List<T> listToUpdate)
	{
		// Clearing before re-adding makes the adapter hold exactly listToUpdate, in order. An
		// empty list leaves the adapter empty, and a null one throws NullPointerException.
		arrayAdapter.clear();
		
		for(T dataInList : listToUpdate)
		{
			arrayAdapter.add(dataInList);
		}
	}

	protected abstract int doGetLayoutResorce();
	
	protected abstract int doGetListViewContentId();
	
	private HasListView<T, A> getHasListView() {
		return hasListView;
	}

	public UIManager<View, A> getUiManager() {
		return uiManager;
	}

	@Override
	public A getActivity() {
		return activity;
	}

	@Override
	public void setActivity(A activity) {
		// This only replaces the reference: the adapter and the inflated view keep the context
		// taken at construction.
		this.activity = activity;
	}
}
