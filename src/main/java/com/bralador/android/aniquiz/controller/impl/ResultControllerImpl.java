/*
 * Backs the result screen. It reads the current score from the score task and shows it on the
 * activity. It then submits the score to the social network leaderboard with quizMinutes as the
 * time id and updates the stored high score. It also loads stored quiz results for the criteria
 * the activity collects, deletes results, and resets the score. The filter and social button lists
 * come from tasks built over the holders given to the constructor. quizMinutes must be set before
 * doRetrieveSummarizeScore, or the submission uses zero.
 */
package com.bralador.android.aniquiz.controller.impl;

import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.button.filter.FilterToolButtonItemAbstract;
import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.buttonitem.filter.FilterToolButtonItemTask;
import com.lormeria.android.task.buttonitem.filter.impl.FilterToolButtonItemTaskImpl;
import com.lormeria.android.task.buttonitem.socialservice.SocialServiceButtonItemTask;
import com.lormeria.android.task.buttonitem.socialservice.impl.SocialServiceButtonItemTaskImpl;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.bralador.android.aniquiz.components.HasFilterToolButton;
import com.bralador.android.aniquiz.controller.AniQuizControllerAbstract;
import com.bralador.android.aniquiz.controller.ResultController;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.bralador.android.aniquiz.task.PointScoreProcessTask;
import com.bralador.android.aniquiz.task.QuestionDataTask;
import com.bralador.android.aniquiz.task.impl.PointScoreProcessTaskImpl;
import com.bralador.android.aniquiz.task.impl.QuestionDataTaskImpl;

import java.util.List;

public class ResultControllerImpl extends AniQuizControllerAbstract<QuizResultMasterM, QuizResultMasterM>
                                  implements ResultController {

    private SocialNetworkServiceTask                      socialNetworkServiceTask;
    private PointScoreProcessTask<QuestionM, PointScoreM> pointScoreProcessTask;
    private QuestionDataTask<QuestionM, QuestionM>        questionDataTask;

    private FilterToolButtonItemTask<FilterToolButtonItemAbstract, Integer> filterToolButtonItemTask;
    private SocialServiceButtonItemTask<SocialServiceButtonAbstract, Integer> socialServiceButtonItemTask;


    /**
     * Stays zero until setQuizMinutes is called; it becomes the TimeItemM id when the score is
     * submitted.
     */
    private long quizMinutes;

    //------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------

    public ResultControllerImpl(AndroidSimpleActivity activity, HasFilterToolButton hasFilterToolButtonItem,
                                HasButtonItem hasSocialButtonItem) {
        super(activity);

        // The social network task comes from the activity. The other tasks are built here: the
        // social button task from the activity itself and the rest from its base context.
        this.socialNetworkServiceTask   = activity.getSocialNetworkServiceTask();
        pointScoreProcessTask           = new PointScoreProcessTaskImpl(activity.getBaseContext());
        questionDataTask                = new QuestionDataTaskImpl(activity.getBaseContext(), this);
        filterToolButtonItemTask        = new FilterToolButtonItemTaskImpl(activity.getBaseContext(),
                                                        hasFilterToolButtonItem);
        socialServiceButtonItemTask     = new SocialServiceButtonItemTaskImpl(activity, hasSocialButtonItem);
    }

    @Override
    public List<FilterToolButtonItemAbstract> getFilterButtonToolItems() {
        return filterToolButtonItemTask.getItemAbstractList();
    }

    @Override
    public void doRetrieveSummarizeScore(){
        try {
            PointScoreM calculatedPointScoreM = pointScoreProcessTask.getCurrentPointScore();
            getActivity().doPopulateValue(calculatedPointScoreM);

            // Proceed with updating Score to SocialNetworkLeaderboard
            doSubmitScoreToService(calculatedPointScoreM, quizMinutes);
            pointScoreProcessTask.doUpdateHighScore(calculatedPointScoreM);

        } catch (Exception e) {
            Log.e("bralador - aniquiz", "Error - " + e);
        }
    }

    @Override
    public void doSubmitScoreToService(PointScoreM calculatedPointScoreM, long quizTimeId) {
        // A new parameter object is built on each call. The time id goes into a TimeItemM that has
        // only its id set.
        SocialNetworkServiceParameterM socialNetworkServiceParameterM = new SocialNetworkServiceParameterM();

        // doSubmitScore to Leaderboard
        TimeItemM timeItemM = new TimeItemM();
        timeItemM.setId(quizTimeId);
        socialNetworkServiceParameterM.setTimeItemM(timeItemM);
        socialNetworkServiceParameterM.setPointScoreM(calculatedPointScoreM);

        socialNetworkServiceTask.doSubmitScoreToLeaderboard(socialNetworkServiceParameterM);
    }

    @Override
    public QuizResultMasterM doCollectValue() {
        // The cast assumes the activity collects a QuizResultMasterM; any other type throws
        // ClassCastException.
        return (QuizResultMasterM) getActivity().doCollectValue();
    }

    @Override
    public void doPopulateValue(QuizResultMasterM quizResultMasterM) {
        getActivity().doPopulateValue(quizResultMasterM);
    }

    @Override
    public List<SocialServiceButtonAbstract> getSocialButtonItems() {
        return socialServiceButtonItemTask.getSummaryItemAbstractList();
    }

    @Override
    public void doRetrieveQuizResult() throws Exception{
        // The activity's collected value is passed as the query input to the score task, and the
        // returned result is shown on the activity. Exceptions reach the caller.
        QuizResultMasterM quizResultMasterM = pointScoreProcessTask.doRetrieveQuizResult(doCollectValue());
        getActivity().doPopulateValue(quizResultMasterM);
    }

    @Override
    public void doDeleteQuizResult() throws Exception{
        // Deletes through the question-data task, not the score task, and lets failures reach the
        // caller.
        questionDataTask.deleteAllQuizResult();
    }

    public long getQuizMinutes() {
        return quizMinutes;
    }

    public void setQuizMinutes(long quizMinutes) {
        this.quizMinutes = quizMinutes;
    }

    @Override
    public void doResetScore() throws Exception {
        // Resets through the score task; failures are not caught and reach the caller.
        pointScoreProcessTask.doResetScore();
    }
}
