/*
 * Drives the merchant screens under Robolectric against a local MoguServer that setUp starts and
 * tearDown stops, with a freshly registered user signed in before each test. Each screen is built
 * from an intent with setup(), then polled with waitFor until the server's answer is bound into
 * views, because data arrives asynchronously. The first test carries the list into the filter
 * screen and hands the filter's result back to the list's shadow by hand, then opens one
 * merchant's details and its comments. The other tests replace one server route to check picture
 * binding after a refresh, and clear the "MAP" preferences to check the nearby list.
 */
package com.melmera.mogu.client.module.business;

import static com.melmera.mogu.client.module.huodong.OldApiSession.findText;
import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.business.activity.BusinessActivity;
import com.melmera.mogu.client.module.business.activity.BusinessDetailesActivity;
import com.melmera.mogu.client.module.business.activity.BusinessUserCommentActivity;
import com.melmera.mogu.client.module.huodong.OldApiSession;
import com.melmera.mogu.client.module.screen.activity.ScreenBusinessActivity;
import com.melmera.mogu.server.MoguServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Merchants of a category: the list, the filter screen, one merchant's details and its comments.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessBrowseTest {

    /**
     * Set in setUp; the pictures test uses it to replace the answer of one route partway through.
     */
    private MoguServer server;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        // The user is registered on the server that was just started, so signIn must follow start.
        OldApiSession.signIn(server, OldApiSession.newUser(server, "13900000001"));
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    @Test
    public void browseFilterOpenAMerchantAndReadItsComments() {
        // BusinessActivity reads its category from the "categoryId" extra; the waits below expect
        // category "1" to hold exactly two merchants.
        Intent open = new Intent().putExtra("categoryId", "1");
        // setClass points the same intent at BusinessActivity with the application as context;
        // setup() runs create, start and resume, which begins the first load.
        BusinessActivity list = Robolectric.buildActivity(BusinessActivity.class, open.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), BusinessActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Category 1 (美食): the hot-pot and the barbecue merchants.
        waitFor("the merchants of the category", () -> rows.getAdapter().getItemCount() == 2);
        // The adapter count can be right before rows are laid out, so this wait also requires the
        // row text to be findable as a view.
        waitFor("rows laid out", () -> findText(rows, "炭火烧烤四人餐") != null);
        assertNotNull(findText(rows, "老川渝火锅双人套餐"));

        // The filter screen offers the category's sub-categories; 烧烤 keeps only the barbecue.
        list.findViewById(R.id.imageView_screen).performClick();
        // The list started the filter for a result; getNextStartedActivityForResult consumes that
        // record, so later reads only see newer starts.
        ShadowActivity shadowList = shadowOf(list);
        Intent toFilter = shadowList.getNextStartedActivityForResult().intent;
        assertEquals(ScreenBusinessActivity.class.getName(), toFilter.getComponent().getClassName());
        // Building the filter from the exact intent the list sent gives it the same extras the
        // list passed.
        ScreenBusinessActivity filter = Robolectric.buildActivity(ScreenBusinessActivity.class, toFilter).setup().get();
        RecyclerView classify = filter.findViewById(R.id.recyclerView_classify);
        waitFor("the sub-categories", () -> findText(classify, "烧烤") != null);
        findText(classify, "烧烤").performClick();
        filter.findViewById(R.id.textView_confirm).performClick();
        ShadowActivity shadowFilter = shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());
        // Separately built activities don't pass results to each other, so the filter's result is
        // fed to the list's onActivityResult here; passing toFilter matches the recorded request.
        shadowList.receiveResult(toFilter, Activity.RESULT_OK, shadowFilter.getResultIntent());
        // One row, the barbecue present and the hot-pot absent together show that the list
        // reloaded with the chosen sub-category.
        waitFor("the filtered list", () -> rows.getAdapter().getItemCount() == 1);
        waitFor("the filtered row", () -> findText(rows, "炭火烧烤四人餐") != null);
        assertNull(findText(rows, "老川渝火锅双人套餐"));

        // Opening the merchant shows its details and first comments.
        Intent toDetails = new Intent(list, BusinessDetailesActivity.class);
        // The details screen reads its id from a Bundle nested under the "bundle" extra; "1001" is
        // the hot-pot merchant, as the name wait below confirms.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("listId", "1001");
        toDetails.putExtra("bundle", bundle);
        BusinessDetailesActivity details = Robolectric.buildActivity(BusinessDetailesActivity.class, toDetails).setup().get();
        TextView name = details.findViewById(R.id.tv_business_detaile_name);
        // Only the name is waited for; the price and the comment label are then read at once,
        // which relies on them being bound in the same pass.
        waitFor("the merchant's details", () -> "老川渝火锅双人套餐".contentEquals(name.getText()));
        assertEquals("¥88", ((TextView) details.findViewById(R.id.tv_per_capita_num)).getText().toString());
        TextView see = details.findViewById(R.id.tv_business_see);
        // The label carries the comment count, 2, the same number of comment rows expected later.
        assertEquals("查看2条评论", see.getText().toString());
        // Near the location the app took at its start: the barbecue.
        RecyclerView nearby = details.findViewById(R.id.rv_business_nearby);
        waitFor("the nearby merchants", () -> findText(nearby, "炭火烧烤四人餐") != null);

        see.performClick();
        // The comments screen is started plainly, not for a result, so the plain started-activity
        // queue is read.
        Intent toComments = shadowOf(details).getNextStartedActivity();
        assertEquals(BusinessUserCommentActivity.class.getName(), toComments.getComponent().getClassName());
        BusinessUserCommentActivity comments = Robolectric.buildActivity(BusinessUserCommentActivity.class, toComments).setup().get();
        RecyclerView commentRows = comments.findViewById(R.id.recycler_user_comment);
        waitFor("the comments", () -> commentRows.getAdapter().getItemCount() == 2);
        waitFor("comment rows laid out", () -> findText(commentRows, "锅底很香，毛肚新鲜，服务热情，下次还来。") != null);
        // The second text is the merchant's reply, shown alongside the comment.
        assertNotNull(findText(commentRows, "感谢您的认可！"));
    }

    @Test
    public void aCommentsPicturesShowInTheRowOfACommentWithout() {
        android.os.Bundle bundle = new android.os.Bundle();
        // The comments screen takes its id as a long under "id" in the bundle that withBundle
        // wraps into the intent.
        bundle.putLong("id", 1004);
        BusinessUserCommentActivity comments = Robolectric.buildActivity(BusinessUserCommentActivity.class,
                OldApiSession.withBundle(BusinessUserCommentActivity.class, bundle)).setup().get();
        RecyclerView commentRows = comments.findViewById(R.id.recycler_user_comment);
        // This first load is answered by the server's own route, with a comment that has no
        // pictures.
        waitFor("the comment without pictures", () -> findText(commentRows, "游戏很多，老板会教新手，环境安静。") != null);
        // The refresh answers one comment with two pictures, bound to the same row.
        server.route("/serve/evaluate/app/v1/goods/comment/findGoodsComment", exchange -> {
            // One list item whose images array holds two URLs, inside the same response envelope
            // the server otherwise sends, with hasNextPage false.
            byte[] body = ("{\"success\":true,\"fail\":false,\"code\":\"200\",\"subCode\":\"200\",\"data\":{\"list\":[{"
                    + "\"name\":\"桌游新手\",\"headImg\":\"\",\"estimate\":50,\"content\":\"第一次来，玩得很开心。\","
                    + "\"images\":[\"http://127.0.0.1:18080/serve/a.png\",\"http://127.0.0.1:18080/serve/b.png\"],"
                    + "\"createTime\":1700600000000,\"businessReturn\":\"\"}],\"hasNextPage\":false}}")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            // The length is the byte count, not the character count; each Chinese character takes
            // three bytes in UTF-8.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response so the client can finish reading it.
            exchange.close();
        });
        ((SmartRefreshLayout) comments.findViewById(R.id.refreshLayout_user_comment)).autoRefresh();
        waitFor("the comment with pictures", () -> findText(commentRows, "第一次来，玩得很开心。") != null);
        // The picture list is looked up from the content text's parent, so it is the one inside
        // the refreshed comment's row.
        RecyclerView pictures = ((View) findText(commentRows, "第一次来，玩得很开心。").getParent())
                .findViewById(R.id.rv_business_user_image);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        // 2 matches the two URLs in the images array above.
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void theNearbyMerchantsShowBeforeAnyLocationIsSaved() {
        // commit() clears the "MAP" preferences synchronously before the screen is built, so
        // details start with no saved location yet must still list the barbecue nearby.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MAP", android.content.Context.MODE_PRIVATE).edit().clear().commit();
        Intent toDetails = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BusinessDetailesActivity.class);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("listId", "1001");
        toDetails.putExtra("bundle", bundle);
        BusinessDetailesActivity details = Robolectric.buildActivity(BusinessDetailesActivity.class, toDetails).setup().get();
        RecyclerView nearby = details.findViewById(R.id.rv_business_nearby);
        waitFor("the nearby merchants", () -> findText(nearby, "炭火烧烤四人餐") != null);
    }
}
