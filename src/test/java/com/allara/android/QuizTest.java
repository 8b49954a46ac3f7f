/*
 * Drives the quiz as a user would, from the home screen's start dialog through questions, items,
 * pause and hints to the result screen, and checks what the app shows and stores. Each quiz is
 * built by Robolectric from the intent home started. Time moves only when the main looper is
 * idled, so waits such as NEXT decide what a check sees. Several cases stop the local question
 * server to reach the retry dialog and to see what stored questions allow offline.
 */
package com.allara.android;

import static com.allara.android.AppTestSupport.idle;
import static com.allara.android.AppTestSupport.pick;
import static com.allara.android.AppTestSupport.shown;
import static com.allara.android.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.database.impl.PointScoreDataRepositoryImpl;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.lormeria.model.MessageParamM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The quiz, driven from Home as a user drives it. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Child indexes in the state button bar, read by stateButton and state.
     */
    static final int PAUSE = 0, STOP = 1, ITEMS = 2, HINT = 3;
    /** an answer shows its result for 2200 ms, then the next question loads in 100 ms */
    static final long NEXT = 2500;

    /**
     * Running after each test as well brings the server back when a case stopped it, so later
     * tests in the same JVM find it up.
     */
    @Before
    @After
    public void serverUp() throws Exception {
        AppTestSupport.startQuestionServer();
    }

    static String rows() {
        // Dialogs are shown through the main looper, so it is idled first. The result is every
        // visible, non-empty text line in the latest list dialog.
        idle(0);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_content);
        return AppTestSupport.shownTexts(list);
    }

    /** Home, start, a mode (0 time challenge, 1 relax) and, when timed, the first time (5 min). */
    static ActivityController<QuizActivityImpl> quiz(int mode) {
        HomeActivityImpl home = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();
        home.findViewById(R.id.start_button).performClick();
        // Row 0 of the first dialog is the time challenge and opens a second dialog of times,
        // whose row 0 is 5 min. Row 1, relax, starts the quiz directly. The 1100 ms idle lets the
        // first question load.
        pick(mode);
        if (mode == 0) {
            pick(0);
        }
        ActivityController<QuizActivityImpl> quiz = Robolectric.buildActivity(QuizActivityImpl.class, shadowOf(home).getNextStartedActivity()).setup();
        idle(1100);
        return quiz;
    }

    static TextView mascotView(QuizActivityImpl quiz) {
        // The mascot text is the first child of its container.
        return (TextView) ((ViewGroup) quiz.findViewById(R.id.mascotemoquote)).getChildAt(0);
    }

    static String mascot(QuizActivityImpl quiz) {
        return shown(mascotView(quiz));
    }

    static ViewGroup choices(QuizActivityImpl quiz) {
        return quiz.findViewById(R.id.quiz_choice_layout);
    }

    /**
     * Clicks the first choice whose text matches the question name when right is true, or differs
     * from it when false. If no choice qualifies, nothing is clicked.
     */
    static void answer(QuizActivityImpl quiz, boolean right) {
        String name = quiz.getCurrentQuestionM().getName();
        for (int i = 0; i < choices(quiz).getChildCount(); i++) {
            View choice = choices(quiz).getChildAt(i);
            if (shown(choice).equals(name) == right) {
                choice.performClick();
                return;
            }
        }
    }

    static View stateButton(QuizActivityImpl quiz, int button) {
        return ((ViewGroup) quiz.findViewById(R.id.button_state_item_layout)).getChildAt(button);
    }

    static void state(QuizActivityImpl quiz, int button) {
        stateButton(quiz, button).performClick();
    }

    /**
     * Reads through a new repository each time, so it reflects what the app has written by then.
     */
    static PointScoreM stored() throws Exception {
        return new PointScoreDataRepositoryImpl(RuntimeEnvironment.getApplication(), null, null).getPointScoreM();
    }

    static Class<?> nextActivity(QuizActivityImpl quiz) throws Exception {
        // Robolectric hands out each started intent once, so a second call with no new start
        // returns null.
        Intent next = shadowOf(quiz).getNextStartedActivity();
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void startOffersTimeChallengeWithTimesAndRelax() {
        HomeActivityImpl home = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();
        home.findViewById(R.id.start_button).performClick();
        // The (?s) flag lets .* cross line breaks, so other lines may follow each title. Time row
        // 4 is 30 min: 30 × 60000 = 1800000 ms with PLAY_MODE 1. Relax gives PLAY_MODE 2 and asks
        // for no time.
        assertTrue(rows().matches("(?s)Time challenge\n.*Relax\n.*"));
        pick(0);
        assertEquals("5 min\n10 min\n15 min\n20 min\n30 min\n", rows());
        pick(4);
        Intent timed = shadowOf(home).getNextStartedActivity();
        assertEquals(1, timed.getIntExtra("PLAY_MODE", 0));
        assertEquals(30 * 60000L, timed.getLongExtra("TIME_MILLS", 0));

        home = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();
        home.findViewById(R.id.start_button).performClick();
        pick(1);
        Intent relax = shadowOf(home).getNextStartedActivity();
        assertEquals(2, relax.getIntExtra("PLAY_MODE", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        QuizActivityImpl quiz = Robolectric.buildActivity(QuizActivityImpl.class, relax).setup().get();
        idle(1100);
        assertEquals("No. 1", shown(quiz, R.id.quizcharacterno));
    }

    @Test
    public void questionShowsNumberTagsChoicesAndMascotPrompt() {
        QuizActivityImpl quiz = quiz(1).get();
        answer(quiz, true);
        // After the 2200 ms result the loading notice shows until the 100 ms load ends. Tags are
        // expected one per line in stored order, and the four choices must include the name and
        // each stored choice.
        idle(2200);
        assertEquals("Loading questions...", mascot(quiz));
        idle(100);
        assertEquals("Who is this character? Pick an answer.", mascot(quiz));
        assertEquals("No. 2", shown(quiz, R.id.quizcharacterno));
        String tags = AppTestSupport.shownTexts(quiz.findViewById(R.id.questiontagcontainer));
        assertEquals(String.join("\n", quiz.getCurrentQuestionM().getQuestionTagsText()) + "\n", tags);
        String shownChoices = AppTestSupport.shownTexts(choices(quiz));
        assertEquals(4, choices(quiz).getChildCount());
        assertTrue(shownChoices.contains(quiz.getCurrentQuestionM().getName() + "\n"));
        quiz.getCurrentQuestionM().getQuestionChoice().forEach(c -> assertTrue(shownChoices.contains(c.getName() + "\n")));

        MessageParamM notice = new MessageParamM();
        notice.setMessage("Time is nearly up!");
        // A notice replaces whatever the mascot shows.
        quiz.doNoticeMessage(notice);
        assertEquals("Time is nearly up!", mascot(quiz));
    }

    @Test
    public void rightAnswerScoresAndWrongAnswerDoesNot() throws Exception {
        QuizActivityImpl quiz = quiz(1).get();
        View mascotView = quiz.findViewById(R.id.question_image_quiz_item_button_container_layout);
        // A right answer adds 1 to the score and 10 to the points, both on screen and stored, and
        // sets the smiling background. A wrong one changes neither and sets the upset one. Either
        // way the next number follows after NEXT.
        answer(quiz, true);
        assertEquals("Score: 1.0", shown(quiz, R.id.score));
        assertEquals("Points: 10.0", shown(quiz, R.id.point));
        assertEquals(1.0, stored().getScore(), 0);
        assertEquals(10.0, stored().getPoints(), 0);
        assertTrue(mascot(quiz).startsWith("Correct!"));
        assertEquals(R.drawable.app_mascot_emo_smile_layer_list, shadowOf(mascotView.getBackground()).getCreatedFromResId());
        idle(NEXT);
        assertEquals("No. 2", shown(quiz, R.id.quizcharacterno));

        answer(quiz, false);
        assertEquals("Score: 1.0", shown(quiz, R.id.score));
        assertEquals(10.0, stored().getPoints(), 0);
        assertTrue(mascot(quiz).startsWith("Wrong!"));
        assertEquals(R.drawable.app_mascot_emo_upset_layer_list, shadowOf(mascotView.getBackground()).getCreatedFromResId());
        idle(NEXT);
        assertEquals("No. 3", shown(quiz, R.id.quizcharacterno));
    }

    @Test
    public void timedQuizCountsDownToResultAndRelaxHasNoCountdown() throws Exception {
        QuizActivityImpl relax = quiz(1).get();
        // Relax shows --:-- and starts nothing, even after 10 s.
        idle(10000);
        assertEquals("--:--", shown(relax, R.id.quiztime));
        assertNull(nextActivity(relax));

        QuizActivityImpl timed = quiz(0).get();
        idle(3000);
        // About 4.1 s have been idled since setup, so the five-minute clock must show 04:55 to
        // 04:59. The shown text is used as the failure message.
        assertTrue(shown(timed, R.id.quiztime), shown(timed, R.id.quiztime).matches("04:5[5-9]"));
        answer(timed, true);
        idle(2000);
        String paused = shown(timed, R.id.quiztime);
        // The clock keeps moving while an answer's result is shown, and after the full five
        // minutes the result screen is started.
        idle(2000);
        assertNotEquals(paused, shown(timed, R.id.quiztime));
        idle(5 * 60000);
        assertEquals(ResultActivityImpl.class, nextActivity(timed));
    }

    @Test
    public void itemsCostPointsAndGiveSecondTryFiftyFiftyAndChange() throws Exception {
        // Starts with 100 points. Second chance costs 20 (80 left) and lets a wrong answer keep
        // No. 1, and the right answer then adds 10 (90). Row 1 costs 20 (70) and leaves two
        // choices, one of them right. Row 2 costs 30 (40) and brings a question with another name
        // as No. 3, with no score for the skipped one.
        store(0, 100);
        QuizActivityImpl quiz = quiz(1).get();
        state(quiz, ITEMS);
        assertTrue(rows().contains("Second chance\n(20 points)"));
        pick(0);
        assertEquals("Points: 80.0", shown(quiz, R.id.point));
        assertEquals("You may answer twice this time!", mascot(quiz));
        answer(quiz, false);
        idle(NEXT);
        assertEquals("No. 1", shown(quiz, R.id.quizcharacterno));
        answer(quiz, true);
        assertEquals(90.0, stored().getPoints(), 0);
        idle(NEXT);

        state(quiz, ITEMS);
        pick(1);
        assertEquals(70.0, stored().getPoints(), 0);
        assertEquals(2, choices(quiz).getChildCount());
        assertTrue(AppTestSupport.shownTexts(choices(quiz)).contains(quiz.getCurrentQuestionM().getName()));

        String skipped = quiz.getCurrentQuestionM().getName();
        state(quiz, ITEMS);
        pick(2);
        assertEquals(40.0, stored().getPoints(), 0);
        idle(NEXT);
        assertEquals("No. 3", shown(quiz, R.id.quizcharacterno));
        assertNotEquals(skipped, quiz.getCurrentQuestionM().getName());
        assertEquals(1.0, stored().getScore(), 0);
    }

    @Test
    public void retryAfterTheLastFetchFailedScoresOnceAndEndsInResult() throws Exception {
        QuizActivityImpl quiz = quiz(1).get();
        // The server goes down after the first load, yet twelve right answers still score from
        // what was already fetched.
        AppTestSupport.stopQuestionServer();
        for (int i = 0; i < 12; i++) {
            answer(quiz, true);
            idle(NEXT);
        }
        assertEquals(12.0, stored().getScore(), 0);
        AppTestSupport.startQuestionServer();
        // Retrying once the server is back adds no score and ends in the result screen.
        retryDialog().findViewById(R.id.dialog_error_retry_retry_button).performClick();
        idle(NEXT);
        assertEquals(12.0, stored().getScore(), 0);
        assertEquals(ResultActivityImpl.class, nextActivity(quiz));
        // the quiz ends there: the loading notice keeps its small style, no question follows it
        assertEquals(11f, mascotView(quiz).getTextSize(), 0);
    }

    @Test
    public void secondChanceKeepsTheClockRunning() throws Exception {
        store(0, 20);
        // This is a timed quiz with second chance bought: after the wrong answer the clock still
        // moves within 2 s.
        QuizActivityImpl quiz = quiz(0).get();
        state(quiz, ITEMS);
        pick(0);
        answer(quiz, false);
        String time = shown(quiz, R.id.quiztime);
        idle(2000);
        assertNotEquals(time, shown(quiz, R.id.quiztime));
    }

    @Test
    public void pauseHintAndStop() throws Exception {
        store(0, 10);
        QuizActivityImpl quiz = quiz(0).get();
        idle(2000);
        // Pause takes all 10 points and stays enabled so it can resume, while it disables the
        // choices and freezes the clock. Resuming costs nothing, re-enables the choices and the
        // clock, and leaves pause disabled at 0 points.
        state(quiz, PAUSE);
        assertEquals(0.0, stored().getPoints(), 0);
        View pause = stateButton(quiz, PAUSE);
        assertTrue(pause.isEnabled());
        assertEquals("Paused. Take a break!", mascot(quiz));
        assertFalse(choices(quiz).getChildAt(0).isEnabled());
        String time = shown(quiz, R.id.quiztime);
        idle(5000);
        assertEquals(time, shown(quiz, R.id.quiztime));
        state(quiz, PAUSE);
        assertTrue(choices(quiz).getChildAt(0).isEnabled());
        idle(2000);
        assertNotEquals(time, shown(quiz, R.id.quiztime));
        assertEquals(0.0, stored().getPoints(), 0);
        assertFalse(pause.isEnabled());

        // Hint names the current question's series in the mascot text, and Stop goes to the result
        // screen.
        state(quiz, HINT);
        assertEquals("Hint: this character is from " + quiz.getCurrentQuestionM().getQuestionSeries() + ".", mascot(quiz));
        state(quiz, STOP);
        assertEquals(ResultActivityImpl.class, nextActivity(quiz));
    }

    static Dialog retryDialog() {
        // The retry dialog is posted, so the looper is idled before the latest dialog is taken.
        idle(0);
        return ShadowDialog.getLatestDialog();
    }

    static boolean visible(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void serverDownOffersRetryOfflineResultHomeAndExit() throws Exception {
        // Before anything is stored, the retry dialog hides the offline and result buttons, and
        // Home and Exit work. The next quiz is retried with the server up and answers one
        // question, which stores questions and an answer. With the server down again, both hidden
        // buttons then appear: one opens the result screen, the other continues offline from No. 1
        // with four choices. The order of these steps matters.
        AppTestSupport.stopQuestionServer();
        QuizActivityImpl quiz = quiz(1).get();
        Dialog dialog = retryDialog();
        assertTrue(dialog.isShowing());
        assertFalse(visible(dialog, R.id.dialog_error_retry_continue_offline_button));
        assertFalse(visible(dialog, R.id.dialog_error_retry_view_result_button));
        dialog.findViewById(R.id.dialog_error_retry_go_to_home_button).performClick();
        assertEquals(HomeActivityImpl.class, nextActivity(quiz));

        quiz = quiz(1).get();
        retryDialog().findViewById(R.id.dialog_error_retry_exit_application_button).performClick();
        assertTrue(quiz.isFinishing());

        quiz = quiz(1).get();
        AppTestSupport.startQuestionServer();
        retryDialog().findViewById(R.id.dialog_error_retry_retry_button).performClick();
        idle(NEXT);
        assertEquals("No. 1", shown(quiz, R.id.quizcharacterno));
        answer(quiz, true);
        idle(NEXT);

        // that quiz is dropped unsaved; its questions and the answer stay stored
        AppTestSupport.stopQuestionServer();
        quiz = quiz(1).get();
        dialog = retryDialog();
        assertTrue(visible(dialog, R.id.dialog_error_retry_continue_offline_button));
        assertTrue(visible(dialog, R.id.dialog_error_retry_view_result_button));
        dialog.findViewById(R.id.dialog_error_retry_view_result_button).performClick();
        assertEquals(ResultActivityImpl.class, nextActivity(quiz));

        quiz = quiz(1).get();
        retryDialog().findViewById(R.id.dialog_error_retry_continue_offline_button).performClick();
        idle(NEXT);
        assertEquals("No. 1", shown(quiz, R.id.quizcharacterno));
        assertEquals(4, choices(quiz).getChildCount());
    }

    @Test
    public void leftQuizResumesWithItsQuestions() throws Exception {
        // Row 1 of the quiz menu is Home. The quiz is destroyed and the server stopped, and a new
        // quiz shows the same question. It then runs to No. 12 on stored questions with no dialog
        // left showing.
        ActivityController<QuizActivityImpl> first = quiz(1);
        String shownName = first.get().getCurrentQuestionM().getName();
        first.get().onBackPressed();
        pick(1);
        assertEquals(HomeActivityImpl.class, nextActivity(first.get()));
        first.pause().stop().destroy();

        AppTestSupport.stopQuestionServer();
        QuizActivityImpl quiz = quiz(1).get();
        assertEquals(shownName, quiz.getCurrentQuestionM().getName());
        answer(quiz, true);
        idle(2000);
        assertTrue(mascot(quiz).startsWith("Correct!"));
        // These 500 ms complete the 2500 ms NEXT wait that idle(2000) began.
        idle(NEXT - 2000);
        assertEquals("No. 2", shown(quiz, R.id.quizcharacterno));
        for (int no = 3; no <= 12; no++) {
            answer(quiz, true);
            idle(NEXT);
            assertEquals("No. " + no, shown(quiz, R.id.quizcharacterno));
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
