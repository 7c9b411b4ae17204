/*
 * Tests an activity's details page, applying to join it and the initiator's list of applications,
 * all against a fresh MoguServer. setUp has the initiator open an activity for goods 1001 with
 * three places, six hours ahead, and names the guest. The tests sign the guest in to open the
 * details and apply. They then switch the session to the initiator to accept. Between steps they
 * poll the guest's status in OldHuodongApi.view.
 */
package com.melmera.mogu.client.module.huodong;

import static com.melmera.mogu.client.module.huodong.OldApiSession.findText;
import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.activity.HuodongApplyJoinListActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.OldHuodongApi;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * An activity's details, applying to join it, and the initiator's list of applications.
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongJoinTest {

    private MoguServer server;
    private Store.Account initiator;
    private Store.Account guest;
    private String activityId;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        initiator = OldApiSession.newUser(server, "13900000021");
        guest = OldApiSession.newUser(server, "13900000022");
        guest.nickname = "想去的人";
        activityId = OldHuodongApi.openActivity(server, initiator.id, 1001, 3, System.currentTimeMillis() + 6 * 3600_000L);
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    /**
     * Passes the id as a String extra, and setup() drives the activity through its lifecycle to
     * the resumed state before the test uses it.
     */
    private HuodongDetailsActivity openDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuodongDetailsActivity.class);
        intent.putExtra("activityId", activityId);
        return Robolectric.buildActivity(HuodongDetailsActivity.class, intent).setup().get();
    }

    /** Taps apply once it shows; balance and credit are asked first, then the terms dialog opens. */
    private Dialog tapApply(Button state) {
        // The button reads "申请" only after the details arrive, so the test waits for that text
        // before clicking.
        waitFor("the apply button", () -> "申请".contentEquals(state.getText()));
        state.performClick();
        // A dialog counts as the apply dialog only once it has tv_confirm, which skips any earlier
        // dialog that lacks that view.
        waitFor("the apply dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        return ShadowDialog.getLatestDialog();
    }

    @SuppressWarnings("unchecked")
    private int userStatus(Store.Account who) {
        Map<String, Object> byUser = (Map<String, Object>) OldHuodongApi.view(server, activityId).get("userStatus");
        return byUser.containsKey(who.id) ? (Integer) byUser.get(who.id) : -1;
    }

    @Test
    public void openTheActivitysDetails() {
        OldApiSession.signIn(server, guest);
        HuodongDetailsActivity details = openDetails();
        TextView name = details.findViewById(R.id.tv_shop_name);
        waitFor("the details", () -> "老川渝火锅双人套餐".contentEquals(name.getText()));
        // "1/3" means one of the three places is taken; the initiator is the only person in the
        // activity at this point.
        assertEquals("1/3", ((TextView) details.findViewById(R.id.tv_people_number)).getText().toString());
        assertEquals("AA模式", ((TextView) details.findViewById(R.id.tv_payment_mode)).getText().toString());
        assertEquals("024-23456781", ((TextView) details.findViewById(R.id.tv_telephone)).getText().toString());
        assertEquals("申请", ((Button) details.findViewById(R.id.btn_state_activitties)).getText().toString());
    }

    /** The mushroom stepper counts a cleared field as zero. */
    @Test
    public void theMushroomStepperStartsFromAClearedField() {
        OldApiSession.signIn(server, guest);
        HuodongDetailsActivity details = openDetails();
        Button state = details.findViewById(R.id.btn_state_activitties);
        Dialog apply = tapApply(state);
        EditText amount = apply.findViewById(R.id.et_num);
        // With the field cleared, one tap on plus gives "100": the empty field is counted as 0 and
        // the step is 100.
        amount.setText("");
        apply.findViewById(R.id.tv_addition).performClick();
        assertEquals("100", amount.getText().toString());
    }

    @Test
    public void applyToJoinAndTheInitiatorSeesTheApplicationListed() {
        OldApiSession.signIn(server, guest);
        HuodongDetailsActivity details = openDetails();
        Button state = details.findViewById(R.id.btn_state_activitties);
        Dialog apply = tapApply(state);
        ((CheckBox) apply.findViewById(R.id.checkBox_accept)).setChecked(true);
        apply.findViewById(R.id.tv_confirm).performClick();
        // The server status is checked first, then the button text, which changes to the waiting
        // state once the client learns of the application.
        waitFor("the application on the server", () -> userStatus(guest) == 6);
        waitFor("the waiting state", () -> "申请等待中".contentEquals(state.getText()));

        // The initiator's list shows the application and accepting it makes the guest a member.
        OldApiSession.signIn(server, initiator);
        Bundle bundle = new Bundle();
        bundle.putInt("isInitiator", 1);
        // This screen takes the id as a long parsed from the String id, while the details screen
        // takes it as a String; participant 3 matches the activity that was opened.
        bundle.putLong("activityId", Long.parseLong(activityId));
        bundle.putInt("participant", 3);
        HuodongApplyJoinListActivity list = Robolectric.buildActivity(HuodongApplyJoinListActivity.class,
                OldApiSession.withBundle(HuodongApplyJoinListActivity.class, bundle)).setup().get();
        RecyclerView applications = list.findViewById(R.id.rv_apply_join);
        waitFor("the application listed", () -> findText(applications, "想去的人") != null);
        // The guest is the only applicant, so the only "同意" is theirs.
        findText(applications, "同意").performClick();
        waitFor("the acceptance on the server", () -> userStatus(guest) == 0);
        RecyclerView members = list.findViewById(R.id.rv_joined_member);
        waitFor("the new member listed", () -> findText(members, "想去的人") != null);
        // With the only application accepted, the list of applications is empty and its empty view
        // shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_apply_empty).getVisibility());
    }
}
