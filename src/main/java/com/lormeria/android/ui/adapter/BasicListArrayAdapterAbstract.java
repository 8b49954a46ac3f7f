/*
 * Base ArrayAdapter that builds every list row by inflating a fresh layout, installing view
 * factories on its switchers, then filling them from the item. getView looks up the item and hands
 * it to doComposeView, which asks getLayoutForAdapter for a prepared layout. Subclasses may
 * override either step, but an overridden doComposeView may only look up IDs that exist in the
 * layout its getLayoutForAdapter returns.
 */
package com.lormeria.android.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;

import com.lormeria.android.model.ListViewItemM;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.util.ViewUtil;
import com.allara.android.R;

import java.util.List;

public abstract class BasicListArrayAdapterAbstract<T extends ListViewItemM> extends ArrayAdapter<T> implements
		BasicArrayAdapter<T> {

	public BasicListArrayAdapterAbstract(Context context, int textViewResourceId, List<T> objects) {
		super(context, textViewResourceId, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so each call inflates a new layout even when the list
		// recycles a row.
		T itemToComposeView = getItem(position);
		return doComposeView(itemToComposeView);
	}

	@Override
	public View doComposeView(T item) {
		// The switchers need factories before setImageDrawable and setText run, and
		// getLayoutForAdapter has already set them.
		ViewGroup viewGroup = getLayoutForAdapter();
		ImageSwitcher imageSwitcher = (ImageSwitcher) viewGroup.findViewById(R.id.dialog_item_icon);
		imageSwitcher.setImageDrawable(item.getImageIcon());
		TextSwitcher itemLabel = (TextSwitcher) viewGroup.findViewById(R.id.item_label);
		itemLabel.setText(item.getName());
		TextSwitcher itemDescription = (TextSwitcher) viewGroup.findViewById(R.id.item_description);
		itemDescription.setText(item.getDescription());
		return viewGroup;
	}

	protected ViewGroup getLayoutForAdapter() {
		ViewGroup viewGroup = doInflateView(R.layout.dialog_item_layout);
		ImageSwitcher imageSwitcher = (ImageSwitcher) viewGroup.findViewById(R.id.dialog_item_icon);
		imageSwitcher.setFactory(ViewUtil.doCreateImageViewFactory(getContext()));
		TextSwitcher itemLabel = (TextSwitcher) viewGroup.findViewById(R.id.item_label);
		// Label text is size 17 bold, and the description on the next step is size 14 in normal
		// style.
		itemLabel.setFactory(ViewUtil.doCreateTextViewFactory(getContext(), getTextViewParameterM(17F, Typeface.BOLD)));
		TextSwitcher itemDescription = (TextSwitcher) viewGroup.findViewById(R.id.item_description);
		itemDescription.setFactory(ViewUtil.doCreateTextViewFactory(getContext(), getTextViewParameterM(14F, Typeface.NORMAL)));
		return viewGroup;
	}

	/**
	 * Returns a new parameter object on each call, holding only size and style.
	 */
	protected TextViewParameterM getTextViewParameterM(float textSize, int textStyle) {
		TextViewParameterM textViewParameterM = new TextViewParameterM();
		textViewParameterM.setSize(textSize);
		textViewParameterM.setTextStyle(textStyle);
		return textViewParameterM;
	}

	protected ViewGroup doInflateView(int viewId) {
		// With a null parent, layout params declared on the root of the XML are not applied.
		return (ViewGroup) LayoutInflater.from(getContext()).inflate(viewId, null);
	}
}
