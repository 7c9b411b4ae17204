/*
 * Tests GiftAnimActivity, which the app opens when a gift notice arrives on the LiveEventBus key
 * moguevent_gift_give_notification. Each test first signs in, creates the receiver and opens the
 * picker on the receiver's page. That step sets the me and hua fields that notifyGiven reads. play
 * then moves the main looper's clock by hand, so the timing can be checked against the castle's
 * length: 20 frames at 20 fps is 1000 ms.
 */
package com.melmera.mogu.client.module.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.gift.activity.GiftAnimActivity;
import com.melmera.mogu.client.module.gift.bean.NotificationGiftBean;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The picker's receiver got my gift: its animation plays over the screen, then the screen closes. */
public class GiftAnimationTest extends GiftTestCase {

    /** 城堡, whose animation is 20 frames at 20 fps. */
    private static final String CASTLE = "1233281107271614580";

    /**
     * Set by openPickerOnHuasPage and null before it, so notifyGiven must run after it.
     */
    private Store.Account me;
    private Store.Account hua;

    /** My gift to the receiver of the picker open on her page, as the gift notice reports it. */
    private Intent notifyGiven(String giftId) {
        NotificationGiftBean given = new NotificationGiftBean();
        given.setGiveAccountId(me.id);
        given.setGainAccountId(hua.id);
        given.setGiftId(giftId);
        // Posts as if the server had reported the gift, naming me as giver and hua as receiver to
        // match the open picker.
        LiveEventBus.get("moguevent_gift_give_notification").post(given);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, unlike peek, so a second
        // notifyGiven waits for a new one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftAnimActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private DialogFragment openPickerOnHuasPage() {
        me = signInWithIm("13800000121");
        hua = account("13800000122", "阿花");
        // One castle in the bag gives the bag page something to give.
        putInBag(me, CASTLE, 1);
        PeopleNewsActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", hua.id));
        waitShows(page, "阿花");
        page.findViewById(R.id.tvGivingGifts).performClick();
        return picker(page);
    }

    private static void play(long millis) {
        // Advances the main looper's clock by millis and runs everything due then, which drives
        // the animation frames and any delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theServersNoticeOfAGiftIGaveOpensItsAnimation() {
        DialogFragment picker = openPickerOnHuasPage();
        // The castle is found on page 1, the bag, after switching to the bag tab.
        click(pickerView(picker), "背包");
        click(pickerPage(picker, 1), "城堡");
        click(pickerView(picker), "赠送");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftAnimActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(CASTLE, intent.getStringExtra("giftId"));
    }

    @Test
    public void theAnimationOfMyGiftPlaysAndCloses() {
        openPickerOnHuasPage();
        Intent intent = notifyGiven(CASTLE);
        // Checked bitwise, since other flags may be set along with it.
        assertTrue("one animation screen at a time", (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertEquals(CASTLE, intent.getStringExtra("giftId"));

        GiftAnimActivity anim = Robolectric.buildActivity(GiftAnimActivity.class, intent).setup().get();
        // At 500 ms into the 1000 ms animation a frame shows and the screen is open; after 700 ms
        // more, at 1200 ms, it has closed.
        play(500);
        ImageView movie = anim.findViewById(R.id.svgIamge);
        // The cast fails if the view holds a drawable that is not a bitmap.
        assertNotNull("the gift's movie shows a picture", ((BitmapDrawable) movie.getDrawable()).getBitmap());
        assertFalse(anim.isFinishing());
        play(700);
        assertTrue(anim.isFinishing());
    }

    @Test
    public void aGiftGivenWhileOneIsPlayingPlaysAfterIt() {
        openPickerOnHuasPage();
        // Both notices are taken before the animation plays: waiting for one runs the main looper.
        Intent first = notifyGiven(CASTLE);
        Intent second = notifyGiven(CASTLE);
        // The first animation starts at 0 and ends at 1000 ms; the second intent arrives at 300
        // ms.
        ActivityController<GiftAnimActivity> anim = Robolectric.buildActivity(GiftAnimActivity.class, first).setup();
        play(300);
        anim.newIntent(second);

        // If the second starts when the first ends, it runs until 2000 ms, so the screen is open
        // at 1200 ms and closed at 2300 ms.
        play(900);
        assertFalse("the second animation plays", anim.get().isFinishing());
        play(1100);
        assertTrue(anim.get().isFinishing());
    }

    @Test
    public void aGiftToSomeoneElseOrByAnotherIsNotShownHere() {
        openPickerOnHuasPage();
        NotificationGiftBean other = new NotificationGiftBean();
        other.setGiveAccountId(hua.id);
        other.setGainAccountId(me.id);
        other.setGiftId(CASTLE);
        LiveEventBus.get("moguevent_gift_give_notification").post(other);
        // Gives the bus time to deliver; still no screen may have been started.
        play(300);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
