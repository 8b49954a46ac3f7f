/*
 * Walks the back-key menu of the home, quiz and result screens in one run and checks what each row
 * does. The rows clear stored questions, resume, freeze the quiz clock while the menu is open, or
 * move between screens and exit.
 */
package com.allara.android;

import static com.allara.android.AppTestSupport.idle;
import static com.allara.android.AppTestSupport.pick;
import static com.allara.android.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.database.impl.QuizDataRepositoryImpl;
import com.bralador.android.aniquiz.model.QuestionM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Presses back and returns the titles of the menu it opens. */
    static String menu(Activity activity) {
        // The menu appears as the latest dialog. Each title is the first text line of a row view
        // that the adapter builds fresh, so rows not laid out are counted too. This gives, for
        // example, Exit;Resume;Clear data; with a trailing semicolon.
        activity.onBackPressed();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        ListView list = menu.findViewById(R.id.list_view_content);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.append(AppTestSupport.shownTexts(list.getAdapter().getView(i, null, list)).split("\n")[0]).append(';');
        }
        return titles.toString();
    }

    @Test
    public void backKeyOpensEachScreensMenu() throws Exception {
        AppTestSupport.startQuestionServer();
        HomeActivityImpl home = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();
        QuizDataRepositoryImpl repository = new QuizDataRepositoryImpl(home, null, null);
        QuestionM stored = new QuestionM();
        stored.setId(99);
        // One question with id 99 is saved so that Clear data has a row to remove.
        repository.saveQuizData(Collections.singletonList(stored));
        assertEquals("Exit;Resume;Clear data;", menu(home));
        pick(2);
        assertEquals(0, repository.getTotalSaveQuizDataRowCount());
        menu(home);
        // Row 1, Resume, only closes the menu.
        pick(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        QuizActivityImpl quiz = ResultTest.startTimedQuiz(home);
        assertEquals("Result;Home;Exit;Resume;", menu(quiz));
        String clock = shown(quiz, R.id.quiztime);
        // While the menu is open the clock text stays the same over 3 s. After Resume (row 3) it
        // moves again.
        idle(3000);
        assertEquals(clock, shown(quiz, R.id.quiztime));
        pick(3);
        idle(3000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals(clock, shown(quiz, R.id.quiztime));
        menu(quiz);
        pick(0);
        // Row 0, Result, started the result screen, which is built here from that intent.
        ResultActivityImpl result = Robolectric.buildActivity(ResultActivityImpl.class, shadowOf(quiz).getNextStartedActivity()).setup().get();

        assertEquals("Home;Exit;Resume;", menu(result));
        // Home finishes the result screen and starts a new home screen, whose Exit (row 0)
        // finishes it in turn.
        pick(0);
        assertTrue(result.isFinishing());
        Intent toHome = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeActivityImpl.class.getName(), toHome.getComponent().getClassName());
        HomeActivityImpl again = Robolectric.buildActivity(HomeActivityImpl.class, toHome).setup().get();
        menu(again);
        pick(0);
        assertTrue(again.isFinishing());
    }
}
