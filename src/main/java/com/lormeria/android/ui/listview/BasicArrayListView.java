package com.lormeria.android.ui.listview;

import android.widget.ArrayAdapter;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

import java.util.List;

/**
 * View whose rows come from an ArrayAdapter of type D holding items of type T.
 */
public interface BasicArrayListView<C extends List, T, A extends AndroidSimpleActivity, D extends ArrayAdapter>
	extends HasActivity<A>
{
	/**
	 * methode d'ajout du contenu au sein de la liste
	 * 
	 */
	void doUpdateListInAdapter(
			List<T> listToUpdate
		);
}
