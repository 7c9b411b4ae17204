/*
 * Drives a member's bond payment through four screens in order: activity details, order
 * confirmation, payment order and payment success. Each screen is built by Robolectric from the
 * intent the previous screen started. setUp starts the in-process server through OldApiSession,
 * creates an initiator and a member, opens an activity, adds the member with false and signs the
 * member in on the device, so the details screen offers the bond button. memberStatus reads the
 * server's own view of the activity, so the test can check that the member's status changes only
 * after the server marks the order paid. tearDown stops the server after every test.
 */
package com.melmera.mogu.client.module.huodong;

import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongOrderConfirmActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongPaymentOrderActivity;
import com.melmera.mogu.client.module.huodong.activity.HuodongPaymentSuccessActivity;
import com.melmera.mogu.client.module.huodong.entity.HuodongSubmitBondOrederModel;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The bond order of an accepted member: confirmed, handed to WeChat Pay, unpaid until the payment
 * service says otherwise (here: the test's own markPaid), then the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongPaymentTest {

    private MoguServer server;
    private Store.Account member;
    private String activityId;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        Store.Account initiator = OldApiSession.newUser(server, "13900000031");
        member = OldApiSession.newUser(server, "13900000032");
        // The start time is 6 x 3,600,000 = 21,600,000 ms after the wall clock, so the activity is
        // still ahead while the test runs.
        activityId = OldHuodongApi.openActivity(server, initiator.id, 1001, 3, System.currentTimeMillis() + 6 * 3600_000L);
        // Added with false, and the test then expects the bond button and status 0.
        // HuodongSignInTest passes true for a member whose bond is paid.
        OldHuodongApi.addMember(server, activityId, member.id, false);
        // Signing in comes last, so the member's tokens are already stored when the screens built
        // below send their requests.
        OldApiSession.signIn(server, member);
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    @SuppressWarnings("unchecked")
    private int memberStatus() {
        // Looks the member up by id in the userStatus map of a fresh server view; a missing entry
        // unboxes null and throws NullPointerException instead of returning a status.
        return (Integer) ((Map<String, Object>) OldHuodongApi.view(server, activityId).get("userStatus")).get(member.id);
    }

    @Test
    public void confirmAndPayTheBondUnpaidUntilThePaymentServiceSaysPaid() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HuodongDetailsActivity.class);
        HuodongDetailsActivity details = Robolectric.buildActivity(HuodongDetailsActivity.class,
                open.putExtra("activityId", activityId)).setup().get();
        Button pay = details.findViewById(R.id.btn_sign_in_activities);
        // The details arrive over HTTP, so the button is polled until it is visible and reads
        // exactly the bond label before it is clicked.
        waitFor("the bond button", () -> pay.getVisibility() == View.VISIBLE && "缴纳保证金".contentEquals(pay.getText()));
        pay.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the confirm screen
        // is built from exactly what the details screen sent.
        Intent toConfirm = shadowOf(details).getNextStartedActivity();
        assertEquals(HuodongOrderConfirmActivity.class.getName(), toConfirm.getComponent().getClassName());

        HuodongOrderConfirmActivity confirm = Robolectric.buildActivity(HuodongOrderConfirmActivity.class, toConfirm).setup().get();
        // 88 yuan a head at credit 100: 88 x (2 - (100/75)^2.2) = 10.3, bond 10 yuan.
        assertEquals("¥10.0", ((TextView) confirm.findViewById(R.id.tv_order_amount)).getText().toString());
        confirm.findViewById(R.id.tv_order_confirm).performClick();
        // Confirming waits on the server; peek waits without consuming, and the next line then
        // takes the intent.
        waitFor("the payment screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(HuodongPaymentOrderActivity.class.getName(), toPay.getComponent().getClassName());
        // The order travels inside the "bundle" extra, and its order number is kept so that
        // exactly this order can be marked paid later.
        HuodongSubmitBondOrederModel order = (HuodongSubmitBondOrederModel) toPay.getBundleExtra("bundle").getSerializable("bondOrederModel");

        // The controller is kept so the test can pause and resume the payment screen, which is how
        // the return from WeChat is imitated below.
        ActivityController<HuodongPaymentOrderActivity> payment = Robolectric.buildActivity(HuodongPaymentOrderActivity.class, toPay).setup();
        HuodongPaymentOrderActivity paying = payment.get();
        assertEquals("¥10.0", ((TextView) paying.findViewById(R.id.tv_payment_amount)).getText().toString());
        // The click waits until the WeChat option is visible, so the pay channels have loaded
        // before payment is confirmed.
        waitFor("the pay channels", () -> paying.findViewById(R.id.sv_wechat).getVisibility() == View.VISIBLE);
        paying.findViewById(R.id.tv_pay_confirm).performClick();

        // Back from WeChat without a payment: still unpaid, no success screen.
        payment.pause().resume();
        // On resume the screen must report the unpaid order; the wait ends only on that exact
        // toast text.
        waitFor("the unpaid answer", () -> "订单尚未支付".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, the screen stays open and the server still reports status 0 for the
        // member.
        assertNull(shadowOf(paying).getNextStartedActivity());
        assertFalse(paying.isFinishing());
        assertEquals(0, memberStatus());

        // The payment service reports the order paid; on return the success screen opens.
        assertTrue(server.markPaid(order.getOrderNum()));
        payment.pause().resume();
        waitFor("the success screen", () -> shadowOf(paying).peekNextStartedActivity() != null);
        Intent toSuccess = shadowOf(paying).getNextStartedActivity();
        assertEquals(HuodongPaymentSuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        // The payment screen finishes itself once it opens the success screen, and the member's
        // status on the server becomes 2.
        assertTrue(paying.isFinishing());
        assertEquals(2, memberStatus());

        // The success screen is built from the payment screen's intent and must show the same 10.0
        // amount and the commodity name.
        HuodongPaymentSuccessActivity success = Robolectric.buildActivity(HuodongPaymentSuccessActivity.class, toSuccess).setup().get();
        assertEquals("¥10.0", ((TextView) success.findViewById(R.id.tv_payment_amount)).getText().toString());
        assertEquals("老川渝火锅双人套餐", ((TextView) success.findViewById(R.id.tv_commodity_name)).getText().toString());
    }
}
