/*
 * Exercises the quiz result screen under Robolectric. One test plays a timed quiz from Home to
 * Result. The others seed stored answers with storeResults, open Result with fixed timer extras,
 * and check paging, the filter dialog, the repository's filter query and high-score keeping. The
 * static helpers turn what the screen shows into plain strings and counts (row, rows, page), so
 * the assertions compare text. storeResults writes through the app's repository, so the page-count
 * test deletes every stored result before each of its cases, and the tests that read leaderboard
 * scores clear them first.
 */
package com.allara.android;

import static com.allara.android.AppTestSupport.click;
import static com.allara.android.AppTestSupport.idle;
import static com.allara.android.AppTestSupport.pick;
import static com.allara.android.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.constants.ANSWER_TYPE;
import com.bralador.android.aniquiz.database.impl.PointScoreDataRepositoryImpl;
import com.bralador.android.aniquiz.database.impl.QuizDataRepositoryImpl;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.QuestionM;
import com.bralador.android.aniquiz.model.QuizResultM;
import com.bralador.android.aniquiz.model.QuizResultMasterM;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /** Home -> start -> Time challenge -> 5 min. */
    static QuizActivityImpl startTimedQuiz(HomeActivityImpl home) {
        home.findViewById(R.id.start_button).performClick();
        pick(0);
        pick(0);
        // Builds the quiz from the intent Home just started, so it gets the extras chosen in the
        // two dialogs; the idle then runs 3000 ms of pending main-looper work before callers read
        // a question.
        QuizActivityImpl quiz = Robolectric.buildActivity(QuizActivityImpl.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(3000);
        return quiz;
    }

    static String row(ResultActivityImpl r, int i) {
        ListView list = r.findViewById(R.id.result_list_view_content);
        // Inflates the adapter's view for position i and joins its shown texts. Each newline
        // becomes '|', so a row reads like "1|Answer:|C1|...|" and ends in '|'.
        return AppTestSupport.shownTexts(list.getAdapter().getView(i, null, list)).replace('\n', '|');
    }

    static int rows(ResultActivityImpl r) {
        return ((ListView) r.findViewById(R.id.result_list_view_content)).getAdapter().getCount();
    }

    static String page(ResultActivityImpl r) {
        // Reads the page field and the total-page label as "current of total", for example "2 of
        // 3".
        return ((EditText) r.findViewById(R.id.page_no)).getText() + " of " + shown(r, R.id.total_page_label);
    }

    /** Stores answers C1..Cn (Odd/Even series): right when i%3==0, wrong (picked C(i+1)) when i%3==1, else not answered. */
    static void storeResults(int n) throws Exception {
        // The repository is built with only the application context; the other two arguments are
        // left null.
        QuizDataRepositoryImpl repository = new QuizDataRepositoryImpl(RuntimeEnvironment.getApplication(), null, null);
        List<QuestionM> questions = new ArrayList<QuestionM>();
        for (int i = 1; i <= n; i++) {
            QuestionM q = new QuestionM();
            q.setId(i);
            q.setQuestionNo(i);
            q.setName("C" + i);
            q.setQuestionSeries(i % 2 == 0 ? "Even" : "Odd");
            q.setQuestionTagsText(Collections.singletonList("t" + i));
            // Worked cases: i=1 picks C2 (wrong), i=2 stores no pick (not answered), i=3 picks C3
            // (right). This gives the repeating wrong, not answered, right order that the list
            // tests expect.
            if (i % 3 != 2) {
                QuestionM picked = new QuestionM();
                picked.setId(i % 3 == 0 ? i : i + 1);
                picked.setName("C" + picked.getId());
                q.setSelectedQuestionM(picked);
            }
            questions.add(q);
        }
        // All questions are saved first; then one result is saved for each question, in question
        // order.
        repository.saveQuizData(questions);
        for (QuestionM q : questions) {
            repository.saveQuizResultData(q);
        }
    }

    /** Opens Result with the extras QuizActivityImpl.doGotoResultActivity puts: 5 min, 3:45 left. */
    static ResultActivityImpl openResult() {
        // 300000 ms total minus 225000 ms left is 75000 ms, which Result shows as "Time spent:
        // 01:15".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivityImpl.class)
                .putExtra("TIME_MILLS", 300000L).putExtra("CURRENT_TIME_MILLS", 225000L).putExtra("TIME_MINUTES", 5L);
        ResultActivityImpl result = Robolectric.buildActivity(ResultActivityImpl.class, intent).setup().get();
        // Runs work that setup posted to the main looper, so the summary and list are filled
        // before any view is read.
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Test
    public void quizEndsInResultThatKeepsHighScoreAndPostsToLeaderboard() throws Exception {
        AppTestSupport.startQuestionServer();
        Games.Leaderboards.SCORES.clear();
        HomeActivityImpl home = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();
        home.findViewById(R.id.signin_button).performClick();
        // Picks Google in the sign-in dialog, so the finished quiz has a leaderboard to post to.
        pick(1); // Google
        QuizActivityImpl quiz = startTimedQuiz(home);
        for (int q = 0; q < 3; q++) {
            ViewGroup choices = quiz.findViewById(R.id.quiz_choice_layout);
            String right = quiz.getCurrentQuestionM().getName();
            for (int i = 0; i < choices.getChildCount(); i++) {
                TextView choice = (TextView) choices.getChildAt(i);
                // For q = 0 and 2 this clicks the choice whose text equals the right name; for q =
                // 1 it clicks the first choice that differs from it. That gives two right answers
                // and one wrong one.
                if (choice.getText().toString().equals(right) == (q != 1)) {
                    choice.performClick();
                    break;
                }
            }
            idle(3000);
        }
        idle(10000);
        // The timer label reads minutes:seconds left, so 286.x s shows as 04:46.
        assertEquals("04:46", shown(quiz, R.id.quiztime)); // 286.x s of 300 s left
        // Putting the quiz into the STOP state is expected to start Result, whose intent is read
        // on the next line.
        QuizTest.state(quiz, QuizTest.STOP);
        ResultActivityImpl result = Robolectric.buildActivity(ResultActivityImpl.class, shadowOf(quiz).getNextStartedActivity()).setup().get();

        assertEquals("Characters quizzed: 3", shown(result, R.id.result_total_quizzed_characters));
        // The assertions expect time spent to be the 300 s limit less the 286.x s left, which
        // shows as 00:13.
        assertEquals("Time spent: 00:13", shown(result, R.id.result_summary_spent_time));
        assertEquals("Total score: 2.0", shown(result, R.id.result_summary_score));
        assertEquals("Points left: 20.0", shown(result, R.id.result_summary_point));
        // Two right answers post a score of 2 under the five-minute leaderboard id.
        assertEquals(Long.valueOf(2), Games.Leaderboards.SCORES.get(home.getString(R.string.leaderboard_the_most_recognisable_in_5_muinutes)));
        // A fresh Home reads the stored high score, so this checks that the result was kept beyond
        // the Result screen.
        HomeActivityImpl next = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();
        assertEquals("High score: 2.0", shown(next, R.id.app_high_score_label));
    }

    @Test
    public void resultListPagesByButtonsPageFieldAndRowsPerPage() throws Exception {
        storeResults(25);
        ResultActivityImpl r = openResult();
        assertEquals("Time spent: 01:15", shown(r, R.id.result_summary_spent_time));
        // 25 stored rows at 10 per page give 3 pages.
        assertEquals("1 of 3", page(r));
        assertEquals(10, rows(r));
        assertEquals("1|Answer:|C1|Picked:|C2|Series:|Odd|Tags:|t1|", row(r, 0));
        assertEquals("2|Answer:|C2|Picked:|Not answered|Series:|Even|Tags:|t2|", row(r, 1));
        ListView list = r.findViewById(R.id.result_list_view_content);
        // The background shapes for rows 0..2 follow storeResults: C1 wrong, C2 not answered, C3
        // right.
        int[] shapes = {R.drawable.result_list_item_shape_wrong, R.drawable.result_list_item_shape_not_answered, R.drawable.result_list_item_shape_right};
        for (int i = 0; i < 3; i++) {
            assertEquals(shapes[i], shadowOf(list.getAdapter().getView(i, null, list).getBackground()).getCreatedFromResId());
        }
        View back = ((ViewGroup) r.findViewById(R.id.back_button_container)).getChildAt(0);
        View next = ((ViewGroup) r.findViewById(R.id.next_button_container)).getChildAt(0);
        // On page 1 the back button is disabled.
        assertFalse(back.isEnabled());

        // Paging is done by clicking child 0 of each button container, not the container itself.
        click(r, R.id.next_button_container, 0);
        assertEquals("2 of 3", page(r));
        assertEquals("11|Answer:|C11|Picked:|Not answered|Series:|Odd|Tags:|t11|", row(r, 0));
        click(r, R.id.next_button_container, 0);
        // The last page holds 25 - 20 = 5 rows, and next becomes disabled there.
        assertEquals(5, rows(r));
        assertFalse(next.isEnabled());
        // The disabled drawable is checked only after 200 ms of main-looper time has run.
        idle(200);
        assertEquals(R.drawable.app_next_button_disabled, shadowOf(next.getBackground()).getCreatedFromResId());
        click(r, R.id.back_button_container, 0);
        assertEquals("2 of 3", page(r));
        assertTrue(next.isEnabled());

        EditText pageNo = r.findViewById(R.id.page_no);
        pageNo.setText("3");
        // The page field takes effect on an Enter key press; typing "3" jumps straight to rows
        // 21..25.
        pageNo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("21|Answer:|C21|Picked:|C21|Series:|Odd|Tags:|t21|", row(r, 0));
        pageNo.setText("");
        // An empty page field on Enter leaves the current page as it was.
        pageNo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("21|Answer:|C21|Picked:|C21|Series:|Odd|Tags:|t21|", row(r, 0));

        ((Spinner) r.findViewById(R.id.result_row_per_page_spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // Choosing 20 rows per page returns to page 1: 25 rows now make ceil(25/20) = 2 pages.
        assertEquals("1 of 2", page(r));
        assertEquals(20, rows(r));
    }

    @Test
    public void filterDialogAppliesClearsClosesAndResetShowsAll() throws Exception {
        storeResults(25);
        ResultActivityImpl r = openResult();
        // Child 0 of the filter tool layout opens the filter dialog; child 1 resets the filter
        // (see further down).
        click(r, R.id.result_filter_tool_button_item_layout, 0);
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        ((EditText) filter.findViewById(R.id.result_filter_character_serie_edittext)).setText("Odd");
        filter.findViewById(R.id.wrong_type_radio).performClick();
        filter.findViewById(R.id.descending_type_radio).performClick();
        filter.findViewById(R.id.apply_filter_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(filter.isShowing());
        // Odd series and wrong answers (i%3==1) leave C1, C7, C13, C19 and C25, which is 5 rows on
        // one page.
        assertEquals("1 of 1", page(r));
        assertEquals(5, rows(r));
        // Descending order puts C25 first. The leading number is the row's position in the list,
        // not the question number.
        assertEquals("1|Answer:|C25|Picked:|C26|Series:|Odd|Tags:|t25|", row(r, 0));
        assertEquals("5|Answer:|C1|Picked:|C2|Series:|Odd|Tags:|t1|", row(r, 4));
        ((Spinner) r.findViewById(R.id.result_row_per_page_spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        // Changing the page size keeps the applied filter, so there are still 5 rows.
        assertEquals(5, rows(r));
        // The summary count ignores the filter and still shows all 25 stored answers.
        assertEquals("Characters quizzed: 25", shown(r, R.id.result_total_quizzed_characters));

        click(r, R.id.result_filter_tool_button_item_layout, 0);
        // Clear only resets the dialog's fields: empty series, all answer types, ascending.
        filter.findViewById(R.id.clear_filter_button).performClick();
        assertEquals("", ((EditText) filter.findViewById(R.id.result_filter_character_serie_edittext)).getText().toString());
        assertTrue(((RadioButton) filter.findViewById(R.id.all_type_radio)).isChecked());
        assertTrue(((RadioButton) filter.findViewById(R.id.ascending_type_radio)).isChecked());
        filter.findViewById(R.id.close_filter_button).performClick();
        assertFalse(filter.isShowing());
        // Closing without applying leaves the filtered list as it was.
        assertEquals(5, rows(r));

        // The reset child shows all 25 rows again, still at the 20-per-page size chosen earlier.
        click(r, R.id.result_filter_tool_button_item_layout, 1);
        assertEquals("1 of 2", page(r));
        assertEquals(20, rows(r));
        assertEquals("1|Answer:|C1|Picked:|C2|Series:|Odd|Tags:|t1|", row(r, 0));
    }

    @Test
    public void pageCountIsTheCeilingOfRowsOverPageSize() throws Exception {
        // Pairs of stored rows and expected pages at 10 per page: 1 row is 1 page, 20 rows are 2
        // pages, 21 rows are 3 pages.
        int[][] rowsToPages = {{1, 1}, {20, 2}, {21, 3}};
        for (int[] c : rowsToPages) {
            // Deletes every stored result so each case starts from exactly c[0] rows.
            new QuizDataRepositoryImpl(RuntimeEnvironment.getApplication(), null, null).deleteAllQuizResult();
            storeResults(c[0]);
            ResultActivityImpl r = openResult();
            assertEquals("1 of " + c[1], page(r));
            for (int p = 1; p < c[1]; p++) {
                click(r, R.id.next_button_container, 0);
            }
            // After clicking through to the last page, its first row number is (pages - 1) * 10 +
            // 1 and it holds the remainder. For 21 rows, page 3 starts at 21 and holds 1 row.
            assertEquals((c[1] - 1) * 10 + 1 + "", row(r, 0).split("\\|")[0]);
            assertEquals(c[0] - (c[1] - 1) * 10, rows(r));
            assertFalse(((ViewGroup) r.findViewById(R.id.next_button_container)).getChildAt(0).isEnabled());
        }
    }

    /**
     * Queries page 1 at 10 rows per page with the given name pattern, series, answer type and
     * order. It checks the page size and the first name, then returns the total matching rows.
     */
    static long count(String name, String series, ANSWER_TYPE type, boolean desc, String first) throws Exception {
        QuestionM criteria = new QuestionM();
        criteria.setName(name);
        criteria.setQuestionSeries(series);
        criteria.setAnswerType(type);
        criteria.setDesc(desc);
        QuizResultM quizResultM = new QuizResultM();
        quizResultM.setQuestionM(criteria);
        QuizResultMasterM master = new QuizResultMasterM();
        master.setPageNo(1);
        master.setRowPerPage(10);
        master.setQuizResultM(quizResultM);
        QuizResultMasterM found = new PointScoreDataRepositoryImpl(RuntimeEnvironment.getApplication(), null, null).getQuizResultMasterM(master);
        // A page holds at most 10 results, even when more rows match.
        assertEquals(Math.min(10, found.getTotalRow()), found.getQuizResultList().size());
        assertEquals(first, found.getQuizResultList().get(0).getQuestionM().getName());
        return found.getTotalRow();
    }

    @Test
    public void filterConditionsBindNameThenSeries() throws Exception {
        storeResults(25);
        // The expected counts follow from reading % as any run and _ as one character. For "C1%"
        // the odd names are C1, C11, C13, C15, C17 and C19, which is 6.
        assertEquals(6, count("C1%", "Odd", ANSWER_TYPE.BOTH, false, "C1"));
        // Among those six, only C15 has i%3==0 and so was answered right.
        assertEquals(1, count("C1%", "Odd", ANSWER_TYPE.RIGHT, false, "C15"));
        // Wrong answers (i%3==1) among them are C1, C13 and C19; descending order puts C19 first.
        assertEquals(3, count("C1%", "Odd", ANSWER_TYPE.WRONG, true, "C19"));
        // Not answered (i%3==2) leaves C11 and C17.
        assertEquals(2, count("C1%", "Odd", ANSWER_TYPE.NOT_ANSWERED, false, "C11"));
        // A name with no wildcard matches C1 alone.
        assertEquals(1, count("C1", "", ANSWER_TYPE.BOTH, false, "C1"));
        // "C_" with Even matches C2, C4, C6 and C8; descending order puts C8 first.
        assertEquals(4, count("C_", "Even", ANSWER_TYPE.BOTH, true, "C8"));
    }

    @Test
    public void highScoreIsKeptOnlyWhenBeatenAndNothingIsPostedSignedOut() throws Exception {
        Games.Leaderboards.SCORES.clear();
        PointScoreDataRepositoryImpl repository = new PointScoreDataRepositoryImpl(RuntimeEnvironment.getApplication(), null, null);
        // Pairs of stored score and expected high score: 9 sets 9, 10 beats it, and 3 leaves 10 in
        // place.
        double[][] scoreToHigh = {{9, 9}, {10, 10}, {3, 10}};
        for (double[] c : scoreToHigh) {
            PointScoreM score = new PointScoreM();
            score.setScore(c[0]);
            repository.updatePointScoreM(score);
            // Opening Result is the step the assertion expects to compare the stored score with
            // the high score.
            openResult();
            assertEquals(c[1], repository.getHighScoreM().getScore(), 0);
        }
        // No test here signs in, so nothing reaches a leaderboard.
        assertTrue(Games.Leaderboards.SCORES.isEmpty());
    }
}
