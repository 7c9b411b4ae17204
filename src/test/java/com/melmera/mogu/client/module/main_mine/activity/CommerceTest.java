package com.melmera.mogu.client.module.main_mine.activity;

import static com.melmera.mogu.client.module.main_mine.MineTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.melmera.mogu.server.OldMineApi;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommerceTest {
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000004");
        MapManager.getInstance(RuntimeEnvironment.getApplication()).setLatitude("39.9");
        MapManager.getInstance(RuntimeEnvironment.getApplication()).setLongitude("116.4");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** A party of the first seed merchant that the signed-in user has joined. */
    private Store.Party party(String theme, int status) {
        return t.read(() -> {
            Store s = t.server.store;
            Store.Party p = new Store.Party();
            p.id = String.valueOf(900 + s.parties.size());
            p.initiatorId = t.me.id;
            p.sellerId = s.seed.sellers.get(0).sellerId;
            p.theme = theme;
            p.beginTime = s.now() + 3600_000;
            p.maxNumber = 4;
            p.status = status;
            p.createTime = s.now();
            Store.Member m = new Store.Member();
            m.accountId = t.me.id;
            m.joinTime = s.now();
            p.members.put(t.me.id, m);
            s.parties.put(p.id, p);
            return p;
        });
    }

    @Test
    public void addAndRemoveAFavouriteActivity() throws Exception {
        Store.Party p = party("周末桌游", 0);
        ApiStores api = AppClient.getInstance().getApiService(ApiStores.class, true);
        assertTrue(api.addCollectByActivity(new RequestParam<>().addParameterAtTopLevel("id", p.id).build()).execute().body().getSuccess());

        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.textView_activityTitle).contains("周末桌游")));

        assertTrue(api.delCollectByActivity(new RequestParam<>().addParameterAtTopLevel("id", p.id).build()).execute().body().getSuccess());
        assertTrue(OldMineApi.favourites(t.server.store, t.me.id).isEmpty());
        assertEquals("未收藏该活动", api.delCollectByActivity(new RequestParam<>().addParameterAtTopLevel("id", p.id).build())
                .execute().body().getMsg());
    }

    @Test
    public void seeOrdersByState() {
        party("待出行的局", 0);
        Store.Party paying = party("待付款的局", 5);
        t.read(() -> {
            Store.Share share = new Store.Share();
            share.accountId = t.me.id;
            share.cents = 8800;
            paying.bill.add(share);
            return null;
        });
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.textView_orderNumber).size() == 1));
        assertEquals(List.of("订单编号:O900-" + t.me.id), rows(a, R.id.recyclerView, R.id.textView_orderNumber));
    }

    @Test
    public void seeTransactionsAndOneDetail() {
        t.read(() -> {
            Store.GiftOrder o = new Store.GiftOrder();
            o.orderNo = "G1001";
            o.accountId = t.me.id;
            o.giftId = t.server.store.seed.gifts.get(0).giftId;
            o.number = 2;
            o.money = "12.50";
            o.status = 1;
            o.buyTime = t.server.store.now();
            t.server.store.giftOrders.put(o.orderNo, o);
            return null;
        });
        TradingListActivity a = Robolectric.buildActivity(TradingListActivity.class).setup().get();
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.textViewMoney).size() == 1));
        assertEquals("-¥12.5", rows(a, R.id.recyclerView, R.id.textViewMoney).get(0));

        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.relativeLayout).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        TradingDetailActivity d = Robolectric.buildActivity(TradingDetailActivity.class, detail).setup().get();
        assertEquals("支付", ((LabelTextView) d.findViewById(R.id.tsv_type)).getValue());
        assertEquals("-¥12.5", ((LabelTextView) d.findViewById(R.id.tsv_payment_amount)).getValue());
        assertEquals("G1001", ((LabelTextView) d.findViewById(R.id.tsv_consumption_number)).getValue());
    }

    @Test
    public void seeTheCreditList() {
        CreditListActivity a = Robolectric.buildActivity(CreditListActivity.class).setup().get();
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.tv_label).size() == 1));
        assertEquals("REGISTER", rows(a, R.id.recyclerView, R.id.tv_label).get(0));
        assertEquals("100.0", rows(a, R.id.recyclerView, R.id.tv_credit_number).get(0));
    }
}
