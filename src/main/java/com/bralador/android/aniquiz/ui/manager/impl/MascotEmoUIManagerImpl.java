/*
 * Drives the quiz mascot from a MascotEmoParamM. It picks a background drawable and builds a quote
 * string, sets the background on QuizActivityImpl, stores the quote back into the parameter, and
 * lets a text view generator turn that parameter into the view the activity displays. A score, a
 * question and a plain message are tried in that order. The controller's hint setting decides
 * whether the answer or the series hint is added.
 */
package com.bralador.android.aniquiz.ui.manager.impl;

import android.util.Log;
import android.widget.TextView;

import com.lormeria.android.ui.manager.UIManagerAbstract;
import com.lormeria.util.StringUtil;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.model.MascotEmoParamM;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.ui.generator.MascotQuoteTextViewGenerator;
import com.bralador.android.aniquiz.ui.generator.impl.MascotQuoteTextViewGeneratorImpl;
import com.bralador.android.aniquiz.ui.manager.MascotEmoUIManager;
import com.allara.android.R;

public class MascotEmoUIManagerImpl extends UIManagerAbstract<MascotEmoParamM,QuizActivityImpl>
                                    implements MascotEmoUIManager {

    /**
     * Built once per manager from the same activity and reused for every update.
     */
    private MascotQuoteTextViewGenerator mascotQuoteTextViewGenerator;

    public MascotEmoUIManagerImpl(QuizActivityImpl activity) {
        super(activity);
        mascotQuoteTextViewGenerator = new MascotQuoteTextViewGeneratorImpl(activity);
    }

    @Override
    public void doManageUI(MascotEmoParamM mascotEmoParam) {
        Log.d("bralador - aniquiz" , "MascotEmoUIManagerImpl - do ManageUI");
        Log.d("bralador - aniquiz" , "MascotEmoUIManagerImpl - do ManageUI - questionM " + mascotEmoParam.getQuestionM());
        Log.d("bralador - aniquiz" , "MascotEmoUIManagerImpl - do ManageUI - pointScoreM " + mascotEmoParam.getPointScoreM());
        Log.d("bralador - aniquiz" , "MascotEmoUIManagerImpl - do ManageUI - otherQuote " + mascotEmoParam.getMessage());
        doGenerateContent(mascotEmoParam);
    }

    /**
     * Mutates the caller's parameter by replacing its message with the generated quote. setMessage
     * comes before doGenerate, so the parameter handed to the generator already carries that
     * quote.
     */
    private void doGenerateContent(MascotEmoParamM mascotEmoParamM) {
        int mascotEmoId = doGenerateMascotEmoBackgroundId(mascotEmoParamM);
        String generatedMascotEmoQuoteText = doGenerateMascotEmoQuoteText(mascotEmoParamM);
        getActivity().doChangeEmobackground(mascotEmoId);
        mascotEmoParamM.setMessage(generatedMascotEmoQuoteText);
        TextView generatedTextView = mascotQuoteTextViewGenerator.doGenerate(mascotEmoParamM);
        getActivity().doChangeMascotEmoQuoteDisplayView(generatedTextView);
    }

    /**
     * With a score, the text is the right or not-right quote, then the earned score, then the
     * right answer name when hints are on. For example, earnedScore 2 gives the right-answer quote
     * plus the earned-score text filled with "2.0". With only a question, it is the series hint or
     * the default prompt. With neither, it is the existing message if StringUtil.chkNotNull
     * accepts it, otherwise empty. Pieces are joined without separators and the result is trimmed.
     */
    private String doGenerateMascotEmoQuoteText(MascotEmoParamM mascotEmoParamM) {
        StringBuffer quoteTextStringBuff = new StringBuffer();
        PointScoreM pointScoreM = mascotEmoParamM.getPointScoreM();
        QuestionM questionM = mascotEmoParamM.getQuestionM();
        if (pointScoreM != null) {
            double earnedScore = mascotEmoParamM.getPointScoreM().getEarnedScore();
            quoteTextStringBuff.append(getQuoteByEarnedScore(earnedScore));
            quoteTextStringBuff.append(doGeneratedEarnedScroreText(earnedScore));
            if (isShowHint()) {
                quoteTextStringBuff.append(doGeneratedRightAnswerText(earnedScore, questionM));
            }
        } else if (questionM != null) {
            quoteTextStringBuff.append(isShowHint() ? doGenerateHintText(questionM) : getDefaultString());
        } else if (StringUtil.chkNotNull(mascotEmoParamM.getMessage())) {
            quoteTextStringBuff.append(mascotEmoParamM.getMessage());
        }
        return quoteTextStringBuff.toString().trim();
    }

    /**
     * A score above 0 gives the smile drawable, and 0 or less gives the upset one. Without a score
     * the normal drawable is used.
     */
    private int doGenerateMascotEmoBackgroundId(MascotEmoParamM mascotEmoParamM) {
        int resourceId;
        PointScoreM pointScoreM = mascotEmoParamM.getPointScoreM();
        if (pointScoreM != null) {
            resourceId = getBackgroundResourceIdByEarnedScore(pointScoreM.getEarnedScore());
        } else {
            resourceId = R.drawable.app_mascot_emo_normal_layer_list;
        }
        return resourceId;
    }

    private String doGenerateHintText(QuestionM questionM) {
        String hintAnimeText = getActivity().getString(R.string.hint_anime);
        return String.format(hintAnimeText , questionM.getQuestionSeries());
    }

    /**
     * A null question yields an empty string, so the quote ends after the score text.
     */
    private String doGeneratedRightAnswerText(double earnedScore, QuestionM questionM) {
        String answerText;
        if(questionM == null) {
            answerText = "";
        } else {
            String rightAnswerText = getActivity().getString(R.string.right_answer_is);
            answerText = String.format(rightAnswerText , String.valueOf(questionM.getName()));
        }
        return answerText;
    }

    /**
     * String.valueOf on a double always includes a decimal part, so a score of 5 appears as 5.0.
     */
    private String doGeneratedEarnedScroreText(double earnedScore) {
        String earnedScoreText = getActivity().getString(R.string.earned_scores);
        return String.format(earnedScoreText, String.valueOf(earnedScore));
    }

    private String getQuoteByEarnedScore(double earnedScore) {
        int quoteResourceId = earnedScore > 0 ? R.string.right_answer_quote : R.string.not_right_answer_quote;
        return getActivity().getString(quoteResourceId);
    }

    private int getBackgroundResourceIdByEarnedScore(double earnedScore) {
        int backgroundResourceId = earnedScore > 0 ? R.drawable.app_mascot_emo_smile_layer_list : R.drawable.app_mascot_emo_upset_layer_list;
        return backgroundResourceId;
    }

    private String getDefaultString() {
        return getActivity().getString(R.string.please_select_for_right_answer);
    }

    /**
     * Read from the controller on every call, so a changed hint setting applies to the next
     * update.
     */
    private boolean isShowHint() {
        return (getActivity().getAndroidController().isShowHint());
    }

}
