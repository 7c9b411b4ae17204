/*
 * Tests liking, unliking and commenting on dynamics in a user's dynamic list. The tests also check
 * that a hidden dynamic stays hidden and that a page whose load failed is asked for again. open()
 * passes the owner's id as a long "userId" extra. Each test posts dynamics straight into the
 * server store, opens the list and waits for text to appear before acting. A row's like button
 * reads 点赞 when not liked and 取消 when liked. hideFrom() uses the permissions screen to hide the
 * signed-in user's dynamics from another account.
 */
package com.melmera.mogu.client.nim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.nim.NimTestCase;
import com.melmera.mogu.server.OldDynamicApi;
import com.melmera.mogu.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NIMDynamicListActivityTest extends NimTestCase {

    private NIMDynamicListActivity open(Store.Account owner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NIMDynamicListActivity.class)
                .putExtra("userId", Long.parseLong(owner.id));
        return Robolectric.buildActivity(NIMDynamicListActivity.class, intent).setup().get();
    }

    @Test
    public void likesAndCommentsOnAUsersDynamic() {
        Store.Dynamic d = OldDynamicApi.post(t.server.store, other.id, "周末去爬山", "http://127.0.0.1:18080/serve/a.png");
        NIMDynamicListActivity activity = open(other);
        View root = activity.getWindow().getDecorView();
        waitFor("the dynamic", () -> text(root, "周末去爬山") != null);

        // When a row is liked its 点赞 becomes 取消, so the wait on 取消 is the sign that the like was
        // accepted.
        text(root, "点赞").performClick();
        waitFor("the like", () -> text(root, "取消") != null);
        assertTrue(t.read(() -> d.likes.contains(me.id)));

        text(root, "评论").performClick();
        // Tapping 评论 shows the comment bar at once, with no server round trip.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout).getVisibility());
        EditText box = activity.findViewById(R.id.editText);
        box.setText("带上我");
        activity.findViewById(R.id.textView).performClick();
        // The input box holds the typed text until the comment is sent, then empties.
        waitFor("the comment", () -> box.length() == 0 && text(root, "带上我") != null);
        assertTrue(t.read(() -> t.server.store.comments.values().stream()
                .anyMatch(c -> c.dynamicId.equals(d.id) && c.accountId.equals(me.id) && c.content.equals("带上我"))));
    }

    @Test
    public void cancelsALike() {
        Store.Dynamic d = OldDynamicApi.post(t.server.store, other.id, "周末去爬山");
        // The like is stored before the list opens, so the first load already shows 取消.
        t.read(() -> d.likes.add(me.id));
        NIMDynamicListActivity activity = open(other);
        View root = activity.getWindow().getDecorView();
        waitFor("the dynamic", () -> text(root, "取消") != null);

        text(root, "取消").performClick();
        waitFor("the like to go", () -> text(root, "点赞") != null);
        assertTrue(t.read(() -> d.likes.isEmpty()));
    }

    @Test
    public void eachDynamicShowsItsOwnLike() {
        Store.Dynamic hike = OldDynamicApi.post(t.server.store, other.id, "周末去爬山");
        Store.Dynamic fish = OldDynamicApi.post(t.server.store, other.id, "周日去钓鱼");
        NIMDynamicListActivity activity = open(other);
        View root = activity.getWindow().getDecorView();
        waitFor("the dynamics", () -> text(root, "周末去爬山") != null && text(root, "周日去钓鱼") != null);

        // text() finds the first 点赞 in the view tree; after that row turns to 取消, the next lookup
        // finds the other dynamic's button.
        text(root, "点赞").performClick();
        waitFor("the like", () -> text(root, "取消") != null);
        // The other dynamic still offers a like, and a tap likes it too.
        text(root, "点赞").performClick();
        waitFor("both likes", () -> t.read(() -> hike.likes.contains(me.id) && fish.likes.contains(me.id)));
    }

    @Test
    public void hiddenDynamicsStayHiddenFromThatUser() {
        OldDynamicApi.post(t.server.store, me.id, "只给朋友看");
        NIMDynamicListActivity own = open(me);
        waitFor("my dynamic", () -> text(own.getWindow().getDecorView(), "只给朋友看") != null);

        // The setting is made while 阿明 is signed in, because it is his dynamics that are being
        // hidden; only then does the test switch to 小红.
        hideFrom(other);
        t.signIn(other);
        NIMDynamicListActivity theirs = open(me);
        // The list's rows are laid out after the toast, on a later turn of the main looper.
        waitFor("the empty page", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast())
                && text(theirs.getWindow().getDecorView(), "阿明") != null);
        // The header shows 阿明 while his dynamic is absent, which shows the page loaded and the
        // dynamic was filtered out.
        assertNull(text(theirs.getWindow().getDecorView(), "只给朋友看"));
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() {
        OldDynamicApi.post(t.server.store, other.id, "周末去爬山");
        NIMDynamicListActivity activity = open(other);
        waitFor("the dynamic", () -> text(activity.getWindow().getDecorView(), "周末去爬山") != null);
        // The route handler runs on the server's thread while the test thread reads the list, so
        // the list must be safe to use from both.
        List<String> pages = new CopyOnWriteArrayList<>();
        // Replaces the list endpoint for this test. It records the pageNum from each JSON body, or
        // "" when there is none, then answers 500 with no body (length -1).
        t.server.route("/serve/user/app/v1/userinfo/selDynamicByUserId", exchange -> {
            Matcher m = Pattern.compile("\"pageNum\":(\\d+)")
                    .matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            pages.add(m.find() ? m.group(1) : "");
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        waitFor("the failed page", () -> pages.size() == 1);
        // a second pull once the first has failed asks for the same page
        waitFor("a second pull", refresh::autoLoadMore);
        waitFor("the page again", () -> pages.size() == 2);
        // Both requests carry the same pageNum, so a failed page does not move the list on to the
        // next page.
        assertEquals(pages.get(0), pages.get(1));
    }

    private void hideFrom(Store.Account a) {
        // The permissions screen takes the other user's id as a String extra, while the list
        // screens take a long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NIMDynamicPermissionsActivity.class).putExtra("userId", a.id);
        NIMDynamicPermissionsActivity permissions = Robolectric.buildActivity(NIMDynamicPermissionsActivity.class, intent).setup().get();
        permissions.findViewById(R.id.switchValue).performClick();
        // The screen closes itself once the setting is saved, so finishing marks the save as done.
        waitFor("the setting", () -> permissions.isFinishing());
    }
}
