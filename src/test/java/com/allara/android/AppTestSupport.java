package com.allara.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.time.Duration;

import com.bralador.android.aniquiz.database.impl.PointScoreDataRepositoryImpl;
import com.bralador.android.aniquiz.model.PointScoreM;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import questionserver.QuestionServer;

/** Shared by the start and the tests: the question server stand-in, screen texts and PNGs, clicks. */
public class AppTestSupport {

    /** Runs the main looper's tasks due within the next millis. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Picks row i of the list dialog shown last. */
    public static void pick(int i) {
        idle(0);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view_content);
        list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
        idle(0);
    }

    /** Clicks child i of a layout; gives the activity that click started, if any. */
    public static Intent click(Activity activity, int layoutId, int i) {
        ((ViewGroup) activity.findViewById(layoutId)).getChildAt(i).performClick();
        idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text a TextView shows, or the shown view of a TextSwitcher. */
    public static String shown(View view) {
        return view instanceof TextSwitcher ? shown(((TextSwitcher) view).getCurrentView()) : ((TextView) view).getText().toString();
    }

    public static String shown(Activity activity, int id) {
        return shown(activity.findViewById(id));
    }

    /** Stores score and points through the app's repository. */
    public static void store(double score, double points) throws Exception {
        PointScoreM stored = new PointScoreM();
        stored.setScore(score);
        stored.setPoints(points);
        new PointScoreDataRepositoryImpl(RuntimeEnvironment.getApplication(), null, null).updatePointScoreM(stored);
    }

    /** Starts the stand-in on the port that assets/service_connect.properties names, once. */
    public static void startQuestionServer() throws Exception {
        try {
            // kept in the system properties: each Robolectric sandbox has its own copy of this class
            System.getProperties().put("questionServer", QuestionServer.start(8765, new File("stubs/server/questions.json")));
        } catch (BindException alreadyRunning) {
            // started by an earlier test in this JVM
        }
    }

    /** Stops the stand-in, so the app sees the server down; startQuestionServer starts it again. */
    public static void stopQuestionServer() {
        ((HttpServer) System.getProperties().remove("questionServer")).stop(0);
    }

    /** The texts of the shown text views under a view, one per line. */
    public static String shownTexts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof TextSwitcher) {
            return shownTexts(((TextSwitcher) view).getCurrentView());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(shownTexts(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }

    public static File savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
