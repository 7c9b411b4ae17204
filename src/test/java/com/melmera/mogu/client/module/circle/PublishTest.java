package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.CircleActivity;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.LaunchingDynamicsActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublishTest extends CircleTestCase {

    private LaunchingDynamicsActivity openPublishFrom(CircleActivity circle) {
        waitFor(() -> shows(circle, "吃货联盟"));
        circle.findViewById(R.id.NavigationViewFABtn).performClick();
        return launch(started(circle, LaunchingDynamicsActivity.class));
    }

    private static CircleActivity openCircle(String id) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class).putExtra("circleId", id));
    }

    /** Taps the grid's add cell and answers the picture picker with the given files. */
    private static void pickPictures(LaunchingDynamicsActivity publish, File... files) {
        androidx.recyclerview.widget.RecyclerView grid = publish.findViewById(R.id.rv);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.sivLatticeAdd).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(publish).getNextStartedActivityForResult();
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            picked.add(m);
        }
        shadowOf(publish).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private static File picture(String name, int seed) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            for (int i = 0; i < 300; i++) {
                out.write(seed + i);
            }
        }
        return f;
    }

    @Test
    public void publishAPostWithTwoPicturesAndFindItInTheCircle() throws IOException {
        Store.Account me = signIn("13800000031");
        File one = picture("one.jpg", 1);
        File two = picture("two.jpg", 2);
        LaunchingDynamicsActivity publish = openPublishFrom(openCircle("c1"));

        ((EditText) publish.findViewById(R.id.editText)).setText("新开的火锅店");
        pickPictures(publish, one, two);
        click(publish, "发布");

        waitFor(publish::isFinishing);
        Store.Dynamic saved;
        synchronized (server.store) {
            saved = server.store.dynamics.values().iterator().next();
        }
        assertEquals(me.id, saved.accountId);
        assertEquals("c1", saved.circleId);
        assertEquals("新开的火锅店", saved.content);
        assertEquals(2, saved.images.size());
        assertArrayEquals(java.nio.file.Files.readAllBytes(one.toPath()), server.object(saved.images.get(0)));
        assertArrayEquals(java.nio.file.Files.readAllBytes(two.toPath()), server.object(saved.images.get(1)));
        assertEquals(saved.id, started(publish, CircleTieziActivity.class).getStringExtra("circleId"));

        CircleActivity circle = openCircle("c1");
        waitFor(() -> shows(circle, "新开的火锅店"));
    }

    @Test
    public void aPostNeedsTextOrPictures() {
        signIn("13800000032");
        LaunchingDynamicsActivity publish = openPublishFrom(openCircle("c1"));

        click(publish, "发布");

        waitFor(() -> "请填写话题内容".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.dynamics.isEmpty());
    }

    @Test
    public void aPostGoesToTheCircleTheWriterPicks() {
        signIn("13800000033");
        LaunchingDynamicsActivity publish = launch(new Intent(RuntimeEnvironment.getApplication(), LaunchingDynamicsActivity.class));
        ((EditText) publish.findViewById(R.id.editText)).setText("谁玩狼人杀");

        click(publish, "发布");
        assertEquals("请选择一个想要发布到的圈子吧~", ShadowToast.getTextOfLatestToast());

        waitFor(() -> shows(publish, "桌游剧本杀"));
        click(publish, "桌游剧本杀");
        click(publish, "发布");

        waitFor(publish::isFinishing);
        synchronized (server.store) {
            assertEquals("c2", server.store.dynamics.values().iterator().next().circleId);
        }
    }
}
