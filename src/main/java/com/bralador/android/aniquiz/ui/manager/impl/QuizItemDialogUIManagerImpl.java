package com.bralador.android.aniquiz.ui.manager.impl;

import android.graphics.Color;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.model.QuizItemM;
import com.bralador.android.aniquiz.ui.manager.QuizItemDialogUIManager;

/**
 * Greys out quiz items in the dialog list that the player's current points do not unlock.
 */
public class QuizItemDialogUIManagerImpl extends UIManagerAbstract<View, QuizActivityImpl>
                                         implements    QuizItemDialogUIManager {

    public QuizItemDialogUIManagerImpl(QuizActivityImpl activity) {
        super(activity);
    }

    @Override
    public void doManageUI(View listView) {
        // The list must already be laid out. Child views exist only for the rows on screen, so
        // rows are read by their place after the first visible one.
        double currentPoint = getActivity().getCurrentPointScoreM().getPoints();
        doChangeQuizItemColorByPoints(currentPoint, (ListView)listView);
    }

    private void doChangeQuizItemColorByPoints(double points , ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        int itemCount = listAdapter.getCount();
        for(int i = 0; i < itemCount; i++) {
            QuizItemM quizItemM = (QuizItemM) listAdapter.getItem(i);
            double requiredPoints = quizItemM.getRequiredPoints();
            // An item is greyed when points are below its required points, the same rule as
            // QuizItemHasListDialogImpl uses to let it be picked.
            View row = listView.getChildAt(i - listView.getFirstVisiblePosition());
            if(points < requiredPoints && row != null) {
                row.setBackgroundColor(Color.parseColor(
                        COLOR_FOR_DISABLE_ITEM));
            }
        }

    }
}
