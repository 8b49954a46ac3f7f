/*
 * Checks item prices against stored points and that pause stays disabled until the points cover
 * it. It also checks that the right answer does not sit in one fixed choice slot.
 */
package com.allara.android;

import static com.allara.android.QuizTest.choices;
import static com.allara.android.AppTestSupport.idle;
import static com.allara.android.AppTestSupport.pick;
import static com.allara.android.QuizTest.quiz;
import static com.allara.android.QuizTest.state;
import static com.allara.android.QuizTest.stored;
import static com.allara.android.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.model.QuestionM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** Rules of the quiz: what items and pause need, and how choices are laid out. */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    /**
     * Each quiz here needs the question server; starting it when it is already running is ignored.
     */
    @Before
    public void serverUp() throws Exception {
        AppTestSupport.startQuestionServer();
    }

    /**
     * A row counts as greyed only when its background is a ColorDrawable of exactly this color.
     */
    static boolean greyed(View row) {
        return row.getBackground() instanceof ColorDrawable && ((ColorDrawable) row.getBackground()).getColor() == 0xFF888888;
    }

    @Test
    public void itemIsUsableAndShownSoExactlyWhenPointsSuffice() throws Exception {
        // With 20 points, row 1 (costs 20) must be usable and row 2 (costs 30) greyed. Picking row
        // 2 leaves the dialog up, points at 20 and the same question after NEXT. Row 1 then brings
        // points to 0 and cuts the choices to 2.
        store(0, 20);
        QuizActivityImpl quiz = quiz(1).get();
        QuestionM question = quiz.getCurrentQuestionM();
        state(quiz, QuizTest.ITEMS);
        idle(0);
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_content);
        assertFalse(greyed(rows.getChildAt(1)));
        assertTrue(greyed(rows.getChildAt(2)));
        pick(2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(20.0, stored().getPoints(), 0);
        idle(QuizTest.NEXT);
        assertEquals(question, quiz.getCurrentQuestionM());
        pick(1);
        assertEquals(0.0, stored().getPoints(), 0);
        assertEquals(2, choices(quiz).getChildCount());
    }

    @Test
    public void pauseNeedsItsPoints() {
        QuizActivityImpl quiz = quiz(1).get();
        View pause = QuizTest.stateButton(quiz, QuizTest.PAUSE);
        // Without stored points pause is disabled. One right answer adds 10, the price pause takes
        // in pauseHintAndStop, and enables it.
        assertFalse(pause.isEnabled());
        QuizTest.answer(quiz, true);
        assertTrue(pause.isEnabled());
    }

    @Test
    public void rightAnswerTakesVaryingPlaces() {
        QuizActivityImpl quiz = quiz(1).get();
        Set<Integer> places = new HashSet<>();
        // Regenerates the four choices 30 times and records each slot that shows the right name. A
        // layout fixed in one slot would leave a single entry.
        for (int i = 0; i < 30; i++) {
            quiz.doGenerateQuestionChoiceButton(quiz.getCurrentQuestionM(), 0);
            for (int place = 0; place < 4; place++) {
                if (AppTestSupport.shown(choices(quiz).getChildAt(place)).equals(quiz.getCurrentQuestionM().getName())) {
                    places.add(place);
                }
            }
        }
        assertTrue(places.size() > 1);
    }
}
