/*
 * Drives the gift screens under Robolectric against a server whose store the test writes to
 * directly. given() adds gift logs straight into that store. It has to run before a page opens, so
 * the logs already exist when the page loads its data. pageOf() opens a person's page and waits
 * for it to load. The tests then click through from that page or from the Me tab to the gift
 * catalogue, the ranking of givers and my popularity changes, and check the texts each screen
 * shows.
 */
package com.melmera.mogu.client.module.gift;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.gift.activity.GiftDetailListActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.PopuChangeActivity;
import com.melmera.mogu.client.module.mine.activity.PopularityActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The gift catalogue, a user's ranking of givers, and my popularity changes. */
public class PopularityTest extends GiftTestCase {

    /**
     * Records that `from` gave `n` of gift `giftId` to `to`, skipping the client entirely. The
     * lock on server.store keeps reading the list size for the id and adding the log as one step
     * for anyone else who locks the same object.
     */
    private void given(Store.Account from, Store.Account to, String giftId, int n) {
        synchronized (server.store) {
            Store.GiftLog l = new Store.GiftLog();
            // Ids follow the list size, so the first log is "test-g0" and the next "test-g1". They
            // stay unique only as long as logs are never removed.
            l.id = "test-g" + server.store.giftLogs.size();
            l.fromId = from.id;
            l.toId = to.id;
            l.giftId = giftId;
            l.number = n;
            // Popularity is the gift's per-unit popularity times the count, so two of a gift worth
            // 10 makes 20.
            l.popularity = server.store.gift(giftId).popularity * n;
            l.time = server.store.now();
            server.store.giftLogs.add(l);
        }
    }

    /**
     * Passes the account id as "circleId" and returns only once the nickname shows, so callers
     * click on a page that has loaded.
     */
    private PeopleNewsActivity pageOf(Store.Account who) {
        PeopleNewsActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", who.id));
        waitShows(page, who.nickname);
        return page;
    }

    @Test
    public void seeTheGiftListFromThePicker() {
        signIn("13800000131");
        PeopleNewsActivity page = pageOf(account("13800000132", "阿花"));
        // Opens the gift picker on the person's page; the next line chooses "礼物明细" in it, and that
        // choice leads to the detail list launched below.
        page.findViewById(R.id.tvGivingGifts).performClick();
        click(pickerView(picker(page)), "礼物明细");

        GiftDetailListActivity list = launch(routed(GiftDetailListActivity.class));
        // Each gift row shows its popularity, looks and mushroom gains together in one string, so
        // the whole string must match exactly, including the two spaces.
        waitShows(list, "玫瑰", "城堡", "人气+10  颜值+5  蘑菇+2", "人气+5200  颜值+1314  蘑菇+1000");
    }

    @Test
    public void seeAUsersRankingOfGivers() {
        signIn("13800000133");
        Store.Account hua = account("13800000134", "阿花");
        Store.Account ming = account("13800000135", "小明");
        Store.Account gang = account("13800000136", "大刚");
        // Ming gives two of gift "2", gang one of gift "3", then ming one more of gift "2". The
        // ranking must sum per giver: ming 20 + 10 = 30 and gang 50, so gang comes first even
        // though ming logged twice.
        given(ming, hua, "2", 2);
        given(gang, hua, "3", 1);
        given(ming, hua, "2", 1);

        PeopleNewsActivity page = pageOf(hua);
        // Both icons on the person's page must have drawables before the popularity icon is
        // clicked.
        assertNotNull("the menu shows", ((ImageView) page.findViewById(R.id.iv_right_icon)).getDrawable());
        ImageView popularity = page.findViewById(R.id.iv_right2_icon);
        assertNotNull("popularity shows", popularity.getDrawable());
        popularity.performClick();

        PopularityActivity ranking = launch(routed(PopularityActivity.class));
        waitShows(ranking, "礼物榜", "送Ta礼物", "大刚", "50的贡献值", "小明", "30的贡献值");
        TextView first = text(root(ranking), "50的贡献值");
        TextView second = text(root(ranking), "30的贡献值");
        // getLocationOnScreen fills x into index 0 and y into index 1. A smaller y for "50的贡献值"
        // means gang's row sits above ming's.
        int[] a = new int[2];
        int[] b = new int[2];
        first.getLocationOnScreen(a);
        second.getLocationOnScreen(b);
        assertTrue("the biggest giver first", a[1] < b[1]);
    }

    @Test
    public void seeMyPopularityChangesFromTheMeTab() {
        Store.Account me = signIn("13800000137");
        Store.Account hua = account("13800000138", "阿花");
        given(hua, me, "2", 2);
        given(me, hua, "3", 1);
        // Builds MainActivity directly with type TAB_MINE so it opens on the Me tab without tab
        // clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", MainActivity.TAB_MINE))
                .setup().get();
        // The Me tab's content arrives after setup, so the test polls until llPopularity both
        // exists and is shown before clicking it.
        waitFor(() -> main.findViewById(R.id.llPopularity) != null && main.findViewById(R.id.llPopularity).isShown());

        main.findViewById(R.id.llPopularity).performClick();

        PopuChangeActivity changes = launch(routed(PopuChangeActivity.class));
        waitShows(changes, "收到", "玫瑰*2", "人气+20", "回赠", "棒棒糖*1", "送出");
    }
}
