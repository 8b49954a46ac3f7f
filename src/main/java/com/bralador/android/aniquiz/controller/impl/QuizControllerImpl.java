/*
 * Drives the quiz screen. The activity supplies the current question through doCollectValue, and
 * the question-data task loads or records questions. The score task turns a question into a
 * PointScoreM. Results go back to the activity through doPopulateValue for questions, scores and
 * mascot messages. Loading a question first shows a dotted loading message, then after a short
 * delay fetches the question and replaces the message; a null question sends the activity to the
 * result screen instead. Scoring also reports the score to the social network task for achievement
 * unlocks. Button lists, the countdown timer and a hint flag are held here for the activity to
 * use.
 */
package com.bralador.android.aniquiz.controller.impl;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;

import com.lormeria.android.activity.AndroidSimpleActivity;
import com.lormeria.android.components.HasButtonItem;
import com.lormeria.android.components.state.ButtonStateItemAbstract;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.buttonitem.state.ButtonStateItemTask;
import com.lormeria.android.task.buttonitem.state.impl.ButtonStateItemTaskImpl;
import com.lormeria.android.task.countdown.CountDownTimerTask;
import com.lormeria.android.task.countdown.impl.CountDownTimerTaskImpl;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;
import com.lormeria.model.TextViewParameterM;
import com.lormeria.state.HasState;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.components.ChoiceButton;
import com.bralador.android.aniquiz.controller.AniQuizControllerAbstract;
import com.bralador.android.aniquiz.controller.QuizController;
import com.bralador.android.aniquiz.model.MascotEmoParamM;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.task.ChoiceButtonTask;
import com.bralador.android.aniquiz.task.PointScoreProcessTask;
import com.bralador.android.aniquiz.task.QuestionDataTask;
import com.bralador.android.aniquiz.task.impl.ChoiceButtonTaskImpl;
import com.bralador.android.aniquiz.task.impl.PointScoreProcessTaskImpl;
import com.bralador.android.aniquiz.task.impl.QuestionDataTaskImpl;
import com.allara.android.R;

import java.util.List;

