package com.lormeria.android.ui.listview;

import android.widget.ListView;

import com.lormeria.android.HasActivity;
import com.lormeria.android.activity.AndroidSimpleActivity;

import java.util.List;

/**
 * Interface definissant les methodes utilisees pour la generation d'une liste
 * simple et sa gestion dans l'activite android.
 * 
 */
public interface HasListView<T, A extends AndroidSimpleActivity>
	extends HasActivity<A>
{

	/**
	 * Methode de generation de la liste d'elements a afficher
	 */
	List<T> getGeneratedListForView();
	
	/**
	 * Methode de gestion des actions de selection des elements de la liste
	 * 
	 * @param t
	 */
	void doOnSelectListViewItem(
			T t,
			ListView listView
		);
}
