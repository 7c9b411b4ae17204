/*
 * Drives the home tab of MainActivity against server data created through HomeTestSupport helpers,
 * and reads or changes the server's Store only while holding its lock. home() builds a fresh
 * MainActivity, keeps it in the main field for the shadow checks that follow, and returns the
 * fragment registered under TAB_INDEX; shown() reads the party list straight from the adapter's
 * data. The tests cover paging and refreshing the party list, a party's menu and avatar, the
 * banners and which browser pages get the "android" bridge, the gift and scan icons of the home
 * bar, the release button and following from the popularity header.
 */
package com.melmera.mogu.client.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmera.mogu.basic.view.qrcode.BrcodeActivity;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.module.main.activity.HomeGiftListActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main.fragment.HomeFragment;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeFragmentTest extends HomeTestSupport {

    /**
     * Set by home(), so each test calls home() before any check on main.
     */
    private MainActivity main;

    private HomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is the one tagged with TAB_INDEX as a string.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_INDEX));
    }

    @SuppressWarnings("unchecked")
    private static List<PartyListResponse> shown(RecyclerView list) {
        // Reads the adapter's backing list, which is filled before rows are laid out, hence the
        // unchecked cast to the party adapter.
        return ((BaseQuickAdapter<PartyListResponse, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theListShowsTheServersPartiesPagesOnScrollAndRefreshes() {
        Store.Account host = user("13900000001", "阿团", "F");
        for (int i = 1; i <= 12; i++) {
            party("p" + i, host, "周末聚会" + i, i);
        }
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        // With 12 parties the first page holds 10.
        waitFor(() -> shown(list).size() == 10);
        assertEquals("周末聚会1", shown(list).get(0).getTheme());
        // Laying out the window is needed before texts can find the rendered rows.
        layout(list.getRootView());
        assertTrue(texts(list).contains("周末聚会1"));
        assertTrue(texts(list).contains("阿团"));

        scrollToEnd(list);
        // Scrolling to the end loads the second page: 10 + 2 = 12.
        waitFor(() -> shown(list).size() == 12);
        assertEquals("周末聚会12", shown(list).get(11).getTheme());

        party("p13", host, "新来的聚会", 0);
        // The lock is held because the server reads the store on its own thread.
        synchronized (server.store) {
            server.store.parties.get("p13").beginTime = server.store.now() + HOUR / 2;
        }
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.smartRefreshHome);
        refresh.autoRefresh();
        // A refresh starts again from the first page.
        waitFor(() -> "新来的聚会".equals(shown(list).get(0).getTheme()));
        // After the refresh only the first page is shown: 10 of the 13 parties, with the new one
        // first.
        assertEquals(10, shown(list).size());
        assertTrue(!refresh.isRefreshing());
    }

    @Test
    public void aHomeWithoutPartiesShowsTheEmptyFooter() {
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // With no parties the adapter adds one footer and its data stays empty.
        waitFor(() -> adapter.getFooterLayoutCount() == 1);
        assertEquals(0, shown(list).size());
    }

    @Test
    public void followTheInitiatorFromAPartysMenu() {
        Store.Account me = signIn("13900000002");
        Store.Account host = user("13900000003", "阿团", "F");
        party("p1", host, "火锅局", 3);
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        waitFor(() -> shown(list).size() == 1);
        layout(list.getRootView());
        // Position 1 is the first party, because the adapter's header takes position 0.
        View item = list.getLayoutManager().findViewByPosition(1);
        item.findViewById(R.id.ivMore).performClick();
        // Idling the main looper lets the popup show before latestPopup reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View menu = latestPopup().getContentView();
        android.widget.TextView follow = menu.findViewById(R.id.tvAttentionValue);
        // The follow label is loaded asynchronously, so it is awaited before clicking.
        waitFor(() -> "关注".equals(follow.getText().toString()));
        menu.findViewById(R.id.rlAttention).performClick();
        // The follow counts only once it is recorded in the store, read under the lock.
        waitFor(() -> {
            synchronized (server.store) {
                return me.follows.containsKey(host.id);
            }
        });
        // Following also closes the menu.
        waitFor(() -> !latestPopup().isShowing());
    }

    @Test
    public void aGuestOpeningAPartysMenuIsSentToSignIn() {
        Store.Account host = user("13900000004", "阿团", "F");
        party("p1", host, "火锅局", 3);
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        waitFor(() -> shown(list).size() == 1);
        layout(list.getRootView());
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivMore).performClick();
        // No one is signed in, so the menu click starts the login screen instead.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theInitiatorsAvatarOpensTheirPage() {
        Store.Account host = user("13900000005", "阿团", "F");
        party("p1", host, "火锅局", 3);
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        waitFor(() -> shown(list).size() == 1);
        layout(list.getRootView());
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivHead).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PeopleNewsActivity.class.getName(), next.getComponent().getClassName());
        // The initiator's id travels in the "circleId" extra.
        assertEquals(host.id, next.getStringExtra("circleId"));
    }

    @Test
    public void aBannerOpensItsPage() {
        RecyclerView list = home().getView().findViewById(R.id.rvHome);
        // The ViewPager is the first child of the banner view inside the adapter's header.
        ViewPager slides = (ViewPager) ((ViewGroup) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout()
                .findViewById(R.id.bannerHome)).getChildAt(0);
        // The three slides come from the seeded banners.
        waitFor(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 3);
        layout(list.getRootView());
        slides.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowerActivity.class.getName(), next.getComponent().getClassName());
        BrowerActivity page = Robolectric.buildActivity(BrowerActivity.class, next).setup().get();
        assertEquals("关于魔咕", ((TextView) page.findViewById(R.id.titleName)).getText().toString());
        // The first banner opens the in-app browser on a bundled asset page.
        assertEquals("file:///android_asset/m/company.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheBridge() {
        synchronized (server.store) {
            // The first banner's link is moved to an outside host before the home loads.
            server.store.seed.banners.get(0).put("linkUrl", "http://other.example/offer");
        }
        RecyclerView list = home().getView().findViewById(R.id.rvHome);
        ViewPager slides = (ViewPager) ((ViewGroup) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout()
                .findViewById(R.id.bannerHome)).getChildAt(0);
        waitFor(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 3);
        layout(list.getRootView());
        slides.getChildAt(0).performClick();
        // The outside link opens the browser without the bridge.
        assertNull(bridge(shadowOf(main).getNextStartedActivity()));

        // Started directly rather than through a banner; both this address and one built on
        // server_url get the bridge.
        BrowerActivity.startActivity(main, "http://app.example/m/company", "关于我们");
        assertNotNull(bridge(shadowOf(main).getNextStartedActivity()));
        BrowerActivity.startActivity(main, main.getString(R.string.server_url) + "m/offer", "活动");
        assertNotNull(bridge(shadowOf(main).getNextStartedActivity()));
    }

    /** The "android" JS bridge of the in-app browser that next opens, or null. */
    private static Object bridge(Intent next) {
        // Builds the browser from the intent and returns the JavaScript interface its WebView
        // registered as "android".
        BrowerActivity page = Robolectric.buildActivity(BrowerActivity.class, next).setup().get();
        return shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("android");
    }

    /** The home bar's icon described as description (the scan and gift icons have no id). */
    private View icon(String description) {
        ArrayList<View> found = new ArrayList<>();
        // only shown views are found, and the gift icon shows once the unread gifts have loaded
        waitFor(() -> {
            main.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !found.isEmpty();
        });
        // The first view matching the description.
        return found.get(0);
    }

    @Test
    public void theGiftIconOpensTheGiftMessagesWhichAreReadOnReturn() {
        Store.Account me = signIn("13900000006");
        Store.Account fan = user("13900000007", "小粉丝", "M");
        Store.Message message;
        synchronized (server.store) {
            // A gift message from fan to me, kept so its read flag can be checked at the end.
            message = server.store.message(me.id, Store.Message.GIFT, fan.id, Map.of("fromId", fan.id,
                    "fromName", "小粉丝", "giftName", "玫瑰", "giftCount", "3"));
        }
        home();
        View gifts = icon("礼物消息");
        // The icon becomes visible only after the unread gift has loaded.
        waitFor(() -> gifts.getVisibility() == View.VISIBLE);
        gifts.performClick();
        // The gift list is started for a result, and that result later hides the icon.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(HomeGiftListActivity.class.getName(), opened.intent.getComponent().getClassName());

        HomeGiftListActivity page = Robolectric.buildActivity(HomeGiftListActivity.class, opened.intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rvGiftList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list.getRootView());
        assertTrue(texts(list).contains("小粉丝"));
        assertTrue(texts(list).contains("玫瑰"));

        // The back key, sent as onKeyUp, finishes the page with a result.
        page.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        // The page's result is handed to main by hand; then the icon hides and the message counts
        // as read.
        shadowOf(main).receiveResult(opened.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(() -> gifts.getVisibility() == View.GONE);
        synchronized (server.store) {
            assertTrue(message.read);
        }
    }

    /** A picture of a QR code holding text, as a file the picker could return. */
    private static String qrPicture(String text) throws Exception {
        // A 300×300 matrix; each true cell becomes a black pixel and each false one white.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The temporary file path stands where a picture picker's result would go.
        File f = File.createTempFile("qrcode", ".png");
        javax.imageio.ImageIO.write(img, "png", f);
        return f.getPath();
    }

    /** Scans the picture of a QR code holding text from the home bar's scan icon, through the album. */
    private void scan(String text) throws Exception {
        home();
        icon("扫一扫").performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BrcodeActivity.class.getName(), opened.intent.getComponent().getClassName());
        BrcodeActivity scanner = Robolectric.buildActivity(BrcodeActivity.class, opened.intent).setup().get();
        scanner.findViewById(R.id.ivAlbum).performClick();
        Intent picker = shadowOf(scanner).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(List.of(qrPicture(text)));
        // The picker's result carries the path in the "selectItems" string list.
        shadowOf(scanner).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        // The scanner decodes the picture and finishes.
        waitFor(scanner::isFinishing);
        // Clears main's earlier starts so later checks only see what handling the scan result
        // starts.
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(opened.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void aScannedCardCodeOpensThatUsersPage() throws Exception {
        Store.Account host = user("13900000008", "阿团", "F");
        // JSON with type 0 and the host's id as data.
        scan("{\"type\":0,\"data\":\"" + host.id + "\"}");
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The user page is started through the application, so its shadow is the one checked.
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(PeopleNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(host.id, next.getStringExtra("circleId"));
    }

    @Test
    public void aCodeThatIsNotTheAppsOpensNothing() throws Exception {
        // Any text not in the app's form gives a toast and starts nothing, checked on both the
        // application and main.
        scan("https://example.com/");
        waitFor(() -> "只能识别魔咕专属二维码哟~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theReleaseButtonLaunchesAParty() {
        signIn("13900000009");
        home();
        ((View) main.findViewById(R.id.ivRelease).getParent()).performClick();
        // The click goes to ivRelease's parent view.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LaunchPartyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aGuestsReleaseButtonSendsThemToLogIn() {
        home();
        ((View) main.findViewById(R.id.ivRelease).getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectLoginActivity.class.getName(), next.getComponent().getClassName());
        // A guest stays on the home tab.
        assertEquals(MainActivity.TAB_INDEX, main.getCurrentTab());
    }

    @Test
    public void followTheMostPopularFromTheHeaderOnlyOnce() {
        Store.Account me = signIn("13900000010");
        Store.Account giver = user("13900000015", "大方哥", "M");
        Store.Account anna = user("13900000016", "安娜", "F");
        // Gift totals of 50, 30 and 10; 安娜, with the most, is expected first in the header.
        gift(giver, anna, 50);
        gift(giver, user("13900000017", "贝拉", "F"), 30);
        gift(giver, user("13900000018", "卡尔", "M"), 10);
        RecyclerView list = home().getView().findViewById(R.id.rvHome);
        TextView follow = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.tvFollowOne);
        TextView name = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.tvPopuNameOne);
        waitFor(() -> "安娜".equals(name.getText().toString()));
        assertEquals("关注", follow.getText().toString());
        // the three most popular stand side by side
        layout(list.getRootView());
        // Same y and a larger x show the first two popular avatars side by side.
        int[] one = new int[2];
        int[] two = new int[2];
        list.findViewById(R.id.ivPopuOne).getLocationInWindow(one);
        list.findViewById(R.id.ivPopuTwo).getLocationInWindow(two);
        assertEquals(one[1], two[1]);
        assertTrue(two[0] > one[0]);
        follow.performClick();
        // A follow reloads the header, which then shows the user as followed.
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        synchronized (server.store) {
            assertTrue(me.follows.containsKey(anna.id));
        }
        // A second click on the followed user gives the toast, read right after the click without
        // a wait.
        follow.performClick();
        assertEquals("你已经关注了！", ShadowToast.getTextOfLatestToast());
    }
}
