/*
 * Drives MainActivity opened on the me tab against the local test server, using the MineTestCase
 * helpers. Each test signs in, seeds the server store, opens the tab, waits for text and clicks by
 * visible text. It then follows the activities the tab starts, feeding picker or task results back
 * by hand where the app expects a result. The tests cover the header, the mushroom screen, and a
 * task that switches the main tab. They also cover adding and deleting an album photo, deleting
 * one's own post, and a guest being sent to log in.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.MineTaskActivity;
import com.melmera.mogu.client.module.mine.activity.MushroomActivity;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class MineTabTest extends MineTestCase {

    /**
     * The "type" extra set to TAB_MINE makes MainActivity open on the me tab instead of its
     * default tab.
     */
    private MainActivity openMineTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("type", MainActivity.TAB_MINE);
        return start(MainActivity.class, intent);
    }

    @Test
    public void theMeTabShowsMyHeadInfoAndOpensMyScreens() {
        // The test edits the returned account directly and later reads server-side changes, such
        // as album entries, from the same object.
        Store.Account me = signIn("13800000001");
        me.nickname = "小蘑菇";
        me.signature = "今天也要开心";
        // The ledger is changed while holding the store's monitor, as every store change in these
        // tests is.
        synchronized (server.store) {
            server.store.ledger(me, 88, "签到奖励");
        }
        MainActivity main = openMineTab();
        // The 88 is the mushroom balance produced by the single ledger entry above.
        waitFor(() -> shows(main, "今天也要开心") && shows(main, "88"));
        click(main, "蘑菇");
        assertTrue(startNext(main) instanceof MushroomActivity);
    }

    @Test
    public void aTaskSendsTheUserBackToTheTabItNames() {
        signIn("13800000001");
        MainActivity main = openMineTab();
        waitFor(() -> shows(main, "任务中心"));
        click(main, "任务中心");
        // Peeking leaves the intent queued, so startNext can still take it after the class check;
        // the peeked record keeps the intent needed later for receiveResult.
        ShadowActivity.IntentForResult forResult = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(MineTaskActivity.class.getName(), forResult.intent.getComponent().getClassName());
        Activity tasks = startNext(main);
        waitFor(() -> shows(tasks, "发布动态"));

        // The task title's grandparent is the task row, which holds its own tvComplete button.
        View row = (View) findText(tasks.getWindow().getDecorView(), "发布动态").getParent().getParent();
        row.findViewById(R.id.tvComplete).performClick();
        idle();
        assertTrue(tasks.isFinishing());
        // Hands the finished task screen's result back to main, as the system would for a result
        // request; main then switches to the tab the task names.
        shadowOf(main).receiveResult(forResult.intent, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        idle();
        assertEquals(MainActivity.TAB_CIRCLE, main.getCurrentTab());
    }

    @Test
    public void addAPhotoToMyAlbumAndDeleteIt() throws Exception {
        Store.Account me = signIn("13800000001");
        MainActivity main = openMineTab();
        click(main, "相册");
        click(main, "照片");
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(picker);

        // A real 8x8 PNG on disk gives the upload actual bytes to send.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        // putIntentResult packs the media list the way the picker returns it, so main handles it
        // as a normal picker result.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> me.album.size() == 1);
        // The photo counts as uploaded only if the server holds an object at the stored ossUrl.
        assertNotNull(server.object(me.album.get(0).ossUrl));
        waitFor(() -> main.findViewById(R.id.ivPhoton) != null);
        // a cell of the album grid, not the picture's own 8 pixels
        assertTrue(main.findViewById(R.id.ivPhoton).getHeight() >= 100 * main.getResources().getDisplayMetrics().density);

        main.findViewById(R.id.ivPhoton).performLongClick();
        idle();
        // The delete dialog is looked up under the tag "deleteDialog" in every top-level
        // fragment's child manager; the lookup fails with AssertionError when no fragment has it.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("deleteDialog"))
                .filter(java.util.Objects::nonNull).findFirst().orElseThrow(AssertionError::new);
        dialog.getDialog().findViewById(R.id.tvDelete).performClick();
        waitFor(() -> me.album.isEmpty());
        waitFor(() -> main.findViewById(R.id.ivPhoton) == null);
    }

    @Test
    public void myPostShowsOnTheTabAndCanBeDeleted() {
        Store.Account me = signIn("13800000001");
        Store.Dynamic post = new Store.Dynamic();
        synchronized (server.store) {
            post.id = "d-mine-1";
            post.accountId = me.id;
            post.circleId = "c1";
            post.content = "第一次来魔咕";
            post.createTime = server.store.now();
            server.store.dynamics.put(post.id, post);
        }
        MainActivity main = openMineTab();
        waitFor(() -> shows(main, "第一次来魔咕"));

        View row = findText(main.getWindow().getDecorView(), "第一次来魔咕");
        // Climbs from the post text up to the enclosing rlDynamic row, because the long-click
        // handler sits on the row and not on the text.
        while (row.getId() != R.id.rlDynamic) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("deleteDialog"))
                .filter(java.util.Objects::nonNull).findFirst().orElseThrow(AssertionError::new);
        dialog.getDialog().findViewById(R.id.tvDelete).performClick();
        // The post must be gone from the server first, and then its text must leave the tab.
        waitFor(() -> !server.store.dynamics.containsKey("d-mine-1"));
        waitFor(() -> !shows(main, "第一次来魔咕"));
    }

    @Test
    public void aGuestOpeningTheMeTabIsSentToLogIn() {
        // the stored login outlives a test's application
        MoCommonUtil.clearInfo();
        // Built directly rather than through start, so the test keeps the controller and can tear
        // the activity down at the end.
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        click(main, "我的");
        // The tab switches to me even for a guest; the login screen is then started from it.
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());
        assertTrue(startNext(main) instanceof SelectLoginActivity);
        // the guest's tab listens for logins on the app-wide bus: end it with this test
        screen.pause().stop().destroy();
    }
}
