/*
 * Stores a score of 7 and 70 points through the repository before the home screen exists, then
 * reads both labels back.
 */
package com.allara.android;

import static com.allara.android.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;

import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.database.impl.PointScoreDataRepositoryImpl;
import com.bralador.android.aniquiz.model.PointScoreM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsStoredHighScoreAndPoints() throws Exception {
        PointScoreDataRepositoryImpl repository = new PointScoreDataRepositoryImpl(RuntimeEnvironment.getApplication(), null, null);
        PointScoreM stored = new PointScoreM();
        stored.setScore(7);
        stored.setPoints(70);
        repository.updatePointScoreM(stored);
        // Both writes come before buildActivity, because setup() runs onCreate, onStart and
        // onResume, and the labels are filled in during those calls.
        repository.doUpdateHighScore(stored);

        HomeActivityImpl home = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();

        // The int 7 reaches a double setter, which is why the label reads 7.0, and 70 points
        // likewise read 70.0.
        assertEquals("High score: 7.0", shown(home, R.id.app_high_score_label));
        assertEquals("Points left: 70.0", shown(home, R.id.app_remaining_points_label));
    }
}
