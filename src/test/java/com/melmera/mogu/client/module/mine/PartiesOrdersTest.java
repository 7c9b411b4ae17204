/*
 * Covers the party list and gift order screens of the mine module. Each test seeds the test
 * server's Store directly, then asserts what the activities show. party builds a Party in the
 * store. The helpers inherited from MineTestCase (signIn, start, waitFor, shows, click) drive the
 * screens and wait for text. Each write to server.store here is done while holding the store's
 * monitor.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.MineHdActivity;
import com.melmera.mogu.client.module.mine.activity.MineOrderActivity;
import com.melmera.mogu.server.Call;
import com.melmera.mogu.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;

public class PartiesOrdersTest extends MineTestCase {

    /**
     * Creates a party with seller "s1", six seats, a start one hour after the store's clock, and
     * one Member for each account passed. Members are keyed by account id, so an account passed
     * twice is stored once. The party replaces any party already under the same id. The tests use
     * status 0 for current parties and 5 for a past one.
     */
    private Store.Party party(String id, Store.Account host, String theme, int status, Store.Account... members) {
        synchronized (server.store) {
            Store.Party p = new Store.Party();
            p.id = id;
            p.initiatorId = host.id;
            p.sellerId = "s1";
            p.theme = theme;
            p.status = status;
            // 3_600_000 ms is one hour after the store's current time.
            p.beginTime = server.store.now() + 3_600_000L;
            p.createTime = server.store.now();
            p.maxNumber = 6;
            for (Store.Account a : members) {
                Store.Member m = new Store.Member();
                m.accountId = a.id;
                p.members.put(a.id, m);
            }
            server.store.parties.put(id, p);
            return p;
        }
    }

    @Test
    public void seeJoinedHeldAndPastParties() {
        Store.Account me = signIn("13800000001");
        Store.Account host;
        synchronized (server.store) {
            host = server.store.createAccount("13800000002", null);
            host.nickname = "主人";
        }
        // p1 is hosted by another account with me as a member, p2 is hosted by me, and p3 has
        // status 5. Each party is expected on its own tab.
        party("p1", host, "周五桌游局", 0, host, me);
        party("p2", me, "我的烧烤派对", 0, me);
        party("p3", host, "上周的KTV", 5, host, me);

        MineHdActivity screen = start(MineHdActivity.class);
        waitFor(() -> shows(screen, "周五桌游局"));
        // The past party must not appear on the first tab, even though me is one of its members.
        assertFalse(shows(screen, "上周的KTV"));
        click(screen, "我举办的");
        waitFor(() -> shows(screen, "我的烧烤派对"));
        click(screen, "历史派对");
        waitFor(() -> shows(screen, "上周的KTV"));
    }

    @Test
    public void aRefusedPartyListEndsItsRefresh() {
        signIn("13800000001");
        for (String list : new String[]{"selectJoinedParty", "selectMyParty", "selectHistoryParty"}) {
            // All three list endpoints fail with a server error, so every tab's load ends in
            // failure.
            server.post("aggregation/app/v1/aggregation/party/" + list, c -> {
                throw new Call.Fail("500", "服务繁忙");
            });
        }
        MineHdActivity screen = start(MineHdActivity.class);
        String[] tabs = {"我加入的", "我举办的", "历史派对"};
        int[] lists = {R.id.smartRefreshJoin, R.id.smartRefreshHold, R.id.smartRefreshHistory};
        for (int i = 0; i < tabs.length; i++) {
            click(screen, tabs[i]);
            SmartRefreshLayout refresh = screen.findViewById(lists[i]);
            // autoRefresh returns true when it starts a refresh. The wait then needs the layout
            // back in the None state after the failed load, not left refreshing.
            assertTrue(refresh.autoRefresh());
            waitFor(() -> refresh.getState() == RefreshState.None);
        }
    }

    @Test
    public void seeMyGiftOrders() {
        Store.Account me = signIn("13800000001");
        synchronized (server.store) {
            Store.GiftOrder order = new Store.GiftOrder();
            order.orderNo = "G20240001";
            order.accountId = me.id;
            order.giftId = "1";
            order.number = 3;
            order.money = "30.00";
            order.status = 1;
            order.buyTime = server.store.now();
            server.store.giftOrders.put(order.orderNo, order);
        }
        // The gift name is read from the store's own catalogue, so the expected row text follows
        // whatever gift "1" is named.
        String giftName = server.store.gift("1").giftName;

        MineOrderActivity screen = start(MineOrderActivity.class);
        waitFor(() -> shows(screen, "订单号：G20240001"));
        // The row label is the gift name, "*" and the ordered count 3.
        waitFor(() -> shows(screen, giftName + "*3"));
        waitFor(() -> shows(screen, "支付成功"));
    }
}
