/*
 * Checks the app's social features under Robolectric: signing in and out from Home with Facebook
 * or Google, Google achievements and leaderboards, Facebook's score board, and sharing. Helpers
 * sign in through Home's dialog, open Result with a given time in minutes, and build the parameter
 * object that SocialNetworkServiceTask takes. The @Before method empties the recorded achievements
 * and leaderboard scores and shows an empty share. Every test can then assert on them from a known
 * start. Several tests call task methods directly to check which scores unlock which achievement
 * and which time maps to which leaderboard.
 */
package com.allara.android;

import static com.allara.android.AppTestSupport.click;
import static com.allara.android.AppTestSupport.pick;
import static com.allara.android.AppTestSupport.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralador.android.aniquiz.activity.impl.HomeActivityImpl;
import com.bralador.android.aniquiz.activity.impl.QuizActivityImpl;
import com.bralador.android.aniquiz.activity.impl.ResultActivityImpl;
import com.bralador.android.aniquiz.database.impl.PointScoreDataRepositoryImpl;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.bralador.android.aniquiz.model.TimeItemM;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.games.Games;
import com.lormeria.android.activity.social.facebook.FacebookScoreLeaderBoardActivityImpl;
import com.lormeria.android.model.SocialNetworkServiceParameterM;
import com.lormeria.android.task.socialnetworkservicetask.SocialNetworkServiceTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /**
     * Indexes into the sign-in dialog's list, and into the name and button-count arrays of the
     * sign-in test.
     */
    static final int FACEBOOK = 0, GOOGLE = 1;

    static HomeActivityImpl signIn(int network) {
        // Each call builds a fresh Home before it opens the sign-in dialog.
        HomeActivityImpl home = Robolectric.buildActivity(HomeActivityImpl.class).setup().get();
        home.findViewById(R.id.signin_button).performClick();
        pick(network);
        return home;
    }

    /** Result as QuizActivityImpl.doGotoResultActivity opens it. */
    static Intent resultIntent(long minutes) {
        // All timer values are zero; only the minutes vary, and 0 appears to stand for the
        // all-time board in the leaderboard test.
        return new Intent(RuntimeEnvironment.getApplication(), ResultActivityImpl.class)
                .putExtra("TIME_MILLS", 0L).putExtra("TIME_MINUTES", minutes).putExtra("CURRENT_TIME_MILLS", 0L);
    }

    static ResultActivityImpl result(long minutes) {
        return Robolectric.buildActivity(ResultActivityImpl.class, resultIntent(minutes)).setup().get();
    }

    /** Clicks social button i of the activity and returns the intent it started, if any. */
    static String leaderboard(Intent intent) {
        // Returns the leaderboard id extra of the given intent, or null when the intent has no
        // such extra.
        return intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID");
    }

    @Before
    public void clearStandIns() {
        Games.Achievements.UNLOCKED.clear();
        Games.Leaderboards.SCORES.clear();
        // Showing empty share content means ShareDialog.getLastShown has no content URL until a
        // test shares something.
        ShareDialog.show(null, new ShareLinkContent.Builder().build());
    }

    @Test
    public void signInAndOutFromHomeWithEitherNetwork() {
        String[] names = {"Facebook", "Google"};
        // Signed in, Facebook gets 2 social buttons on Home and Google gets 3.
        int[] socialButtons = {2, 3};
        for (int network : new int[] {FACEBOOK, GOOGLE}) {
            HomeActivityImpl home = signIn(network);
            assertEquals(View.GONE, home.findViewById(R.id.signin_button).getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(R.id.signout_button).getVisibility());
            assertEquals("Signed in as " + names[network], AppTestSupport.shown(home, R.id.app_signed_in_social_label));
            assertEquals(socialButtons[network], ((ViewGroup) home.findViewById(R.id.social_button_layout)).getChildCount());

            home.findViewById(R.id.signout_button).performClick();
            // The sign-out result is checked only after the main looper has run.
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, home.findViewById(R.id.signin_button).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.signout_button).getVisibility());
            assertEquals("Not signed in", AppTestSupport.shown(home, R.id.app_signed_in_social_label));
            assertEquals(0, ((ViewGroup) home.findViewById(R.id.social_button_layout)).getChildCount());
        }
    }

    @Test
    public void googleAchievementsLeaderboardAndResultScore() throws Exception {
        AppTestSupport.startQuestionServer();
        store(9, 90);
        HomeActivityImpl home = signIn(GOOGLE);
        // Home's social button 0 with Google starts the achievements screen.
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", click(home, R.id.social_button_layout, 0).getAction());
        click(home, R.id.social_button_layout, 1);
        // The second time in the leaderboard dialog opens the ten-minute board.
        pick(1);
        assertEquals("LB_10_MIN", leaderboard(shadowOf(home).getNextStartedActivity()));

        home.findViewById(R.id.start_button).performClick();
        pick(1);
        QuizActivityImpl quiz = Robolectric.buildActivity(QuizActivityImpl.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Two seconds of looper time let the first question load before its choices are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup choices = quiz.findViewById(R.id.quiz_choice_layout);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Clicks every choice whose text equals the current question's name.
            if (((TextView) choices.getChildAt(i)).getText().toString().equals(quiz.getCurrentQuestionM().getName())) {
                choices.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // One right answer, after the values stored by store(9, 90), is expected to unlock only
        // ACH_10.
        assertEquals("[ACH_10]", Games.Achievements.UNLOCKED.toString());

        // Goes to Result directly instead of waiting for the quiz to end on its own.
        quiz.doGotoResultActivity();
        Robolectric.buildActivity(ResultActivityImpl.class, shadowOf(quiz).getNextStartedActivity()).setup();
        // Opening Result posts 10 to the all-time board.
        assertEquals("{LB_ALL_TIME=10}", Games.Leaderboards.SCORES.toString());
    }

    @Test
    public void facebookResultPostsScoreAndLeaderboardListsIt() throws Exception {
        store(12, 120);
        signIn(FACEBOOK);
        ResultActivityImpl result = result(0);
        ShadowLooper.idleMainLooper();
        click(result, R.id.result_social_button_layout, 0);
        // Facebook's first social choice on Result opens the app's own Facebook score board
        // activity.
        pick(0);
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(FacebookScoreLeaderBoardActivityImpl.class.getName(), next.getComponent().getClassName());

        FacebookScoreLeaderBoardActivityImpl board = Robolectric.buildActivity(FacebookScoreLeaderBoardActivityImpl.class, next).setup().get();
        String shown = AppTestSupport.shownTexts(board.getWindow().getDecorView());
        // The board is expected to list the local user with the first value given to store as the
        // score.
        assertTrue(shown, shown.contains("Local User\nScore: 12\n"));
    }

    @Test
    public void shareFromHomeWithFacebookAndFromResultWithGoogle() throws Exception {
        HomeActivityImpl home = signIn(FACEBOOK);
        // Home's social button 1 with Facebook shows a share dialog with the app's link and image.
        click(home, R.id.social_button_layout, 1);
        assertEquals("https://example.com/app", ShareDialog.getLastShown().getContentUrl().toString());
        assertEquals("https://example.com/share.png", ShareDialog.getLastShown().getImageUrl().toString());
        home.findViewById(R.id.signout_button).performClick();

        store(3, 120);
        // Signs in again on the same Home, this time with Google.
        home.findViewById(R.id.signin_button).performClick();
        pick(GOOGLE);
        // Result's social button 2 with Google starts an ACTION_SEND intent.
        Intent share = click(result(0), R.id.result_social_button_layout, 2);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is expected to quote the second value given to store as points.
        assertEquals("I have 120 points in the character quiz.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // Rules of achievements, leaderboards and signing out.

    static SocialNetworkServiceParameterM parameter(long timeId, double score) {
        // Wraps a time id and a score in the parameter object that the achievement and leaderboard
        // methods read.
        SocialNetworkServiceParameterM parameter = new SocialNetworkServiceParameterM();
        TimeItemM time = new TimeItemM();
        time.setId(timeId);
        PointScoreM pointScore = new PointScoreM();
        pointScore.setScore(score);
        parameter.setTimeItemM(time);
        parameter.setPointScoreM(pointScore);
        return parameter;
    }

    @Test
    public void onlyTheNamedScoresUnlockAnAchievement() {
        SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> task = signIn(GOOGLE).getSocialNetworkServiceTask();
        for (double score : new double[] {9, 10, 20, 30.5, 35, 60, 100, 150, 200, 250, 251}) {
            task.doUnlockAchievement(parameter(0, score));
        }
        // Each of the eight achievements appears once, in score order; 9 and 251 add none.
        assertEquals("[ACH_10, ACH_20, ACH_30, ACH_60, ACH_100, ACH_150, ACH_200, ACH_250]", Games.Achievements.UNLOCKED.toString());
    }

    @Test
    public void eachTimeOpensAndGetsScoresOfItsOwnLeaderboard() {
        HomeActivityImpl home = signIn(GOOGLE);
        String[] boards = {"LB_5_MIN", "LB_10_MIN", "LB_15_MIN", "LB_20_MIN", "LB_30_MIN", "LB_ALL_TIME"};
        // Leaderboard ids and the time in minutes that each one is submitted under; 0 goes with
        // the all-time board.
        long[] minutes = {5, 10, 15, 20, 30, 0};
        for (int i = 0; i < boards.length; i++) {
            click(home, R.id.social_button_layout, 1);
            pick(i);
            assertEquals(boards[i], leaderboard(shadowOf(home).getNextStartedActivity()));
            // Submits i + 0.9, so for i = 2 the 15-minute board gets 2.9.
            home.getSocialNetworkServiceTask().doSubmitScoreToLeaderboard(parameter(minutes[i], i + 0.9));
            // The board stores the score as a long with the fraction dropped, so 2.9 is recorded
            // as 2.
            assertEquals(Long.valueOf(i), Games.Leaderboards.SCORES.get(boards[i]));
        }
    }

    @Test
    public void signedOutShowsNoSocialButtonsAndSendsNothing() throws Exception {
        store(10, 100);
        ResultActivityImpl result = result(5);
        // Signed out, Result shows no social buttons.
        assertEquals(0, ((ViewGroup) result.findViewById(R.id.result_social_button_layout)).getChildCount());
        SocialNetworkServiceTask<SocialNetworkServiceParameterM, SocialNetworkServiceParameterM> task = result.getSocialNetworkServiceTask();
        // Signed out, both calls return without recording an achievement, posting a score or
        // sharing.
        task.doUnlockAchievement(parameter(5, 10));
        result.doShareContent();
        assertTrue(Games.Leaderboards.SCORES.isEmpty());
        assertTrue(Games.Achievements.UNLOCKED.isEmpty());
        // The last shown share is still the empty one from the @Before method.
        assertNull(ShareDialog.getLastShown().getContentUrl());
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}
