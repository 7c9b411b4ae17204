/*
 * Checks scan-to-sign-in on the activity details screen. setUp opens a two-place activity four
 * hours ahead and adds the member with true. startScanning then moves the server clock past the
 * start, signs the member in again, opens the details and taps the scan button, which must start
 * CaptureActivity for a result. Each test hands that request a result through the shadow: the
 * activity's own code, another activity's code, or content that is not the app's JSON.
 * signInStatus reads the member's entry from the server view: -1 before any sign-in and 0 after
 * one.
 */
package com.melmera.mogu.client.module.huodong;

import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.OldHuodongApi;
import com.melmera.mogu.server.Store;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Signing in to a started activity by scanning the code the initiator shows ({"type":1,"data":id}).
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongSignInTest {

    /**
     * One hour in milliseconds: 60 x 60 x 1000.
     */
    private static final long HOUR = 3600_000L;

    private MoguServer server;
    private Store.Account member;
    private String activityId;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        Store.Account initiator = OldApiSession.newUser(server, "13900000041");
        member = OldApiSession.newUser(server, "13900000042");
        // Two places: the member's paid bond forms the group.
        activityId = OldHuodongApi.openActivity(server, initiator.id, 1004, 2, System.currentTimeMillis() + 4 * HOUR);
        // Passed true here, while HuodongPaymentTest passes false for a member who still owes the
        // bond.
        OldHuodongApi.addMember(server, activityId, member.id, true);
        OldApiSession.signIn(server, member);
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    @SuppressWarnings("unchecked")
    private int signInStatus() {
        // Unboxes the member's entry from the signInStatus map of a fresh view; a missing entry
        // throws NullPointerException.
        return (Integer) ((Map<String, Object>) OldHuodongApi.view(server, activityId).get("signInStatus")).get(member.id);
    }

    /**
     * Built through setup, so the screen has gone through create, start and resume before it is
     * returned.
     */
    private HuodongDetailsActivity openDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuodongDetailsActivity.class);
        return Robolectric.buildActivity(HuodongDetailsActivity.class, intent.putExtra("activityId", activityId)).setup().get();
    }

    private Intent scanned(String data) {
        // Wraps the scanned text in the codedContent extra as JSON with type 1 and data set to the
        // given id. The id is inserted without escaping, so it must not contain quotes or
        // backslashes.
        return new Intent().putExtra("codedContent", "{\"type\":1,\"data\":\"" + data + "\"}");
    }

    /** The activity has started (server time); the member opens it and taps the scan button. */
    private ShadowActivity.IntentForResult startScanning(HuodongDetailsActivity[] opened) {
        // 4 x 3,600,000 + 60,000 = 14,460,000 ms, which is one minute past the start time set in
        // setUp.
        server.advanceClock(4 * HOUR + 60_000);
        // Tokens issued before the clock moved have run out.
        OldApiSession.signIn(server, member);
        HuodongDetailsActivity details = openDetails();
        // The screen is handed back through the one-element array because the method's return
        // value is the scan request.
        opened[0] = details;
        Button state = details.findViewById(R.id.btn_state_activitties);
        // The label loads over HTTP, so it is polled until it reads the scan sign-in text before
        // the click.
        waitFor("the scan button", () -> "扫码签到".contentEquals(state.getText()));
        state.performClick();
        // Takes the for-result request the click made; the tests need its intent so receiveResult
        // can route the answer back to the screen.
        ShadowActivity.IntentForResult scan = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        return scan;
    }

    @Test
    public void signInByTheActivitysCode() {
        HuodongDetailsActivity[] opened = new HuodongDetailsActivity[1];
        ShadowActivity.IntentForResult scan = startScanning(opened);
        HuodongDetailsActivity details = opened[0];
        Button state = details.findViewById(R.id.btn_state_activitties);

        shadowOf(details).receiveResult(scan.intent, Activity.RESULT_OK, scanned(activityId));
        // The server's status changes first, then the button must show the signed-in label, and
        // signInCount becomes 1 for the one member.
        waitFor("the sign-in on the server", () -> signInStatus() == 0);
        waitFor("the signed-in state", () -> "已签到".contentEquals(state.getText()));
        assertEquals(1, OldHuodongApi.view(server, activityId).get("signInCount"));
    }

    @Test
    public void anotherActivitysCodeIsRefused() {
        Store.Account other = OldApiSession.newUser(server, "13900000043");
        // A second initiator's activity with five places. The member was never added to it, so its
        // code names an activity the member is not in.
        String otherActivity = OldHuodongApi.openActivity(server, other.id, 1005, 5, System.currentTimeMillis() + 4 * HOUR);
        HuodongDetailsActivity[] opened = new HuodongDetailsActivity[1];
        ShadowActivity.IntentForResult scan = startScanning(opened);

        shadowOf(opened[0]).receiveResult(scan.intent, Activity.RESULT_OK, scanned(otherActivity));
        waitFor("the refusal", () -> "您不是该活动的成员".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the member's status at -1.
        assertEquals(-1, signInStatus());
    }

    @Test
    public void aCodeThatIsNotTheAppsIsIgnored() {
        HuodongDetailsActivity[] opened = new HuodongDetailsActivity[1];
        ShadowActivity.IntentForResult scan = startScanning(opened);

        shadowOf(opened[0]).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://www.example.com/"));
        // Checked without a waitFor, so the main looper is not idled between the result and the
        // assertion.
        assertEquals(-1, signInStatus());
    }
}
