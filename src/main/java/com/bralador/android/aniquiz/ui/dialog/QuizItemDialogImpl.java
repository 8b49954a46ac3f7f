/*
 * Shows quiz items in a list dialog built by the library base class and passes a tapped item back
 * to the dialog's owner. The overridden factory receives the owner and the list view and returns a
 * click listener. That listener reads the item at the tapped position from the list view and hands
 * it, together with this dialog, to the owner's selection callback.
 */
package com.bralador.android.aniquiz.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lormeria.android.ui.dialog.BasicArrayListDialogAbstract;
import com.lormeria.android.ui.dialog.HasDialog;
import com.lormeria.android.ui.dialog.HasListDialog;
import com.lormeria.android.ui.manager.UIManager;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.model.QuizItemM;
import com.bralador.android.aniquiz.ui.adapter.impl.QuizModeListItemAdapterImpl;

import java.util.List;

public class QuizItemDialogImpl
		extends
		BasicArrayListDialogAbstract<List, QuizItemM, QuizActivityImpl, QuizModeListItemAdapterImpl>
		implements
		QuizItemDialog<List, QuizItemM, QuizActivityImpl, QuizModeListItemAdapterImpl> {

	public QuizItemDialogImpl(Context context,
			HasListDialog<QuizItemM, QuizActivityImpl> hasDialog,
			QuizActivityImpl activity,
			UIManager<View, QuizActivityImpl> viewUIManager) throws Exception {
		super(context, hasDialog, activity, viewUIManager);
	}

	@Override
	protected AdapterView.OnItemClickListener doGenerateOnItemClickListenerForList(
			final HasDialog<QuizItemM, QuizActivityImpl> hasDialog,
			final ListView listView) {

		// Captured because inside the anonymous listener `this` refers to the listener, not to the
		// dialog.
		final QuizItemDialogImpl impl = this;

		return new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item comes from the list view passed to the factory, not from the click's
				// parent argument.
				QuizItemM selectedItem = (QuizItemM) listView
						.getItemAtPosition(position);
				Log.d("AAI - Application", "selected Item : " + selectedItem);
				Log.d("AAI - Application", "selected view : " + view);
				// This dialog is passed, cast to Dialog, so the owner knows which dialog produced
				// the selection.
				hasDialog.doOnSelectDialogItem(selectedItem, (Dialog) impl);
			}

		};
	}
}
