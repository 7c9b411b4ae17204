/*
 * Runs the avatar change end to end under Robolectric, with a signed-in test account created
 * before each test and stopped after it. A real JPEG is written to the app cache and read back as
 * the expected payload. The test then walks the screen through the picker result, the crop
 * request, the upload and the save. Finally it checks that the server account, the object stored
 * under the new URL and the locally kept user info all agree.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000009");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void changeTheAvatar() throws Exception {
        // The exact bytes of this file are what the stored object is compared with at the end, so
        // the file is written and read back before the screen starts.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Bitmap bm = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        byte[] bytes = Files.readAllBytes(picked.toPath());

        UserHeadListActivity a = Robolectric.buildActivity(UserHeadListActivity.class).setup().get();
        ShadowActivity screen = shadowOf(a);
        a.findViewById(R.id.ivHead).performClick();
        // Tapping the head image starts the picker for a result. That same intent is answered with
        // a selection list holding one file URI, which leads the screen on to a crop request.
        Intent pick = screen.getNextStartedActivityForResult().intent;
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(picked));
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries no data. The bytes check below then shows that the upload sends
        // the picked file as it is.
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent());

        // the upload runs with a progress dialog, which closes when it is done
        assertTrue(MineTestSupport.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && !d.isShowing();
        }));
        // The right toolbar button is pressed only after the upload dialog has closed, and the
        // screen must then finish.
        a.findViewById(R.id.toolbarTextRight).performClick();
        assertTrue(MineTestSupport.await(a::isFinishing));

        String url = t.read(() -> t.me.headPortrait);
        // The URL must point at the local test server's object path, and the object under it must
        // match the picked JPEG byte for byte.
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/mogu-oss/"));
        assertNotNull(t.server.object(url));
        assertArrayEquals(bytes, t.server.object(url));
        assertEquals(url, LoginManager.getUserInfo(a).getHeadPortrait());
    }
}
