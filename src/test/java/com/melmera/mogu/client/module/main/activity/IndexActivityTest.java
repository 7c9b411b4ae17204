/*
 * Runs the older splash screen against the old-API server helper, answering its runtime permission
 * prompts by hand. The splash asks for one permission per request, in the order of PERMISSIONS.
 * Each answer goes back through onRequestPermissionsResult, which makes it ask for the next
 * permission or, on a refusal, finish. After the last grant it prepares the area data, fetches and
 * unzips head frames, and opens MainActivity on a delay. The helper starts before the activity is
 * built and stops after each test.
 */
package com.melmera.mogu.client.module.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lornenex.library.utils.PathUtils;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.module.login.OldApiTestSupport;
import com.melmera.mogu.client.widget.HeadFrameView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The older splash: its permissions one by one, then the main screen; a refusal closes it. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    /**
     * The exact order the splash asks in; grantEachInTurn checks each request against it.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    private OldApiTestSupport t;
    private IndexActivity a;

    @Before
    public void setUp() throws Exception {
        t = OldApiTestSupport.start();
        // Building the activity through setup already makes it ask for the first permission.
        a = Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private ShadowActivity.PermissionsRequest asked() {
        return shadowOf(a).getLastRequestedPermission();
    }

    private void answer(int result) {
        ShadowActivity.PermissionsRequest r = asked();
        // Answers only the last request, with one result for its single permission and its own
        // request code.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{result});
    }

    /** The next screen the splash started, past the system's permission prompts; null for none. */
    private Intent nextScreen() {
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()));
        return i;
    }

    private void grantEachInTurn() {
        for (String permission : PERMISSIONS) {
            assertArrayEquals(new String[]{permission}, asked().requestedPermissions);
            // Granting in the shadow application before answering means a later permission check
            // by the splash sees the permission as held.
            shadowOf(a.getApplication()).grantPermissions(permission);
            answer(PackageManager.PERMISSION_GRANTED);
        }
    }

    @Test
    public void asksEachPermissionInTurnThenOpensTheMainScreen() {
        grantEachInTurn();
        // The area database is in place before the main screen opens, three seconds later.
        assertEquals("沈阳市", AreaManager.getCityNameByCode("210100"));
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Nothing has opened at two seconds; one more second brings the main screen.
        assertNull(nextScreen());
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent main = nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen clears the task, so the splash is not left beneath it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Meanwhile the head frames were downloaded and unzipped: the frame view finds frame 1's
        // two pictures.
        assertTrue(OldApiTestSupport.await(() -> new HeadFrameView(a).getImgFromFile(a, "1").size() == 2));
    }

    @Test
    public void aFramesNumberedPicturesPlayInTheirNumbersOrder() throws Exception {
        grantEachInTurn();
        HeadFrameView view = new HeadFrameView(a);
        // Waits until frame 1's two unzipped pictures are there before adding more.
        assertTrue(OldApiTestSupport.await(() -> view.getImgFromFile(a, "1").size() == 2));
        // A longer animation: frame 1's folder holds the pictures 0.png to 11.png.
        File dir = new File(PathUtils.DOWNLOADS_PATH, "1");
        List<String> inOrder = new ArrayList<>();
        try {
            for (int i = 0; i < 12; i++) {
                File picture = new File(dir, i + ".png");
                if (i > 1) {
                    // Pictures 2 to 11 are copies of 0.png; 0 and 1 already exist from the unzip.
                    Files.copy(new File(dir, "0.png").toPath(), picture.toPath());
                }
                inOrder.add(dir + File.separator + picture.getName());
            }
            // The expected list runs 0 to 11 by number; a plain text sort would give 0, 1, 10, 11,
            // 2, so this checks a numeric order.
            assertEquals(inOrder, view.getImgFromFile(a, "1"));
        } finally {
            // The downloads folder outlives the test: later tests find frame 1 as unzipped.
            for (int i = 2; i < 12; i++) {
                // Files.copy fails when the target exists, so leaving these files behind would
                // break this test on a later run.
                new File(dir, i + ".png").delete();
            }
        }
    }

    @Test
    public void aRefusedPermissionClosesTheSplash() {
        // Grants the first permission, asked during setup, without registering it as held.
        answer(PackageManager.PERMISSION_GRANTED);
        assertArrayEquals(new String[]{PERMISSIONS[1]}, asked().requestedPermissions);
        answer(PackageManager.PERMISSION_DENIED);

        assertTrue(a.isFinishing());
        // Five seconds is past the three-second delay of the granted path, so no main screen can
        // still be pending.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(nextScreen());
    }
}
