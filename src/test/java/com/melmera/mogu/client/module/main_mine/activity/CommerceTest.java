/*
 * Tests the commerce parts of the mine section against a local server, using a signed-in account
 * created fresh for each test. Favourites are added and removed through the app's own Retrofit
 * service, which carries the session. The lists are then checked in the favourite, order,
 * transaction and credit screens. Activities and gift orders are placed straight into the server
 * store through helpers, before the screen that lists them is built.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static com.melmera.mogu.client.module.main_mine.MineTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.module.business.activity.BusinessDetailesActivity;
import com.melmera.mogu.client.module.huodong.OldApiSession;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.melmera.mogu.client.module.main_mine.fragment.CollectionMerchantFragment;
import com.melmera.mogu.server.OldHuodongApi;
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
        // the area table the app sets up at its start (IndexActivity)
        com.melmera.mogu.client.module.login.OldApiTestSupport.areaTableNotYetCopied();
        // The area table is marked as not yet copied before createDataBase, so the call sets it up
        // again for this test's app. The session is then placed at a fixed position, 39.9 by
        // 116.4.
        AreaManager.createDataBase(RuntimeEnvironment.getApplication());
        OldApiSession.locate(39.9, 116.4);
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** An older activity at the seed goods 1001 (a hotpot for two), launched by someone else. */
    private String activity() {
        // The host phone is "139" followed by a random eight-digit number from 10000000 up to
        // 18999998, giving an eleven-digit number. Repeated calls in one test therefore usually
        // get distinct hosts.
        Store.Account host = t.read(() -> t.server.store.createAccount("139" + (10000000 + (int) (Math.random() * 8999999)), null));
        // The activity is opened at seed goods 1001 with 4 as its count argument, and a time five
        // hours ahead (5 * 3600000 ms).
        return OldHuodongApi.openActivity(t.server, host.id, 1001, 4, System.currentTimeMillis() + 5 * 3600_000L);
    }

    @Test
    public void addAndRemoveAFavouriteActivity() throws Exception {
        String id = activity();
        ApiStores api = AppClient.getInstance().getApiService(ApiStores.class, true);
        assertTrue(api.addCollectByActivity(new RequestParam<>().addParameterAtTopLevel("id", id).build()).execute().body().getSuccess());

        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // The favourites screen loads over the network, so the test waits until the activity's
        // title shows among the row titles.
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.textView_activityTitle).contains("老川渝火锅双人套餐")));

        assertTrue(api.delCollectByActivity(new RequestParam<>().addParameterAtTopLevel("id", id).build()).execute().body().getSuccess());
        // After removal the server's favourite list for this user is empty, and a second removal
        // is refused with a message instead of succeeding again.
        assertTrue(OldMineApi.favourites(t.server.store, t.me.id).isEmpty());
        assertEquals("未收藏该活动", api.delCollectByActivity(new RequestParam<>().addParameterAtTopLevel("id", id).build())
                .execute().body().getMsg());
    }

    @Test
    public void aFavouriteIsAddedAfterTheAccessTokenExpired() throws Exception {
        // Every access token is expired before the call. A successful response therefore means the
        // client obtained a valid token on its own and the request still went through.
        t.server.expireAccessTokens();
        ApiStores api = AppClient.getInstance().getApiService(ApiStores.class, true);
        retrofit2.Response<com.melmera.mogu.client.app.model.BaseModel> r =
                api.addCollectByGoods(new RequestParam<>().addParameterAtTopLevel("id", "1001").build()).execute();
        assertTrue(r.isSuccessful() && r.body().getSuccess());
    }

    @Test
    public void seeFavouriteMerchantsNewestFirstAndOpenOne() throws Exception {
        ApiStores api = AppClient.getInstance().getApiService(ApiStores.class, true);
        for (String goods : new String[] {"1001", "1002"}) {
            assertTrue(api.addCollectByGoods(new RequestParam<>().addParameterAtTopLevel("id", goods).build()).execute().body().getSuccess());
            // The short sleep gives the two favourites distinct times, so newest-first order is
            // decided: 1002 is added last and must be the first row.
            Thread.sleep(5);
        }
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        Fragment merchants = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectionMerchantFragment).findFirst().get();
        RecyclerView list = merchants.getView().findViewById(R.id.recyclerView);
        assertTrue(MineTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // The list is measured and laid out by hand at a tall fixed size so both rows become child
        // views. Without this, getChildAt would have no rows to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals("炭火烧烤四人餐", ((TextView) list.getChildAt(0).findViewById(R.id.tv_business_name)).getText().toString());
        assertEquals("老川渝火锅双人套餐", ((TextView) list.getChildAt(1).findViewById(R.id.tv_business_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ll_business_list).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BusinessDetailesActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the first row opens the details of goods 1002, passed as listId inside the
        // bundle extra.
        assertEquals("1002", detail.getBundleExtra("bundle").getString("listId"));
    }

    @Test
    public void seeOrdersByState() {
        String going = activity();
        // The last argument separates a membership with the bond paid from one still to pay. Only
        // the paid one belongs in the first tab, hence exactly one order row.
        OldHuodongApi.addMember(t.server, going, t.me.id, true);
        String paying = activity();
        OldHuodongApi.addMember(t.server, paying, t.me.id, false);
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // the first tab: activities to go to (bond paid)
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.textView_orderNumber).size() == 1));
        String number = rows(a, R.id.recyclerView, R.id.textView_orderNumber).get(0);
        assertTrue(number, number.startsWith("订单编号:"));
    }

    @Test
    public void theNextPageOfOrdersIsAppended() {
        // Eleven paid memberships fill a first page of ten and leave one for the next. Loading
        // more must append that one to reach 11, not replace the list.
        for (int i = 0; i < 11; i++) {
            OldHuodongApi.addMember(t.server, activity(), t.me.id, true);
        }
        OrderListActivity a = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertTrue(MineTestSupport.await(() -> list.getAdapter().getItemCount() == 10));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertTrue(MineTestSupport.await(() -> list.getAdapter().getItemCount() == 11));
    }

    @Test
    public void seeTransactionsAndOneDetail() {
        // The gift order goes straight into the server store, dated by the store's clock. Its
        // money of 12.50 is later shown as -¥12.5, without the trailing zero.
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
        // The detail screen is built from the intent the list row started, so its labels show what
        // the row passed on.
        TradingDetailActivity d = Robolectric.buildActivity(TradingDetailActivity.class, detail).setup().get();
        assertEquals("支付", ((LabelTextView) d.findViewById(R.id.tsv_type)).getValue());
        assertEquals("-¥12.5", ((LabelTextView) d.findViewById(R.id.tsv_payment_amount)).getValue());
        assertEquals("G1001", ((LabelTextView) d.findViewById(R.id.tsv_consumption_number)).getValue());
    }

    @Test
    public void seeTheCreditList() {
        CreditListActivity a = Robolectric.buildActivity(CreditListActivity.class).setup().get();
        // A fresh account has exactly one credit entry, labelled REGISTER and worth 100.0.
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.tv_label).size() == 1));
        assertEquals("REGISTER", rows(a, R.id.recyclerView, R.id.tv_label).get(0));
        assertEquals("100.0", rows(a, R.id.recyclerView, R.id.tv_credit_number).get(0));
    }
}
