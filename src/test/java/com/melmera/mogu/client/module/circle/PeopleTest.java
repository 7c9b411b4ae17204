package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.ContainerActivity;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PeopleTest extends CircleTestCase {

    private static PeopleNewsActivity openPage(Store.Account who) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", who.id));
    }

    private Store.Photo photo(Store.Account a, String url) {
        synchronized (server.store) {
            Store.Photo p = new Store.Photo();
            p.id = "test-p" + a.album.size();
            p.ossUrl = url;
            p.time = server.store.now();
            a.album.add(p);
            return p;
        }
    }

    @Test
    public void openAUsersPageAndFollowThem() throws InterruptedException {
        Store.Account me = signIn("13800000041");
        Store.Account hua = account("13800000042", "阿花");
        post(hua, "c1", "今晚吃火锅");
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "阿花", "今晚吃火锅", "粉丝 0");

        click(page, "关注");
        // The follow button sends after a second without another tap, timed on the wall clock.
        Thread.sleep(1100);

        waitFor(() -> shows(page, "粉丝 1"));
        synchronized (server.store) {
            assertTrue(me.follows.containsKey(hua.id));
        }
        assertTrue(shows(page, "已关注"));
    }

    @Test
    public void myOwnPageHasNoFollowButton() {
        Store.Account me = signIn("13800000043");
        PeopleNewsActivity page = openPage(me);
        waitShows(page, "粉丝 0");

        assertEquals(View.GONE, page.findViewById(R.id.concernView).getVisibility());
    }

    @Test
    public void seeAUsersAlbum() {
        signIn("13800000044");
        Store.Account hua = account("13800000045", "阿花");
        photo(hua, "http://127.0.0.1:" + MoguServer.DEFAULT_PORT + "/mogu-oss/seed/circle-1.png");
        photo(hua, "http://127.0.0.1:" + MoguServer.DEFAULT_PORT + "/mogu-oss/seed/circle-2.png");
        PeopleNewsActivity page = openPage(hua);
        waitFor(() -> page.findViewById(R.id.mRcPhoto) != null
                && ((RecyclerView) page.findViewById(R.id.mRcPhoto)).getChildCount() == 2);

        ((RecyclerView) page.findViewById(R.id.mRcPhoto)).getChildAt(0).performClick();

        ContainerActivity album = launch(started(page, ContainerActivity.class));
        RecyclerView grid = album.findViewById(R.id.rvCircleAll);
        waitFor(() -> shows(album, "相册") && grid.getChildCount() == 2);
    }
}
