/*
 * Backs the home screen by building its own question-data, score and social-button tasks and
 * forwarding each request to one of them. The social button list comes from the button task. The
 * quiz mode is written to shared preferences. The high score is read through the score task, and
 * quiz data is deleted through the question-data task. Populate and collect do nothing here, so no
 * form values move through this controller.
 */
package com.bralador.android.aniquiz.controller.impl;

import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.button.socialservice.SocialServiceButtonAbstract;
import com.lormeria.android.task.buttonitem.socialservice.SocialServiceButtonItemTask;
import com.lormeria.android.task.buttonitem.socialservice.impl.SocialServiceButtonItemTaskImpl;
import com.bralador.android.aniquiz.constants.PREFERENCE_KEY;
import com.bralador.android.aniquiz.controller.AniQuizControllerAbstract;
import com.bralador.android.aniquiz.controller.HomeController;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.task.PointScoreProcessTask;
import com.bralador.android.aniquiz.task.QuestionDataTask;
import com.bralador.android.aniquiz.task.impl.PointScoreProcessTaskImpl;
import com.bralador.android.aniquiz.task.impl.QuestionDataTaskImpl;

import java.util.List;

public class HomeControllerImpl extends AniQuizControllerAbstract <Object, Object> implements HomeController {

    private SocialServiceButtonItemTask<SocialServiceButtonAbstract, Integer> socialServiceButtonItemTask;
    private QuestionDataTask<QuestionM, QuestionM> questionDataTask;
    private PointScoreProcessTask<QuestionM, PointScoreM> pointScoreProcessTask;

    /**
     * The question-data task receives this controller as its second argument. The social button
     * task is given the activity itself, not its base context, together with the button holder.
     */
    public HomeControllerImpl(AndroidSimpleActivity activity, HasButtonItem hasButtonItem) {
        super(activity);

        //create instance of dependency objects here.
        questionDataTask     = new QuestionDataTaskImpl(activity.getBaseContext(), this);
        pointScoreProcessTask = new PointScoreProcessTaskImpl(activity.getBaseContext());

        socialServiceButtonItemTask = new SocialServiceButtonItemTaskImpl(activity, hasButtonItem);
    }

    @Override
    public List<SocialServiceButtonAbstract> getSocialButtonItems(){
        return socialServiceButtonItemTask.getSummaryItemAbstractList();
    }

    @Override
    public void doPopulateValue(Object object) {
        //required to implement class
    }

    @Override
    public Object doCollectValue() {
        //required to implement class
        return null;
    }

    @Override
    public void setQuizModePreferences(int quizMode){
        // The value is saved as given under the quiz-mode key; nothing here checks that it is a
        // known mode.
        getSharedPreferenceTask().savePreferences(PREFERENCE_KEY.APP_QUIZ_MODE, quizMode);
    }

    @Override
    public PointScoreM getHighPointScoreM() {
        // Returns the current point score with its score replaced by the stored high score. If the
        // current score lookup throws, or returns null so setScore fails, the error is only logged
        // and null is returned. If only the high-score lookup throws, the current score comes back
        // with its own score unchanged, so callers must handle both cases.
        PointScoreM pointScoreM = null;
        try {
            pointScoreM = pointScoreProcessTask.getCurrentPointScore();
            pointScoreM.setScore(pointScoreProcessTask.getHighScoreM().getScore());
        } catch (Exception e) {
            Log.e("bralador - aniquiz", "Error - " + e);
        }
        return pointScoreM;
    }

    @Override
    public void deleteAllQuizData() throws Exception{
        // Unlike getHighPointScoreM, failures here are not caught and reach the caller.
        questionDataTask.deleteAllQuizData();
    }
}
