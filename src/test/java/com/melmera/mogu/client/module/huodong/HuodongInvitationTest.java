/*
 * Checks the invitation screen against a local MoguServer holding two users: the signed-in one and
 * a second whose nickname 附近的小李 is expected in the nearby list. That list is the ViewPager's
 * second page, shown by a HuodongInvitationListFragment with stateId 1. Tests switch to that page
 * and poll the fragment manager until the name is shown, then tick the row's checkbox. Inviting
 * opens a confirmation dialog, read through ShadowDialog.getLatestDialog, whose wording changes
 * when a mogu amount has been given to a row.
 */
package com.melmera.mogu.client.module.huodong;

import static com.melmera.mogu.client.module.huodong.OldApiSession.findText;
import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.activity.HuodongInvitationListActivity;
import com.melmera.mogu.client.module.huodong.fragment.HuodongInvitationListFragment;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Inviting friends: the people nearby come from the server; choosing them and inviting asks for
 * confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongInvitationTest {

    private MoguServer server;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        // Kept so that it is signed in last, after the second user exists.
        Store.Account me = OldApiSession.newUser(server, "13900000051");
        // The nickname is set on the returned Store.Account, which the server reads when it
        // answers.
        OldApiSession.newUser(server, "13900000052").nickname = "附近的小李";
        OldApiSession.signIn(server, me);
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    @Test
    public void chooseSomeoneNearbyAndInvite() {
        HuodongInvitationListActivity invite = Robolectric.buildActivity(HuodongInvitationListActivity.class).setup().get();
        TabLayout tabs = invite.findViewById(R.id.tl_invitation_list);
        // The tabs appear only after loading; tab 1 is the nearby list.
        waitFor("the two lists", () -> tabs.getTabCount() == 2);
        assertEquals("附近的人", tabs.getTabAt(1).getText().toString());
        ((ViewPager) invite.findViewById(R.id.vp_invitation_list)).setCurrentItem(1);

        // A one-element array lets the lambda hand out the fragment it finds, since it can't
        // assign a local variable.
        HuodongInvitationListFragment[] nearby = new HuodongInvitationListFragment[1];
        waitFor("the nearby list", () -> {
            for (Fragment f : invite.getSupportFragmentManager().getFragments()) {
                // stateId 1 tells the nearby fragment from the first tab's; the view check skips
                // fragments whose view has not been created yet.
                if (f instanceof HuodongInvitationListFragment && ((HuodongInvitationListFragment) f).stateId == 1
                        && f.getView() != null && findText(f.getView(), "附近的小李") != null) {
                    nearby[0] = (HuodongInvitationListFragment) f;
                    return true;
                }
            }
            return false;
        });
        // Two getParent steps climb from the name's text view to the row that holds the checkbox
        // and the mogu controls, which depends on the row's layout nesting.
        View row = (View) findText(nearby[0].getView(), "附近的小李").getParent().getParent();
        ((CheckBox) row.findViewById(R.id.iv_isChoose)).setChecked(true);

        invite.findViewById(R.id.btn_invitation).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("是否确定邀请TA们加入您的活动？", ((TextView) sure.findViewById(R.id.tv_name)).getText().toString());
        // Confirming answers with the "确定邀请" toast, checked at once.
        sure.findViewById(R.id.textView_confirm).performClick();
        assertEquals("确定邀请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondAmountForTheSameRowReplacesTheFirst() {
        // The signed-in user's mogu is set to 20 before the screen loads, above either amount
        // given below.
        server.store.byPhone("13900000051").mogu = 20;
        HuodongInvitationListActivity invite = Robolectric.buildActivity(HuodongInvitationListActivity.class).setup().get();
        View row = nearbyRow(invite);
        ((CheckBox) row.findViewById(R.id.iv_isChoose)).setChecked(true);
        // Each pass opens a fresh dialog from the row's iv_mogu, types the amount and confirms:
        // first 5, then 3.
        for (String amount : new String[]{"5", "3"}) {
            row.findViewById(R.id.iv_mogu).performClick();
            Dialog give = ShadowDialog.getLatestDialog();
            ((EditText) give.findViewById(R.id.editText_num)).setText(amount);
            give.findViewById(R.id.textView_confirm).performClick();
        }
        // The label shows 3, not 5 or 8, so the second amount replaces the first rather than
        // adding to it.
        assertEquals("给与3蘑菇", ((TextView) row.findViewById(R.id.tv_tipe)).getText().toString());

        invite.findViewById(R.id.btn_invitation).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        // The confirmation now names the amount, 3 mogu.
        assertEquals("是否确定预约3个蘑菇邀请TA们加入您的活动？", ((TextView) sure.findViewById(R.id.tv_name)).getText().toString());
    }

    /** The row of the user nearby, once the second tab has shown it. */
    private static View nearbyRow(HuodongInvitationListActivity invite) {
        TabLayout tabs = invite.findViewById(R.id.tl_invitation_list);
        waitFor("the two lists", () -> tabs.getTabCount() == 2);
        ((ViewPager) invite.findViewById(R.id.vp_invitation_list)).setCurrentItem(1);
        // Same one-element array as in the first test, here holding the row found inside the
        // lambda.
        View[] row = new View[1];
        waitFor("the nearby list", () -> {
            for (Fragment f : invite.getSupportFragmentManager().getFragments()) {
                if (f instanceof HuodongInvitationListFragment && ((HuodongInvitationListFragment) f).stateId == 1
                        && f.getView() != null && findText(f.getView(), "附近的小李") != null) {
                    // Same two-level climb from the name to its row.
                    row[0] = (View) findText(f.getView(), "附近的小李").getParent().getParent();
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }
}
