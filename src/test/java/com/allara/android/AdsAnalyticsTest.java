/*
 * Checks under Robolectric that the home, quiz and result screens each place an ad view and write
 * start and stop lines under the analytics log tag. It also checks that leaving from the home menu
 * shows the interstitial once, finishes the screen and signs out.
 */
package com.allara.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAnalyticsTest {

    /**
     * Collects the message of each entry that Robolectric's ShadowLog recorded under the tag, in
     * logged order.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void everyScreenHasItsBannerAndReportsStartAndStop() throws Exception {
        AppTestSupport.startQuestionServer();
        ActivityController<HomeActivityImpl> home = Robolectric.buildActivity(HomeActivityImpl.class).setup();
        home.get().findViewById(R.id.start_button).performClick();
        AppTestSupport.pick(1);
        // Row 1 of the start dialog is the relax mode, so the quiz is built from the intent the
        // home screen started without asking for a time.
        ActivityController<QuizActivityImpl> quiz = Robolectric.buildActivity(QuizActivityImpl.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        ActivityController<ResultActivityImpl> result = Robolectric.buildActivity(ResultActivityImpl.class, SocialTest.resultIntent(0)).setup();
        for (ActivityController<? extends Activity> screen : List.of(home, quiz, result)) {
            ViewGroup ad = screen.get().findViewById(R.id.ad_layout);
            assertTrue(ad.getChildAt(0) instanceof AdView);
            // Pausing and then stopping drives the lifecycle that logs the stop line. containsAll
            // ignores order and the lines left by earlier screens.
            screen.pause().stop();
            String name = screen.get().getClass().getSimpleName();
            assertTrue(logs("GoogleAnalytics").containsAll(List.of("start " + name, "stop " + name)));
        }
    }

    @Test
    public void exitShowsTheInterstitialThenLeavesSignedOut() {
        HomeActivityImpl home = SocialTest.signIn(SocialTest.GOOGLE);
        home.onBackPressed();
        AppTestSupport.pick(0);
        // Row 0 of the home menu is Exit. Exactly one message, shown, is expected under that tag
        // and nothing else.
        assertEquals(List.of("shown"), logs("InterstitialAd"));
        assertTrue(home.isFinishing());
        assertFalse(home.getSocialNetworkServiceTask().isSignedIn());
    }
}
