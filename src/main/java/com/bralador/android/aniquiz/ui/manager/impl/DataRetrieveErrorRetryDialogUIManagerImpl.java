/*
 * Wires the quiz screen's data retrieval error dialog. Each of five buttons gets a click handler
 * that first dismisses the activity's error dialog and then hands control back to
 * QuizActivityImpl: retry online, continue offline, go home, open results or exit. Two of those
 * buttons are shown only when the activity's controller reports rows for them. Every click handler
 * and both visibility steps catch and log their own exceptions, so one failing step does not stop
 * the others.
 */
package com.bralador.android.aniquiz.ui.manager.impl;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.lormeria.android.ui.manager.dialog.impl.ErrorMessageDialogUIManagerImpl;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.ui.manager.DataRetrieveErorRetryDialogUIManager;
import com.allara.android.R;

public class DataRetrieveErrorRetryDialogUIManagerImpl extends ErrorMessageDialogUIManagerImpl
                                                       implements DataRetrieveErorRetryDialogUIManager {

    public DataRetrieveErrorRetryDialogUIManagerImpl(QuizActivityImpl activity) {
        super(activity);
    }

    /**
     * The constructor only accepts a QuizActivityImpl, and this cast relies on that. Listeners are
     * attached before the visibility checks. The dialog view must contain all five button ids,
     * because each step looks its button up with findViewById.
     */
    @Override
    public void doManageUI(View dialog) {
        Log.d("Bralador - aniquiz" , "DataRetrieveErrorRetryDialogUIManagerImpl.java - doManageUI()");
        QuizActivityImpl quizActivity = (QuizActivityImpl) getActivity();
        doAssignContinueButtonClickListener(dialog, quizActivity);
        doAssignRetryButtonClickListener(dialog, quizActivity);
        doAssignHomeButtonClickListener(dialog, quizActivity);
        doAssignResultButtonClickListener(dialog, quizActivity);
        doAssignExitButtonClickListener(dialog, quizActivity);
        doManageResultButtonVisibility(dialog, quizActivity);
        doManageOfflineContinuetButtonVisibility(dialog , quizActivity);
    }

    /**
     * Retry closes the dialog, then requests the next question with offline set to false. It is
     * the counterpart of the continue-offline button, which passes true.
     */
    private void doAssignRetryButtonClickListener(View dialogView , final QuizActivityImpl quizActivity) {
        Button retryButton = (Button) dialogView.findViewById(R.id.dialog_error_retry_retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    quizActivity.getDataRetrieveErrorMessageDialog().dismiss();
                    boolean offline = false;
                    quizActivity.doGotoNextQuestion(offline);
                } catch(Exception ex) {
                    Log.e("Bralador - aniquiz" , "Error -" , ex);
                }
            }
        });
    }

    /**
     * Closes the dialog, then sends the user home. If dismissing throws, doGoToHome is skipped and
     * the error is only logged.
     */
    private void doAssignHomeButtonClickListener(View dialogView , final QuizActivityImpl quizActivity) {
        Button homeButton = (Button) dialogView.findViewById(R.id.dialog_error_retry_go_to_home_button);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    quizActivity.getDataRetrieveErrorMessageDialog().dismiss();
                    quizActivity.doGoToHome();
                } catch(Exception ex) {
                    Log.e("Bralador - aniquiz" , "Error -" , ex);
                }
            }
        });
    }

    /**
     * Closes the dialog and opens the result activity. The listener is set even when
     * doManageResultButtonVisibility later hides this button.
     */
    private void doAssignResultButtonClickListener(View dialogView , final QuizActivityImpl quizActivity) {
        Button resultButton = (Button) dialogView.findViewById(R.id.dialog_error_retry_view_result_button);
        resultButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    quizActivity.getDataRetrieveErrorMessageDialog().dismiss();
                    quizActivity.doGotoResultActivity();
                } catch(Exception ex) {
                    Log.e("Bralador - aniquiz" , "Error -" , ex);
                }
            }
        });
    }

    /**
     * Shows the result button only when the controller's quiz result row total is positive: a
     * total of 0 gives GONE, and 3 gives VISIBLE. If the lookup throws, the button's visibility is
     * left as it was.
     */
    private void doManageResultButtonVisibility(View dialogView , QuizActivityImpl quizActivity) {
        try {
            long totalQuizResultRow = quizActivity.getAndroidController().getTotalQuizResultRow();
            int visibility =  totalQuizResultRow > 0 ?  View.VISIBLE : View.GONE;
            Button resultButton = (Button) dialogView.findViewById(R.id.dialog_error_retry_view_result_button);
            resultButton.setVisibility(visibility);
        } catch(Exception ex) {
            Log.e("Bralador - aniquiz" , "Error -" , ex);
        }
    }

    /**
     * Mirrors retry but passes offline set to true to doGotoNextQuestion after closing the dialog.
     */
    private void doAssignContinueButtonClickListener(View dialogView , final QuizActivityImpl quizActivity) {
        Button continueOfflineButton = (Button) dialogView.findViewById(R.id.dialog_error_retry_continue_offline_button);
        continueOfflineButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    quizActivity.getDataRetrieveErrorMessageDialog().dismiss();
                    boolean offline = true;
                    quizActivity.doGotoNextQuestion(offline);
                } catch(Exception ex) {
                    Log.e("Bralador - aniquiz" , "Error -" , ex);
                }
            }
        });
    }

    /**
     * Offers continue-offline only when the controller counts more than zero available offline
     * quiz rows. On an exception the visibility stays unchanged.
     */
    private void doManageOfflineContinuetButtonVisibility(View dialogView , QuizActivityImpl quizActivity) {
        try {
            long availableOfflineQuizRow = quizActivity.getAndroidController().getAvailiableOfflineQuizRowCount();
            int visibility =  availableOfflineQuizRow > 0 ?  View.VISIBLE : View.GONE;
            Button continueOfflineButton = (Button) dialogView.findViewById(R.id.dialog_error_retry_continue_offline_button);
            continueOfflineButton.setVisibility(visibility);
        } catch(Exception ex) {
            Log.e("Bralador - aniquiz" , "Error -" , ex);
        }
    }

    /**
     * Closes the dialog before asking the activity to exit. If dismissing throws, doExit is not
     * reached.
     */
    private void doAssignExitButtonClickListener(View dialogView , final QuizActivityImpl quizActivity) {
        Button exitButton = (Button) dialogView.findViewById(R.id.dialog_error_retry_exit_application_button);
        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    quizActivity.getDataRetrieveErrorMessageDialog().dismiss();
                    quizActivity.doExit();
                } catch(Exception ex) {
                    Log.e("Bralador - aniquiz" , "Error -" , ex);
                }
            }
        });
    }

}