public class QuizControllerImpl extends AniQuizControllerAbstract <QuestionM, QuestionM>
                                implements QuizController {

    private QuestionDataTask<QuestionM, QuestionM> questionDataTask;

    /**
     * Built from the state holder and the timing values passed to the constructor; the
     * three-argument constructor passes zero for both.
     */
    private CountDownTimerTask<Integer, Long> countDownTimerTask;
    private PointScoreProcessTask<QuestionM, PointScoreM> pointScoreProcessTask;

    private ButtonStateItemTask<ButtonStateItemAbstract, Integer> buttonStateItemTask;
    private ChoiceButtonTask<ChoiceButton, Integer> choiceButtonTask;

    private SocialNetworkServiceTask socialNetworkServiceTask;

    /**
     * A single parameter object is reused for every achievement-unlock call. doCalculateScore
     * replaces its score each time before sending it.
     */
    private SocialNetworkServiceParameterM scoreForUnlockSocialNetworkServiceParameterM = new
                                            SocialNetworkServiceParameterM();

    private HasButtonItem hasButtonItem;
    private HasState hasState;

    /**
     * Only read and written through isShowHint and setShowHint; no other method in this class
     * consults it.
     */
    private boolean isShowHint;
    //------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------

    public QuizControllerImpl(AndroidSimpleActivity activity, HasState hasState, HasButtonItem hasButtonItem) {
        // Delegates with millisInFuture and countDownInterval both set to zero.
        this(activity, hasState, hasButtonItem, 0, 0);
    }

    public QuizControllerImpl(AndroidSimpleActivity activity, HasState hasState, HasButtonItem hasButtonItem,
                              long millisInFuture, long countDownInterval) {
        // After the base class receives the activity, the social network task is taken from the
        // activity rather than created. Every other task is created here from the activity's base
        // context.
        super(activity);

        //create instance of dependency objects here.
        this.socialNetworkServiceTask   = activity.getSocialNetworkServiceTask();
        questionDataTask     = new QuestionDataTaskImpl(activity.getBaseContext(), this);
        pointScoreProcessTask = new PointScoreProcessTaskImpl(activity.getBaseContext());

        this.hasButtonItem  = hasButtonItem;
        // Both button tasks are built over the same button holder.
        buttonStateItemTask = new ButtonStateItemTaskImpl(activity.getBaseContext(), this.hasButtonItem);
        choiceButtonTask    = new ChoiceButtonTaskImpl(activity.getBaseContext(), this.hasButtonItem);

        this.hasState = hasState;
        countDownTimerTask  = new CountDownTimerTaskImpl(activity.getBaseContext(),
                                this.hasState, millisInFuture, countDownInterval);
    }

    @Override
    public CountDownTimerTask getCountDownTimerTask() {
        return countDownTimerTask;
    }

    @Override
    public QuestionM doCollectValue() {
        // The cast assumes the activity collects a QuestionM; any other type throws
        // ClassCastException.
        return (QuestionM) getActivity().doCollectValue();
    }

    @Override
    public void doPopulateValue(QuestionM questionM) {
        getActivity().doPopulateValue(questionM);
    }

    /**
     * The steps run in order: the question is collected and scored, the score is shown, then sent
     * for achievement unlocks, and only then may a mascot reaction be shown. The mascot appears
     * only when the score allows moving to the next question and the question was not skipped. Any
     * exception, including a null score, is logged and passed to doOnError, and the remaining
     * steps are skipped.
     */
    public void doCalculateScore(){

        try {
            QuestionM questionM = doCollectValue();
            PointScoreM calculatedPointScoreM = pointScoreProcessTask.doTask(questionM);
            getActivity().doPopulateValue(calculatedPointScoreM);

            // Unlock achievements reached by the calculated score
            scoreForUnlockSocialNetworkServiceParameterM.setPointScoreM(calculatedPointScoreM);
            socialNetworkServiceTask.doUnlockAchievement(scoreForUnlockSocialNetworkServiceParameterM);

            if (calculatedPointScoreM.isAllowGoToNextQuestion()) {
                if (!questionM.isSkipped()) {
                    MascotEmoParamM mascotEmoParamM = doGenerateMascotEmoParamMForScoreQuiz(questionM, calculatedPointScoreM);
                    getActivity().doPopulateValue(mascotEmoParamM);
                }
            }
        } catch (Exception e) {
            Log.e("bralador - aniquiz", "Error - " + e);
            doOnError(e);
        }
    }

    public MascotEmoParamM doGenerateMascotEmoParamMForScoreQuiz(QuestionM questionM, PointScoreM pointScoreM){
        MascotEmoParamM mascotEmoParamM = new MascotEmoParamM();
        mascotEmoParamM.setQuestionM(questionM);
        mascotEmoParamM.setPointScoreM(pointScoreM);
        return mascotEmoParamM;
    }

    /**
     * Refreshes the activity with the current score. Errors here are only logged and, unlike
     * doCalculateScore, are not passed to doOnError.
     */
    public void doManageQuizItem(){
        try {
            PointScoreM pointScoreM = pointScoreProcessTask.getCurrentPointScore();
            getActivity().doPopulateValue(pointScoreM);
        } catch (Exception e) {
            Log.e("bralador - aniquiz", "Error - " + e);
        }
    }

    @Override
    public boolean isQuestionQueueEmpty() {
        return  questionDataTask.isQuestionQueueEmpty();
    }

    @Override
    public void doPopulateQuestion(final boolean isOffline) {
        // One mascot object carries the loading message now and, once the question arrives, the
        // question with the default text style. The message is never cleared, so it is still set
        // when the object is populated again.
        final MascotEmoParamM mascotEmoParamM = new MascotEmoParamM();
        String loadingText = getContext().getString(R.string.retrieving_question_text);
        mascotEmoParamM.setMessage(loadingText);
        mascotEmoParamM.setTextViewParameterM(getDottedTextViewParameterM());
        getActivity().doPopulateValue(mascotEmoParamM);

        // A Handler built with no arguments binds to the calling thread's Looper, so the caller
        // needs a Looper thread, normally the UI thread. The work then runs 100 ms later on that
        // thread, after the loading message has been populated.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The question is collected when the runnable runs, not when
                    // doPopulateQuestion was called, so it reflects the activity's state at that
                    // later moment.
                    QuestionM questionM = doCollectValue();
                    // The offline flag is set before doTask so this load uses the value the caller
                    // passed.
                    questionDataTask.setOffline(isOffline);
                    QuestionM populatedQuestionM = questionDataTask.doTask(questionM);
                    // A null result means no question was produced, so the quiz ends there. The
                    // cast needs the activity to be a QuizActivityImpl.
                    if (populatedQuestionM == null) {
                        ((QuizActivityImpl) getActivity()).doGotoResultActivity();
                        return;
                    }
                    doPopulateValue(populatedQuestionM);

                    // The same mascot object is populated a second time, now carrying the loaded
                    // question and size-14 text in place of the dotted loading style.
                    mascotEmoParamM.setQuestionM(populatedQuestionM);
                    mascotEmoParamM.setTextViewParameterM(getDefaultTextViewParameterM());
                    getActivity().doPopulateValue(mascotEmoParamM);

                } catch (Exception e) {
                    Log.e("bralador - aniquiz", "Error - " + e);
                    doOnError(e);
                }
            }
        }, 100);
    }

    /**
     * Each call builds a fresh object with size 14, so callers can change it without affecting
     * others.
     */
    private TextViewParameterM getDefaultTextViewParameterM(){
        TextViewParameterM textViewParameterM = new TextViewParameterM();
        textViewParameterM.setSize(14f);
        return textViewParameterM;
    }

    /**
     * Starts from the default parameters and overrides the size to 11. The typeface is loaded from
     * the app's assets on every call, and Typeface.createFromAsset throws if the asset cannot be
     * found.
     */
    private TextViewParameterM getDottedTextViewParameterM(){
        TextViewParameterM textViewParameterM = getDefaultTextViewParameterM();
        textViewParameterM.setSize(11f);

        // sample way to access font file from assets folder
        String font_path = "fonts/erbos_draco_1st_open_nbp.ttf";
        Typeface typeFace =  Typeface.createFromAsset(getContext().getAssets(), font_path);
        textViewParameterM.setTypeFace(typeFace);
        return  textViewParameterM;
    }

    @Override
    public List<ChoiceButton> getGenerateButtonChoiceList(QuestionM questionM, int choiceCount){
        // The task is given the question and choice count before its list is read, so the returned
        // list reflects this question.
        choiceButtonTask.doAssignButtonItem(questionM, choiceCount);
        return choiceButtonTask.getItemAbstractList();
    }

    @Override
    public List<ButtonStateItemAbstract> getButtonStateItems() {
        return buttonStateItemTask.getItemAbstractList();
    }

    @Override
    public void doEnablePlayPauseButton(boolean isEnable) {
        buttonStateItemTask.doEnablePlayPauseButton(isEnable);
    }

    public void doEnableQuizItemButton(boolean isEnable){
        buttonStateItemTask.doEnableItemButton(isEnable);
    }

    /**
     * Deducts through the score task, then refreshes the shown score through doManageQuizItem. If
     * the deduction throws, the refresh is skipped and only the stack trace is printed.
     */
    @Override
    public void doDeductPoint(double deductedPoint) {
        try {
            pointScoreProcessTask.doDeductPoint(deductedPoint);
            doManageQuizItem();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteUnAnsweredQuizData() throws Exception{
        questionDataTask.doDeleteUnAnsweredQuestion();
    }

    public boolean isShowHint() {
        return isShowHint;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
    }

    @Override
    public void doSaveTemporaryQuestionChoice() throws Exception {
        questionDataTask.doSaveTemporaryQuestionChoice();
    }

    @Override
    public long getTotalQuizResultRow() throws Exception {
        return pointScoreProcessTask.getTotalQuizResultRow();
    }

    /**
     * Async start and finish notifications are forwarded unchanged to the activity.
     */
    @Override
    public void doWhenAsyncTaskFinished() {
        getActivity().doWhenAsyncTaskFinished();
    }

    @Override
    public void doWhenAsyncTaskStarted() {
        getActivity().doWhenAsyncTaskStarted();
    }

    @Override
    public long getTotalSaveQuizDataRowCount() {
        return questionDataTask.getTotalSaveQuizDataRowCount();
    }

    @Override
    public long getAvailiableOfflineQuizRowCount() throws Exception {
        return questionDataTask.getAvailiableOfflineQuizRowCount();
    }

    @Override
    public void doDeleteQuizResult() throws Exception {
        questionDataTask.deleteAllQuizResult();
    }

    @Override
    public boolean isHasTemporyQuestion() {
        return  questionDataTask.isHasTemporyQuestion();
    }

    @Override
    public void doResetScore() throws Exception {
        pointScoreProcessTask.doResetScore();
    }
}
