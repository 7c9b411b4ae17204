/*
 * Tests launching an activity at a merchant against a fresh MoguServer. setUp gives me 20
 * mushrooms and opens HuodongLaunchActivity with the bundle a merchant page passes. It then waits
 * for the themes grid and the bond value to load. The tests pick options through grid cells and
 * dialogs, write the start time straight into its field, and launch with
 * giveFiveMushroomsAndLaunch. The result is read back through OldHuodongApi.lastLaunchedBy and
 * view.
 */
package com.melmera.mogu.client.module.huodong;

import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lornenex.library.view.widget.LabelSwitchView;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongLaunchActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongOrderConfirmActivity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.OldHuodongApi;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Launching an activity at a merchant: payment mode, people, time and mushrooms go to the server;
 * a start less than three hours ahead is refused by the screen itself.
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongLaunchTest {

    private MoguServer server;
    private Store.Account me;
    private HuodongLaunchActivity launch;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        me = OldApiSession.newUser(server, "13900000011");
        // Twenty mushrooms is enough to cover the five that every launch offers.
        me.mogu = 20;
        OldApiSession.signIn(server, me);
        // As BusinessDetailesActivity opens it for the hot-pot merchant.
        Bundle bundle = new Bundle();
        // The average is in fen: 8800 is the 88 yuan that the bond check multiplies by the number
        // of people.
        bundle.putLong("average", 8800);
        bundle.putLong("sellerId", 1);
        bundle.putLong("goodsId", 1001);
        bundle.putString("activityTitle", "老川渝火锅双人套餐");
        launch = Robolectric.buildActivity(HuodongLaunchActivity.class,
                OldApiSession.withBundle(HuodongLaunchActivity.class, bundle)).setup().get();
        // Themes, then the credit-based commission limit, arrive before anything can be chosen.
        waitFor("the themes and the bond", () -> ((GridView) launch.findViewById(R.id.grid_ActivityTheme)).getAdapter() != null
                && bondShown());
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    private boolean bondShown() {
        // The bond value starts with "¥" only once it has been computed.
        return ((LabelTextView) launch.findViewById(R.id.tsv_bond)).getValue().startsWith("¥");
    }

    /**
     * Formats now plus the given hours to the minute, in the same pattern used to read back
     * beginTime. For 2.5 hours it adds 9,000,000 ms.
     */
    private static String inHours(double hours) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + (long) (hours * 3600_000)));
    }

    /** A labelled value row takes taps on its value. */
    private void tap(int labelTextViewId) {
        // The row itself does not react to taps; only its inner textValue view does, so the click
        // goes there.
        launch.findViewById(labelTextViewId).findViewById(R.id.textValue).performClick();
    }

    /** Offers 5 mushrooms from the balance the server reports, then accepts the terms and launches. */
    private void giveFiveMushroomsAndLaunch() {
        tap(R.id.tsv_GiveAgaric);
        // the loading dialog shows first, while the balance is asked for
        waitFor("the mushroom dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.editText_num) != null);
        // Enters 5 in the mushroom dialog and confirms it, then taps the screen's launch button,
        // ticks the terms and confirms that dialog. The order matters because each confirm opens
        // the next step.
        Dialog give = ShadowDialog.getLatestDialog();
        ((EditText) give.findViewById(R.id.editText_num)).setText("5");
        give.findViewById(R.id.textView_confirm).performClick();

        launch.findViewById(R.id.textView_confirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.checkBox_accept)).setChecked(true);
        confirm.findViewById(R.id.textView_confirm).performClick();
    }

    /**
     * Builds the cell through the adapter and taps its textView, which selects that option in the
     * grid.
     */
    private void chooseInGrid(int gridId, int position) {
        GridView grid = launch.findViewById(gridId);
        View cell = grid.getAdapter().getView(position, null, grid);
        cell.findViewById(R.id.textView).performClick();
    }

    @Test
    public void launchAnActivityWithTypePeopleTimeAndPaymentMode() {
        // 小随机 (the second payment mode), four people.
        chooseInGrid(R.id.grid_PaymentMode, 1);
        // The participant picker's value 2 is confirmed as "4人", which the bond calculation then
        // uses.
        tap(R.id.tsv_ParticipateNumber);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.commonPickerView)).setValue(2);
        picker.findViewById(R.id.confirm).performClick();
        assertEquals("4人", ((LabelTextView) launch.findViewById(R.id.tsv_ParticipateNumber)).getValue());
        // 88 yuan x 4 at credit 100: 352 x (2 - (100/75)^2.2) = 41.2, a bond of 41 yuan.
        assertEquals("¥41.0", ((LabelTextView) launch.findViewById(R.id.tsv_bond)).getValue());

        String begin = inHours(5);
        ((LabelTextView) launch.findViewById(R.id.tsv_ActivityTime)).setValue(begin);

        giveFiveMushroomsAndLaunch();

        // peekNextStartedActivity waits without consuming the intent, and getNextStartedActivity
        // then takes it.
        waitFor("the new activity's details", () -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HuodongDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details page must open on the activity the server recorded last for me.
        String id = OldHuodongApi.lastLaunchedBy(server, me.id);
        assertEquals(id, next.getStringExtra("activityId"));
        Map<String, Object> activity = OldHuodongApi.view(server, id);
        // Payment-mode cell 1 is sent as activityType 2, four people as participant 4, and the
        // five mushrooms as the long 5.
        assertEquals(2, activity.get("activityType"));
        assertEquals(4, activity.get("participant"));
        assertEquals(1, activity.get("isParticipatePay"));
        assertEquals(5L, activity.get("moguAmount"));
        // Compared to the minute, because inHours drops seconds.
        assertEquals(begin, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) activity.get("beginTime"))));

        // The bond order charges the bond the launch screen showed.
        HuodongDetailsActivity details = Robolectric.buildActivity(HuodongDetailsActivity.class, next).setup().get();
        TextView pay = details.findViewById(R.id.btn_state_activitties);
        waitFor("the bond button", () -> "缴纳保证金".contentEquals(pay.getText()));
        pay.performClick();
        HuodongOrderConfirmActivity order = Robolectric.buildActivity(HuodongOrderConfirmActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The order screen shows the same ¥41.0 as the launch screen's bond.
        assertEquals("¥41.0", ((TextView) order.findViewById(R.id.tv_order_amount)).getText().toString());
    }

    /** Treat mode: the initiator pays for everyone, so no payment-mode type is sent. */
    @Test
    public void aTreatIsLaunchedAsTypeZero() {
        ((LabelSwitchView) launch.findViewById(R.id.swv_Treat)).setChecked(true);
        ((LabelTextView) launch.findViewById(R.id.tsv_ActivityTime)).setValue(inHours(5));
        // Both tests launch through the same helper, so only the treat switch differs between
        // them.
        giveFiveMushroomsAndLaunch();

        // The check waits for the server record, since the treat test does not follow the started
        // intent.
        waitFor("the launched activity", () -> OldHuodongApi.lastLaunchedBy(server, me.id) != null);
        assertEquals(0, OldHuodongApi.view(server, OldHuodongApi.lastLaunchedBy(server, me.id)).get("activityType"));
    }

    /** The grids size themselves to their rows: laid out, each shows every option whole. */
    @Test
    public void everyOptionShowsWholeInItsGrid() {
        // Measuring at exactly 480 by 800 and laying out gives the grids real sizes. Without a
        // layout pass their children would have no positions to check.
        View root = launch.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        for (int id : new int[]{R.id.grid_PaymentMode, R.id.grid_ActivityTheme}) {
            GridView grid = launch.findViewById(id);
            // One child per adapter item means no option was left out, and each child's bottom
            // within the grid height means none is clipped.
            assertEquals(grid.getAdapter().getCount(), grid.getChildCount());
            for (int i = 0; i < grid.getChildCount(); i++) {
                assertTrue(grid.getChildAt(i).getBottom() <= grid.getHeight());
            }
        }
    }

    @Test
    public void aStartLessThanThreeHoursAheadIsRefusedByTheScreen() {
        ((LabelTextView) launch.findViewById(R.id.tsv_ActivityTime)).setValue(inHours(2.5));
        // 2.5 hours ahead is under the limit. The refusal shows as a toast during the click, with
        // no dialog left showing and nothing launched on the server.
        launch.findViewById(R.id.textView_confirm).performClick();
        assertEquals("活动开始时间至少在当前时间后3小时", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertNull(OldHuodongApi.lastLaunchedBy(server, me.id));
    }
}
