/*
 * Runs the whole app under Robolectric with native graphics and the app's own Application class,
 * against a real MoguServer on its default port. It starts from the launcher and follows each
 * activity the screens start. If it lands on the guide, it swipes to the last page and taps into
 * the home screen. report() prints the visible view tree and draws the screen to a PNG under
 * target/run. settle() mixes idle looper time with real sleeps so replies from the server's
 * threads reach the main looper.
 */
package com.melmera.mogu.client.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmera.mogu.client.module.main.activity.GuideActivity;
import com.melmera.mogu.client.module.main.activity.LauncherActivity;
import com.melmera.mogu.server.MoguServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric from its launcher, with the backend replacement on this machine,
 * follows the screens it opens (tapping through the first-run guide as a user would) and prints where
 * it got to; the screen is drawn to target/run/SCREEN.png. Run: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(application = com.melmera.mogu.client.app.MelmeRaApplication.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // The server runs for the whole walk, and the finally block stops it even when a screen
        // throws.
        MoguServer.start(MoguServer.DEFAULT_PORT);
        try {
            // A MAIN/LAUNCHER intent gives the launcher activity the same intent a home screen
            // would send.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity screen = follow(Robolectric.buildActivity(LauncherActivity.class, launch).setup().get());
            report(screen);
            if (screen instanceof GuideActivity) {
                ((androidx.viewpager.widget.ViewPager) screen.findViewById(com.melmera.mogu.client.R.id.mViewPager)).setCurrentItem(2);
                settle();
                screen.findViewById(com.melmera.mogu.client.R.id.tvIntoHome).performClick();
                screen = follow(screen);
                report(screen);
            }
        } finally {
            MoguServer.stop();
        }
    }

    /** Lets the main looper run, then starts each activity the current one asked for. */
    private static Activity follow(Activity current) {
        // At most ten hops, so screens that keep starting each other cannot hold the run forever.
        for (int i = 0; i < 10; i++) {
            settle();
            // getNextStartedActivity takes the intent off the shadow's queue, so each started
            // activity is followed once.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                break;
            }
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        // A final settle lets the last screen finish its loading before it is reported.
        settle();
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the intent's component name; an unknown name ends the run with
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void settle() {
        // 30 rounds of 100 ms looper time and 20 ms real sleep: 3 s of looper time, about 0.6 s of
        // wall time for other threads to post results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the loop's callers can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void report(Activity screen) throws Exception {
        System.out.println("== Screen reached: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root, "  ");
        File dir = new File("target/run");
        dir.mkdirs();
        File png = new File(dir, screen.getClass().getSimpleName() + ".png");
        // The decor view is measured and laid out at 1080x1920 before drawing; without this it may
        // have no size and draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 is passed, though PNG compression is lossless whatever the quality.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Drawn to " + png.getPath());
    }

    /** The visible views, with their ids and texts. */
    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Ids made at run time have no resource name and throw, and are then printed without
            // an id.
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException generatedId) {
            // an id made at run time has no name
        }
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of views that printed nothing keep the parent's indent, so indentation
                // counts only printed ancestors.
                print(group.getChildAt(i), id.isEmpty() && text.isEmpty() ? indent : indent + "  ");
            }
        }
    }
}
