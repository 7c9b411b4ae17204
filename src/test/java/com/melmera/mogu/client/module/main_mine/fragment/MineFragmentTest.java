/*
 * Hosts the me-tab fragment in a bare activity for a signed-in test account and lays the window
 * out at a fixed pixel size. It then checks that the name and the credit line are fully on screen,
 * and that the last menu row can be scrolled fully into view. setUp signs in before each test and
 * tearDown stops that session after it.
 */
package com.melmera.mogu.client.module.main_mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineFragmentTest {
    /**
     * Session from MineTestSupport, created in setUp and stopped in tearDown.
     */
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000008");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The me tab on a 1080x1920 phone: the name and credit on screen, the last menu entry by scrolling to it. */
    @Test
    public void theHeaderShowsAndTheMenusAreReachedByScrolling() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // The credit text arrives asynchronously, so the test polls for "信用:100.0" before any
        // layout; measuring earlier would size an unfilled header.
        assertTrue(MineTestSupport.await(() -> ((TextView) a.findViewById(R.id.textView_credit)).getText().toString().equals("信用:100.0")));
        layout(a);
        assertTrue(shown(a.findViewById(R.id.textView_nickname)));
        assertTrue(shown(a.findViewById(R.id.textView_credit)));

        RecyclerView menus = a.findViewById(R.id.recyclerView_three);
        // The last child of the menu list is expected to be the settings row, which starts
        // off-screen.
        View settings = menus.getChildAt(menus.getChildCount() - 1);
        assertEquals("设置", ((TextView) settings.findViewById(R.id.textView)).getText().toString());
        // With immediate set to true, the row's ancestors scroll at once instead of animating, so
        // the second layout pass already sees the new position.
        settings.requestRectangleOnScreen(new Rect(0, 0, settings.getWidth(), settings.getHeight()), true);
        layout(a);
        assertTrue(shown(settings));
    }

    /**
     * Measures and lays out the whole decor view at exactly 1080x1920 pixels, which matches the
     * configured w360dp-h640dp at xxhdpi (360 * 3 = 1080, 640 * 3 = 1920).
     */
    private static void layout(AppCompatActivity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * True only when the whole height is visible: a row clipped at the bottom gives a visible rect
     * shorter than the view and fails, and a zero-height view also fails.
     */
    private static boolean shown(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.height() > 0;
    }
}
