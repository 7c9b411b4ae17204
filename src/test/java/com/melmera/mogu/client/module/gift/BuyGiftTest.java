/*
 * Tests buying gifts when the amount given is more than the bag holds, through GiftPayActivity and
 * GiftPaySuccessActivity. give opens the receiver's page and the picker's all-gifts page, enters a
 * count and presses give. With an empty bag, the router then opens the payment screen, which each
 * test launches itself. After the result screen shows, the store's single gift order and the bag
 * count are checked.
 */
package com.melmera.mogu.client.module.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.gift.activity.GiftPayActivity;
import com.melmera.mogu.client.module.gift.activity.GiftPaySuccessActivity;
import com.melmera.mogu.client.util.EasyThirdParty;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Giving more than the bag holds opens the payment for the rest; only a paid order fills the bag. */
public class BuyGiftTest extends GiftTestCase {

    /**
     * The id under which the bag counts the gift the tests pick by its shown name 玫瑰.
     */
    private static final String ROSE = "2";

    /** Gives n of a gift from the picker's gift page on the user's page. */
    private PeopleNewsActivity give(Store.Account to, String gift, int n) {
        // The receiver's id travels in the circleId extra; waiting for the nickname makes sure the
        // page loaded before its give button is pressed.
        PeopleNewsActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", to.id));
        waitShows(page, to.nickname);
        page.findViewById(R.id.tvGivingGifts).performClick();
        DialogFragment picker = picker(page);
        click(pickerPage(picker, 0), gift);
        ((EditText) pickerView(picker).findViewById(R.id.et_dialog_gift_num)).setText(String.valueOf(n));
        click(pickerView(picker), "赠送");
        return page;
    }

    private Store.GiftOrder onlyOrder() {
        synchronized (server.store) {
            // Fails unless exactly one gift order exists, so one give made one order.
            assertEquals(1, server.store.giftOrders.size());
            return server.store.giftOrders.values().iterator().next();
        }
    }

    @Test
    public void anUnpaidPaymentEndsWithoutTheGift() {
        Store.Account me = signIn("13800000111");
        give(account("13800000112", "阿花"), "玫瑰", 2);

        GiftPayActivity pay = launch(routed(GiftPayActivity.class));
        // Two roses show 2.00元, and three show 3.00元 in the next test, one unit per rose.
        waitShows(pay, "玫瑰*2", "2.00元");
        // No payment channel is chosen and paymentsAnsweredByTest is unset, so this ends on the
        // failure screen. The order keeps status 0 and the bag stays empty.
        click(pay, "确认支付");

        GiftPaySuccessActivity result = launch(routed(GiftPaySuccessActivity.class));
        waitShows(result, "礼品款支付失败");
        assertTrue(pay.isFinishing());
        Store.GiftOrder order = onlyOrder();
        assertEquals(2, order.number);
        assertEquals(0, order.status);
        assertEquals(0, inBag(me, ROSE));
    }

    @Test
    public void aPaymentThePaymentServiceConfirmsReachesTheSuccessScreenAndTheBag() {
        Store.Account me = signIn("13800000113");
        List<EasyThirdParty.OnPayListener> waiting = new ArrayList<>();
        // Keeps each payment listener instead of answering it, so the test decides when the
        // payment ends; GiftTestCase clears the hook after each test.
        EasyThirdParty.paymentsAnsweredByTest = waiting::add;
        give(account("13800000114", "阿花"), "玫瑰", 3);
        GiftPayActivity pay = launch(routed(GiftPayActivity.class));
        waitShows(pay, "玫瑰*3");
        click(pay, "支付宝支付");
        click(pay, "确认支付");
        waitFor(() -> waiting.size() == 1);
        Store.GiftOrder order = onlyOrder();
        // Choosing 支付宝 stores channel type "1" on the order.
        assertEquals("1", order.channelType);

        // The server marks the order paid before the client hears of success, so the success
        // screen and the bag both see a paid order.
        assertTrue(server.markPaid(order.orderNo));
        waiting.get(0).onPaySuccess("9000");

        GiftPaySuccessActivity result = launch(routed(GiftPaySuccessActivity.class));
        waitShows(result, "礼品款支付成功", "玫瑰*3", "3.00元");
        assertEquals(3, inBag(me, ROSE));
    }

    @Test
    public void aSignInGiftIsNotBought() {
        signIn("13800000115");
        PeopleNewsActivity page = give(account("13800000116", "阿花"), "小蘑菇", 1);

        // 小蘑菇 is a sign-in gift: a hint toast shows and neither the application nor the page
        // starts a screen, so no payment opens.
        waitFor(() -> "礼物不足，签到可以获得".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertNull(shadowOf(page).peekNextStartedActivity());
    }
}
