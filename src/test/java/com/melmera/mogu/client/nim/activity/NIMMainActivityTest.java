package com.melmera.mogu.client.nim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.nim.NimTestCase;
import com.melmera.mogu.client.nim.fragment.ContactListFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.Future;
import com.netease.nimlib.standin.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NIMMainActivityTest extends NimTestCase {

    private View page(NIMMainActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails the test when no fragment of that type is attached, instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void showsRecentSessionsAndContacts() {
        befriend(other);
        // The message goes from 小红 to 阿明, so it shows as one unread message in 阿明's recent
        // sessions.
        Store.send(other.id, MessageBuilder.createTextMessage(me.id, SessionTypeEnum.P2P, "今晚一起吃饭吗"), new Future<>());
        NIMMainActivity activity = Robolectric.buildActivity(NIMMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        waitFor("the session", () -> text(root, "今晚一起吃饭吗") != null);
        // The message text sits inside the session row, and the name and unread views are found
        // from that row.
        View row = (View) text(root, "今晚一起吃饭吗").getParent();
        assertEquals("小红", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tvContacts_unread)).getText().toString());
        row.performClick();
        // Tapping the session opens the P2P chat, which is checked only through the started
        // intent.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());

        activity.findViewById(R.id.tvContacts).performClick();
        // The contacts tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vpContent)).getCurrentItem());
        TextView contact = text(page(activity, ContactListFragment.class), "小红");
        assertNotNull(contact);
        ((View) contact.getParent()).performClick();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(NIMInfoActivity.class.getName(), card.getComponent().getClassName());
        // The card gets the contact's id as a String extra.
        assertEquals(other.id, card.getStringExtra("userId"));
    }
}
