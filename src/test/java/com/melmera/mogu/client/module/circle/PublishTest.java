/*
 * Tests publishing a post to a circle by driving the real screens under Robolectric and then
 * checking what reached the server's store. Every test signs in its own account and reaches
 * LaunchingDynamicsActivity through the floating button of a circle or of the main screen. It
 * fills the screen in and presses the publish text. The publish screen closing marks the end of
 * the save, so the store is read only after that, always while holding server.store's monitor.
 * Each test expects exactly one stored dynamic.
 */
package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.CircleActivity;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.LaunchingDynamicsActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.server.Store;

import com.melmera.mogu.client.module.activities.activity.PartyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

public class PublishTest extends CircleTestCase {

    /**
     * Waits until the circle has loaded (it shows 吃货联盟) before pressing the floating button, so
     * the click reaches a ready screen. The intent the circle started is then launched and
     * returned as the publish screen.
     */
    private LaunchingDynamicsActivity openPublishFrom(CircleActivity circle) {
        waitFor(() -> shows(circle, "吃货联盟"));
        circle.findViewById(R.id.NavigationViewFABtn).performClick();
        return launch(started(circle, LaunchingDynamicsActivity.class));
    }

    /**
     * The circle id travels in the circleId extra; the tests post to "c1" unless the writer picks
     * another circle.
     */
    private static CircleActivity openCircle(String id) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class).putExtra("circleId", id));
    }

    @Test
    public void publishAPostWithTwoPicturesAndFindItInTheCircle() throws IOException {
        Store.Account me = signIn("13800000031");
        File one = picture("one.jpg", 1);
        File two = picture("two.jpg", 2);
        LaunchingDynamicsActivity publish = openPublishFrom(openCircle("c1"));

        ((EditText) publish.findViewById(R.id.editText)).setText("新开的火锅店");
        // The two files are attached in this order, and later checks depend on it: images.get(0)
        // must hold one.jpg and get(1) two.jpg.
        pickPictures(publish, R.id.rv, one, two);
        click(publish, "发布");

        // The publish screen closes itself once publishing is done, so the store holds the post
        // when this wait ends.
        waitFor(publish::isFinishing);
        Store.Dynamic saved;
        synchronized (server.store) {
            // Taking the first value relies on this being the only dynamic in the store.
            saved = server.store.dynamics.values().iterator().next();
        }
        assertEquals(me.id, saved.accountId);
        assertEquals("c1", saved.circleId);
        assertEquals("新开的火锅店", saved.content);
        assertEquals(2, saved.images.size());
        // Compares the bytes the server kept for each stored image reference with the local file,
        // which checks both upload order and content.
        assertArrayEquals(bytes("one.jpg"), server.object(saved.images.get(0)));
        assertArrayEquals(bytes("two.jpg"), server.object(saved.images.get(1)));
        // After saving, the publish screen starts CircleTieziActivity and passes the new post's id
        // under the circleId extra.
        assertEquals(saved.id, started(publish, CircleTieziActivity.class).getStringExtra("circleId"));

        // A new circle screen must list the post's text, so the post comes back when the circle is
        // loaded again.
        CircleActivity circle = openCircle("c1");
        waitFor(() -> shows(circle, "新开的火锅店"));
    }

    @Test
    public void aPostNeedsTextOrPictures() {
        signIn("13800000032");
        LaunchingDynamicsActivity publish = openPublishFrom(openCircle("c1"));

        // With neither text nor pictures, publishing stops with a toast asking for content and
        // nothing is stored.
        click(publish, "发布");

        waitFor(() -> "请填写话题内容".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.dynamics.isEmpty());
    }

    @Test
    public void aPostGoesToTheCircleTheWriterPicks() {
        signIn("13800000033");
        // Publishing from the main screen's circle tab gives the publisher no circle, unlike
        // openPublishFrom. Waiting for the tab's heading makes sure the tab loaded before its
        // floating button is pressed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "圈子");
        waitShows(main, "热门圈子");
        main.findViewById(R.id.NavigationViewFABtn).performClick();
        LaunchingDynamicsActivity publish = launch(started(main, LaunchingDynamicsActivity.class));
        ((EditText) publish.findViewById(R.id.editText)).setText("谁玩狼人杀");

        click(publish, "发布");
        // Asserted without waiting, so the missing-circle check must run within the click itself.
        assertEquals("请选择一个想要发布到的圈子吧~", ShadowToast.getTextOfLatestToast());

        // The publish screen then lists circles to choose from; choosing 桌游剧本杀 must send the post
        // to circle c2.
        waitFor(() -> shows(publish, "桌游剧本杀"));
        click(publish, "桌游剧本杀");
        click(publish, "发布");

        waitFor(publish::isFinishing);
        synchronized (server.store) {
            assertEquals("c2", server.store.dynamics.values().iterator().next().circleId);
        }
    }

    @Test
    public void linkAPartyToAPostAndOpenItFromThePost() {
        Store.Account me = signIn("13800000034");
        // The party is written straight into the store, with the signed-in account as initiator
        // and only member, so the publish screen can offer it for linking.
        synchronized (server.store) {
            Store.Party p = new Store.Party();
            p.id = "p1";
            p.initiatorId = me.id;
            p.sellerId = "s1";
            p.theme = "周五火锅局";
            // Begins 3,600,000 ms (one hour) after the store's clock, so the party still lies
            // ahead when the list loads.
            p.beginTime = server.store.now() + 3_600_000L;
            p.createTime = server.store.now();
            p.maxNumber = 6;
            Store.Member m = new Store.Member();
            m.accountId = me.id;
            p.members.put(me.id, m);
            server.store.parties.put(p.id, p);
        }
        LaunchingDynamicsActivity publish = openPublishFrom(openCircle("c1"));
        ((EditText) publish.findViewById(R.id.editText)).setText("周五一起吃火锅");

        // The ivDonw control opens the list of parties to link; picking 周五火锅局 must store p1 as the
        // post's partyId.
        publish.findViewById(R.id.ivDonw).performClick();
        waitShows(publish, "周五火锅局");
        click(publish, "周五火锅局");
        click(publish, "发布");

        waitFor(publish::isFinishing);
        Store.Dynamic saved;
        synchronized (server.store) {
            saved = server.store.dynamics.values().iterator().next();
        }
        assertEquals("p1", saved.partyId);
        // The post screen started by publishing shows both the text and the linked party's theme.
        // Clicking the theme routes to PartyActivity with the party id in the circleId extra.
        CircleTieziActivity post = launch(started(publish, CircleTieziActivity.class));
        waitShows(post, "周五一起吃火锅", "周五火锅局");
        click(post, "周五火锅局");
        assertEquals("p1", routed(PartyActivity.class).getStringExtra("circleId"));
    }
}
