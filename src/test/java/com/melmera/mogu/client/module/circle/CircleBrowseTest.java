/*
 * Exercises the circle screens through helpers inherited from CircleTestCase, which create
 * accounts, posts and comments on the server's Store and find views by their visible text. Each
 * test creates its data first and builds the activity afterwards, so the first load already sees
 * it. Screens opened by a click are read from the activity's started intents and then launched by
 * hand. Joining a group is checked both in the UI and in the IM Store's membership of "team-1001";
 * for a signed-out visitor the member count must stay unchanged.
 */
package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.CircleActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melmera.mogu.client.module.circle.fragment.CircleBoutiqueFragment;

import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Call;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CircleBrowseTest extends CircleTestCase {

    @Test
    public void browseTheHotCirclesAndOpenOne() {
        Store.Account author = account("13800000002", "阿花");
        // The two posts go to circles c1 and c2; only the c1 post may show inside 吃货联盟.
        post(author, "c1", "火锅走起");
        post(author, "c2", "周末去爬山");
        // Built after posting, so the hot list loaded at start includes both posts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(main, "圈子");
        waitFor(() -> shows(main, "吃货联盟") && shows(main, "火锅走起"));
        click(main, "吃货联盟");

        // started takes the intent the click on the circle's name started, and launch builds that
        // activity from it.
        CircleActivity circle = launch(started(main, CircleActivity.class));
        waitFor(() -> shows(circle, "一起寻找城市里的好味道") && shows(circle, "火锅走起"));
        // The c2 post's absence shows that the circle page lists only its own circle's posts.
        assertFalse(shows(circle, "周末去爬山"));
    }

    @Test
    public void aRefusedHotListEndsTheRefreshAndLoadingMoreStillWorks() {
        post(account("13800000002", "阿花"), "c1", "火锅走起");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "圈子");
        waitFor(() -> shows(main, "火锅走起"));
        // From here on every hot-list call fails with code "500", both the refresh and the
        // load-more below.
        server.post("aggregation/app/v1/circle/findDynamicHotAppList", c -> {
            throw new Call.Fail("500", "服务繁忙");
        });
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshCircle);

        // The true result shows a refresh was triggered; the wait for state None requires the
        // failure to end it rather than leave it running.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> refresh.getState() == RefreshState.None);
        // Load-more must still start after the failed refresh and end the same way.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == RefreshState.None);
        // The post loaded before the failures stays shown.
        assertTrue(shows(main, "火锅走起"));
    }

    @Test
    public void joinACirclesGroupChat() {
        // The returned account's id is what the IM Store membership check below looks for.
        Store.Account me = signInWithIm("13800000003");
        CircleActivity circle = launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("circleId", "c1"));

        click(circle, "群组");
        waitFor(() -> shows(circle, "火锅爱好者"));
        // textView50 inside the row that shows 火锅爱好者 is the control that joins the group.
        inItemWith(circle, "火锅爱好者", R.id.textView50).performClick();

        // Joining is asynchronous; peek leaves the intent queued so started can take it next.
        waitFor(() -> shadowOf(circle).peekNextStartedActivity() != null);
        assertEquals("team-1001", started(circle, TeamMessageActivity.class).getStringExtra("account"));
        assertTrue(com.netease.nimlib.standin.Store.isMember("team-1001", me.id));
    }

    @Test
    public void seeACirclesBoutiquePosts() {
        Store.Account author = account("13800000004", "阿花");
        Store.Account lin = account("13800000005", "小林");
        // Only this post gets comments, three from 小林; the boutique tab is expected to list it and
        // not the uncommented one.
        Store.Dynamic popular = post(author, "c1", "火锅走起");
        post(author, "c1", "今天下雨");
        for (String words : new String[]{"算我一个", "我也去", "几点"}) {
            comment(lin, popular, words);
        }
        CircleActivity circle = launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("circleId", "c1"));
        // Both posts show first on the default tab.
        waitShows(circle, "火锅走起", "今天下雨");

        click(circle, "精华");

        // The 精华 tab is page 1 of the ViewPager.
        assertEquals(1, ((ViewPager) circle.findViewById(R.id.viewPager)).getCurrentItem());
        // get() throws if no CircleBoutiqueFragment has been added yet.
        View boutique = circle.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CircleBoutiqueFragment).findFirst().get().getView();
        waitFor(() -> text(boutique, "火锅走起") != null);
        assertNull(text(boutique, "今天下雨"));
    }

    @Test
    public void aMemberJoiningAgainIsToldAndTakenToTheChat() {
        signInWithIm("13800000006");
        CircleActivity circle = launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("circleId", "c1"));
        click(circle, "群组");
        waitFor(() -> shows(circle, "火锅爱好者"));
        inItemWith(circle, "火锅爱好者", R.id.textView50).performClick();
        waitFor(() -> shadowOf(circle).peekNextStartedActivity() != null);
        // Consumes the first join's chat start so that the second click's start is seen on its
        // own.
        started(circle, TeamMessageActivity.class);

        // Second click on a group the user has already joined.
        inItemWith(circle, "火锅爱好者", R.id.textView50).performClick();

        waitFor(() -> shadowOf(circle).peekNextStartedActivity() != null);
        // The repeated join gives the toast and still opens the same team's chat.
        assertEquals("已加入该群", ShadowToast.getTextOfLatestToast());
        assertEquals("team-1001", started(circle, TeamMessageActivity.class).getStringExtra("account"));
    }

    @Test
    public void aSignedOutVisitorIsSentToLogInToJoinAGroupOrPublish() {
        // Clears the saved user info, leaving the visitor signed out.
        MoCommonUtil.clearInfo();
        CircleActivity circle = launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("circleId", "c1"));
        waitShows(circle, "吃货联盟");

        circle.findViewById(R.id.NavigationViewFABtn).performClick();
        started(circle, SelectLoginActivity.class);

        click(circle, "群组");
        waitFor(() -> shows(circle, "火锅爱好者"));
        // Count taken before the click; equality afterwards shows that the signed-out click joined
        // nobody.
        int members = com.netease.nimlib.standin.Store.memberCount("team-1001");
        inItemWith(circle, "火锅爱好者", R.id.textView50).performClick();
        started(circle, SelectLoginActivity.class);
        assertEquals(members, com.netease.nimlib.standin.Store.memberCount("team-1001"));
    }
}
