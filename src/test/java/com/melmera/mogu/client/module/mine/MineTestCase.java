/*
 * Helpers on top of AppTestCase for the me-tab tests: they start activities through Robolectric
 * and follow whatever activity a screen started. They also find and click views by their exact
 * visible text. Every helper that acts on a screen calls idle afterwards, so the test looks again
 * only after waitFor has run. signIn, waitFor and server come from AppTestCase.
 */
package com.melmera.mogu.client.module.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmera.mogu.client.AppTestCase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The me-tab screens started the way the app starts them, and what they show.
 */
public abstract class MineTestCase extends AppTestCase {

    /**
     * Starts the activity with a plain explicit intent and no extras.
     */
    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before idle runs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen the activity opened last, started as the app would start it. */
    protected Activity startNext(Activity from) {
        try {
            // An AssertionError from waitFor is replaced by one that names the screen that started
            // nothing.
            waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing was started from " + from.getClass().getSimpleName());
        }
        // getNextStartedActivity removes the intent from the queue, so a later call sees the next
        // started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Calls waitFor with a condition that holds at once; every helper calls it after acting on a
     * screen.
     */
    protected static void idle() {
        waitFor(() -> true);
    }

    /** The shown view whose text is exactly text, or null. */
    protected static TextView findText(View root, String text) {
        // collect visits the tree depth-first in pre-order, so the first match is the earliest in
        // tree order.
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View root, String text, List<TextView> found) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals matches the exact whole text, including styled text, and never a
        // substring.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }

    /** The view that takes a click on the text: the text itself or the row around it. */
    private static View clickTarget(View view) {
        View target = view;
        // Walks up the parents until one has a click listener; the result is null when none has,
        // since the decor view's parent is not a View.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        return target;
    }

    protected static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    protected static void click(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        // Matches are tried in tree order, and the first one with a clickable ancestor is clicked;
        // the method throws only when no match has one.
        for (TextView view : found) {
            View target = clickTarget(view);
            if (target != null) {
                target.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" to click on " + activity.getClass().getSimpleName());
    }

    /**
     * Text of the latest toast shown, or null when none has been shown.
     */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
