/*
 * Plays whole party flows under Robolectric against the inherited test server, checking both the
 * screens and the server's store. Each case signs accounts in, sets up a party either through the
 * app's repository (blocking on the first emission) or through the screens, and then clicks
 * through the pages. Screens started for a result are built by hand from the recorded intent, and
 * their result is handed back with receiveResult. Pages the app opens through its router are read
 * from the application's record of started activities. Every asynchronous step is awaited with
 * waitFor, and account fields are written inside synchronized(server.store).
 */
package com.melmera.mogu.client.module.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmera.mogu.client.AppTestCase;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.activities.activity.BusinessDetailesActivity;
import com.melmera.mogu.client.module.activities.activity.ContinueActivity;
import com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity;
import com.melmera.mogu.client.module.activities.activity.MerchantEvaluationActivity;
import com.melmera.mogu.client.module.activities.activity.PartyActivity;
import com.melmera.mogu.client.module.activities.activity.PayBillActivity;
import com.melmera.mogu.client.module.activities.activity.ScreenActivity;
import com.melmera.mogu.client.module.activities.activity.SelectBusinessActivity;
import com.melmera.mogu.client.module.activities.fragment.PartyFragment;
import com.melmera.mogu.client.module.activities.fragment.PartyingFragment;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.network.request.EarlyStartPartyRequest;
import com.melmera.mogu.client.network.request.FinishPartyRequest;
import com.melmera.mogu.client.network.request.InitiatePartyRequest;
import com.melmera.mogu.client.network.request.JoinPartyRequest;
import com.melmera.mogu.client.network.request.QuitPartyRequest;
import com.melmera.mogu.client.network.request.SaveSellerCommentRequest;
import com.melmera.mogu.client.network.request.StartPaymentRequest;
import com.melmera.mogu.client.module.mine.activity.CertificationActivity;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Parties as users run them: launch at a merchant, join and quit, kick out, dismiss, start and
 * finish, split the bill, launch the next party, rate the merchant.
 */
public class PartyJobsTest extends AppTestCase {

    /**
     * Phone numbers used as sign-in names. Each signIn makes that account the current user of the
     * app's repository.
     */
    private static final String HOST = "13800000001";
    private static final String GUEST = "13800000002";
    private static final String THIRD = "13800000003";
    /**
     * The merchant picked in the screens. Picking it is asserted to give seller id "s1", the same
     * id launch() passes directly.
     */
    private static final String HOTPOT = "老川渝火锅(太原街店)";

    @Test
    public void launchAPartyAtAChosenMerchantAndFindItInTheHomeList() {
        Store.Account host = certified(HOST);
        LaunchPartyActivity launch = Robolectric.buildActivity(LaunchPartyActivity.class).setup().get();
        EditText theme = launch.findViewById(R.id.etTheme);
        // The theme field is filled in some time after setup, so the test waits before reading it
        // below.
        waitFor(() -> theme.getText().length() > 0);

        // the pay modes are worded buttons in one row
        assertEquals("AA制", text(launch, R.id.tvPayAA));
        // Same top edge and the second button starting right of the first means both buttons sit
        // in one row without overlap.
        assertEquals(launch.findViewById(R.id.tvPayAA).getTop(), launch.findViewById(R.id.tvPayTakePart).getTop());
        assertTrue(launch.findViewById(R.id.tvPayTakePart).getLeft() > launch.findViewById(R.id.tvPayAA).getRight());
        pickMerchant(launch, HOTPOT);
        assertEquals(HOTPOT, text(launch, R.id.tvBusinessName));
        pickTime(launch);
        pickPeople(launch);
        launch.findViewById(R.id.tvTeamFormation).performClick();
        // The launch screen finishes only after the server has accepted the party.
        waitFor(launch::isFinishing);

        Store.Party party = onlyParty();
        assertEquals(host.id, party.initiatorId);
        assertEquals("s1", party.sellerId);
        assertEquals(theme.getText().toString(), party.theme);
        // The app opens the new party through its router, so the intent is read from the
        // application's record rather than from the launch screen's.
        Intent page = routed();
        assertEquals(PartyActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(party.id, page.getStringExtra("circleId"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab fragment is found by the tag MainActivity gives it, which is the tab index
        // as a string.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_INDEX));
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        // Both the adapter and its data arrive later, so the wait covers both before index 0 is
        // read.
        waitFor(() -> list.getAdapter() != null && !homeList(list).isEmpty());
        assertEquals(party.id, homeList(list).get(0).getPartyId());
    }

    @Test
    public void aLaunchWithoutTimeOrMerchantIsRefusedByTheScreen() {
        certified(HOST);
        LaunchPartyActivity launch = Robolectric.buildActivity(LaunchPartyActivity.class).setup().get();
        pickMerchant(launch, HOTPOT);
        pickPeople(launch);
        launch.findViewById(R.id.tvTeamFormation).performClick();
        // With a merchant and a number of people but no time, the refusal toast asks for the time.
        waitFor(() -> "请选择活动时间".equals(ShadowToast.getTextOfLatestToast()));

        pickTime(launch);
        // Removing the picked merchant hides its card, so the second click is refused for the
        // missing merchant instead.
        launch.findViewById(R.id.ivDeleteSeller).performClick();
        assertEquals(View.GONE, launch.findViewById(R.id.cvSeller).getVisibility());
        launch.findViewById(R.id.tvTeamFormation).performClick();
        waitFor(() -> "请选择商家".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(launch.isFinishing());
        // Neither refused click created a party on the server.
        assertTrue(server.store.parties.isEmpty());
    }

    @Test
    public void anotherUserJoinsThenQuitsWithAReason() {
        // After this the current user is GUEST, because certified signs GUEST in.
        String id = launch(HOST);
        Store.Account guest = certified(GUEST);
        PartyActivity page = openParty(id);
        // The join button appears only after the party's details have loaded.
        waitFor(() -> shown(page, R.id.tvJoin));
        page.findViewById(R.id.tvJoin).performClick();
        // The member entry exists only once the join reaches the server; the null check comes
        // first because member returns null before that.
        waitFor(() -> member(id, guest.id) != null && member(id, guest.id).state == 0);
        RecyclerView members = page.findViewById(R.id.rvLaunchParty);
        waitFor(() -> memberRow(members, guest.nickname) != null);
        // After joining, the same page offers the quit button (tvMeet) in place of the join
        // button.
        waitFor(() -> shown(page, R.id.tvMeet));

        page.findViewById(R.id.tvMeet).performClick();
        // Quitting uses the reason dialog under the tag "dismiss", the same tag the launcher's
        // dismissal uses.
        Dialog reasons = shownDialog(page, "dismiss");
        reasons.findViewById(R.id.rb1).performClick();
        reasons.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> member(id, guest.id).state == 1);
        // The preset reason behind rb1 is stored verbatim as the member's reason.
        assertEquals("个人临时有事,无法出席聚会", member(id, guest.id).reason);
        // The quitting member's row leaves the list once the page has reloaded.
        waitFor(() -> memberRow(members, guest.nickname) == null);
    }

    @Test
    public void theLauncherKicksAMemberOut() {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        // join left GUEST signed in, so HOST is signed in again to act as the launcher.
        signIn(HOST);
        PartyActivity page = openParty(id);
        RecyclerView members = page.findViewById(R.id.rvLaunchParty);
        waitFor(() -> memberRow(members, guest.nickname) != null);
        // textView25 is the kick control in a member's row, and it shows for the launcher.
        View kick = memberRow(members, guest.nickname).findViewById(R.id.textView25);
        assertEquals(View.VISIBLE, kick.getVisibility());

        kick.performClick();
        Fragment details = page.getSupportFragmentManager().findFragmentById(R.id.content);
        // The confirm dialog is shown by the content fragment through its child fragment manager,
        // not by the activity's manager.
        Dialog confirm = shownDialog(details.getChildFragmentManager(), "deleteDialog");
        confirm.findViewById(R.id.tvDelete).performClick();
        // A kick leaves the member at state 2, where a quit leaves state 1.
        waitFor(() -> member(id, guest.id).state == 2);
        waitFor(() -> memberRow(members, guest.nickname) == null);
    }

    @Test
    public void theLauncherDismissesThePartyWithAReason() {
        String id = launch(HOST);
        PartyActivity page = openParty(id);
        waitFor(() -> shown(page, R.id.tvPinckBut));

        page.findViewById(R.id.tvPinckBut).performClick();
        Dialog reasons = shownDialog(page, "dismiss");
        assertEquals("为什么要解散呢？", ((TextView) reasons.findViewById(R.id.title)).getText().toString());
        // rb6 reveals the free-text field, and the text typed there becomes the stored disband
        // reason.
        reasons.findViewById(R.id.rb6).performClick();
        EditText other = reasons.findViewById(R.id.etContent);
        assertEquals(View.VISIBLE, other.getVisibility());
        other.setText("店里临时包场");
        reasons.findViewById(R.id.tvConfirm).performClick();
        // The server marks the dismissed party with status 6.
        waitFor(() -> server.store.party(id).status == 6);
        assertEquals("店里临时包场", server.store.party(id).disbandReason);
        // The page then shows the disbanded label instead of its buttons.
        waitFor(() -> shown(page, R.id.tvDisbanded));
    }

    @Test
    public void theReasonDialogClosesWhenThePageIsRecreatedAndOpensAgain() {
        String id = launch(HOST);
        // The controller is kept so the page can be recreated.
        ActivityController<PartyActivity> page = partyPage(id);
        waitFor(() -> shown(page.get(), R.id.tvPinckBut));
        page.get().findViewById(R.id.tvPinckBut).performClick();
        shownDialog(page.get(), "dismiss");

        page.recreate();
        // After recreation the reason dialog is gone, not restored, and the user has to open it
        // again.
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("dismiss"));
        // The recreated page loads the party again before its buttons show.
        waitFor(() -> shown(page.get(), R.id.tvPinckBut));
        page.get().findViewById(R.id.tvPinckBut).performClick();
        Dialog reasons = shownDialog(page.get(), "dismiss");
        assertEquals("为什么要解散呢？", ((TextView) reasons.findViewById(R.id.title)).getText().toString());
        reasons.findViewById(R.id.rb1).performClick();
        reasons.findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> server.store.party(id).status == 6);
    }

    @Test
    public void theLauncherStartsThePartyEarlyAndFinishesIt() {
        String id = launch(HOST);
        join(GUEST, id);
        signIn(HOST);
        PartyActivity page = openParty(id);
        // tvYellowBut is the early-start button, which shows for the launcher once a guest has
        // joined.
        waitFor(() -> shown(page, R.id.tvYellowBut));

        page.findViewById(R.id.tvYellowBut).performClick();
        waitFor(() -> server.store.party(id).status == 2);
        // After the early start, the page finishes itself and the app routes to the party page
        // again.
        waitFor(page::isFinishing);
        // openStartedParty takes the routed intent, asserts it targets this party and builds the
        // page from it.
        PartyActivity running = openStartedParty(id);
        // While the party runs, the content is PartyingFragment.
        assertTrue(content(running) instanceof PartyingFragment);

        running.findViewById(R.id.tvPinckBut).performClick();
        // The finish confirmation sits under the tag "finish".
        shownDialog(running, "finish").findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> server.store.party(id).status == 5);
        waitFor(running::isFinishing);
        PartyActivity finished = openStartedParty(id);
        // A finished party is shown with PartyFragment again, now offering the continue button.
        assertTrue(content(finished) instanceof PartyFragment);
        waitFor(() -> shown(finished, R.id.tvContinue));
    }

    @Test
    public void theRunningPartyPageIsRecreated() {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        signIn(HOST);
        // The party is started through the repository, so the page opens directly in the running
        // state.
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        ActivityController<PartyActivity> page = partyPage(id);
        // rvStartParty exists only once the running fragment is in place, hence the null check
        // before looking for the guest's row.
        waitFor(() -> page.get().findViewById(R.id.rvStartParty) != null
                && row(page.get().findViewById(R.id.rvStartParty), R.id.textView27, guest.nickname) != null);

        page.recreate();
        // The recreated page must rebuild the running party's member list, including the guest.
        waitFor(() -> page.get().findViewById(R.id.rvStartParty) != null
                && row(page.get().findViewById(R.id.rvStartParty), R.id.textView27, guest.nickname) != null);
    }

    @Test
    public void theFinishDialogStillEndsThePartyAfterThePageIsRecreated() {
        String id = launch(HOST);
        join(GUEST, id);
        signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        ActivityController<PartyActivity> page = partyPage(id);
        waitFor(() -> shown(page.get(), R.id.tvPinckBut));
        page.get().findViewById(R.id.tvPinckBut).performClick();
        shownDialog(page.get(), "finish");

        page.recreate();
        // Unlike the reason and bill dialogs, the finish dialog survives recreation, and its
        // confirm still reaches the server.
        shownDialog(page.get(), "finish").findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> server.store.party(id).status == 5);
    }

    @Test
    public void theBillDialogOfTheRunningPartyClosesWhenThePageIsRecreated() {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        Store.Account host = signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        StartPaymentRequest split = new StartPaymentRequest();
        split.setPartyId(id);
        split.setPayAmount(60);
        split.setMembers(Arrays.asList(host.id, guest.id));
        // A bill of 60 shared by host and guest is created up front so the running page has a bill
        // to show.
        repo().startPayment(split).blockingFirst();
        ActivityController<PartyActivity> page = partyPage(id);
        waitFor(() -> shown(page.get(), R.id.ivBill));
        page.get().findViewById(R.id.ivBill).performClick();
        shownDialog(page.get(), "seeResult");

        page.recreate();
        // The bill dialog does not come back with the recreated page.
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("seeResult"));
        waitFor(() -> shown(page.get(), R.id.ivBill));
        page.get().findViewById(R.id.ivBill).performClick();
        RecyclerView shares = shownDialog(page.get(), "seeResult").findViewById(R.id.rvDialogSeeResult);
        // Reopened after recreation, the dialog loads the shares again, including the guest's.
        waitFor(() -> row(shares, R.id.textView36, guest.nickname) != null);
    }

    @Test
    public void theBillIsSplitAmongTheMembers() {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        Store.Account third = join(THIRD, id);
        Store.Account host = signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        PartyActivity page = openParty(id);
        assertTrue(content(page) instanceof PartyingFragment);

        page.findViewById(R.id.tvCheckBill).performClick();
        // Checking the bill starts PayBillActivity for a result, and the test builds that screen
        // from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PayBillActivity.class.getName(), started.intent.getComponent().getClassName());
        PayBillActivity bill = Robolectric.buildActivity(PayBillActivity.class, started.intent).setup().get();
        RecyclerView attending = bill.findViewById(R.id.rvPayBill);
        // THIRD joined last; once THIRD's row is shown, the attending list has loaded.
        waitFor(() -> row(attending, R.id.textView30, third.nickname) != null);
        ((EditText) bill.findViewById(R.id.etInput)).setText("90");
        bill.findViewById(R.id.tvStartPayment).performClick();

        Dialog result = shownDialog(bill, "seeResult");
        RecyclerView shares = result.findViewById(R.id.rvDialogSeeResult);
        for (Store.Account a : new Store.Account[]{host, guest, third}) {
            waitFor(() -> row(shares, R.id.textView36, a.nickname) != null);
            // 90 split among 3 members gives 30 each, shown with two decimals as "30.00".
            assertEquals("30.00", ((TextView) row(shares, R.id.textView36, a.nickname).findViewById(R.id.textView37)).getText().toString());
        }
        // each share stands beside the member's name
        View share = row(shares, R.id.textView36, third.nickname);
        // Each share lies to the right of the name, with no overlap.
        assertTrue(share.findViewById(R.id.textView37).getLeft() >= share.findViewById(R.id.textView36).getRight());
        assertEquals(Integer.valueOf(90), server.store.party(id).billAmount);
        // The server keeps one share per member, the host included, so 3 for 90.
        assertEquals(3, server.store.party(id).bill.size());
    }

    @Test
    public void eachGiftInTheRunningPartyGoesToTheMemberTapped() {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        Store.Account third = join(THIRD, id);
        Store.Account host = signIn(HOST);
        synchronized (server.store) {
            // The host's gift stock is set under the same lock this class takes for every store
            // write.
            host.gifts.put("2", 2);
        }
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        PartyActivity page = openParty(id);
        RecyclerView members = page.findViewById(R.id.rvStartParty);
        Store.Account[] tapped = {guest, third};
        for (int i = 0; i < tapped.length; i++) {
            Store.Account to = tapped[i];
            // given counts the gifts expected so far. In the second pass (i = 1) the test waits
            // for 2 log entries and checks that entry 1 went to THIRD.
            int given = i + 1;
            waitFor(() -> row(members, R.id.textView27, to.nickname) != null);
            row(members, R.id.textView27, to.nickname).findViewById(R.id.givingGifts).performClick();
            Dialog picker = shownDialog(page, "giftDialog");
            waitFor(() -> picker.findViewById(R.id.item_recycler_view) != null
                    && row(picker.findViewById(R.id.item_recycler_view), R.id.tv_item_gift_name, "玫瑰") != null);
            row(picker.findViewById(R.id.item_recycler_view), R.id.tv_item_gift_name, "玫瑰").performClick();
            // A gift is chosen first, then sent with the give button.
            picker.findViewById(R.id.tv_dialog_gift_give).performClick();
            waitFor(() -> server.store.giftLogs.size() == given);
            assertEquals(to.id, server.store.giftLogs.get(i).toId);
            // The picker is cancelled, and the test waits for its fragment to go. Otherwise the
            // next shownDialog could return this old picker instead of the new one.
            picker.cancel();
            waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("giftDialog") == null);
        }
    }

    @Test
    public void theSharesDialogClosesWhenTheBillPageIsRecreated() {
        String id = launch(HOST);
        join(GUEST, id);
        signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        PartyActivity page = openParty(id);
        page.findViewById(R.id.tvCheckBill).performClick();
        ActivityController<PayBillActivity> bill = Robolectric.buildActivity(PayBillActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup();
        RecyclerView attending = bill.get().findViewById(R.id.rvPayBill);
        // More than one row means both host and guest have loaded.
        waitFor(() -> attending.getAdapter().getItemCount() > 1);
        ((EditText) bill.get().findViewById(R.id.etInput)).setText("60");
        bill.get().findViewById(R.id.tvStartPayment).performClick();
        shownDialog(bill.get(), "seeResult");

        bill.recreate();
        assertNull(bill.get().getSupportFragmentManager().findFragmentByTag("seeResult"));
        // The dialog is gone after recreation, but the amount had already reached the server
        // before it.
        assertEquals(Integer.valueOf(60), server.store.party(id).billAmount);
    }

    @Test
    public void theNextPartyIsLaunchedWithTheChosenMembers() {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        Store.Account third = join(THIRD, id);
        Store.Account host = signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        // The party is finished through the repository, so the page opens with the continue
        // button.
        repo().finishParty(new FinishPartyRequest(id)).blockingFirst();
        PartyActivity page = openParty(id);
        waitFor(() -> shown(page, R.id.tvContinue));

        page.findViewById(R.id.tvContinue).performClick();
        // Continue starts ContinueActivity directly, not for a result.
        Intent pick = shadowOf(page).getNextStartedActivity();
        ContinueActivity cont = Robolectric.buildActivity(ContinueActivity.class, pick).setup().get();
        RecyclerView rows = cont.findViewById(R.id.rvContinue);
        waitFor(() -> row(rows, R.id.textView30, third.nickname) != null);
        assertNotNull(row(rows, R.id.textView30, guest.nickname));
        // As the asserts below show, toggling THIRD's switch leaves THIRD out of the next party.
        row(rows, R.id.textView30, third.nickname).findViewById(R.id.switchTreat).performClick();
        cont.findViewById(R.id.tvAgainLaunch).performClick();

        Intent next = shadowOf(cont).getNextStartedActivity();
        // The next launch screen is built from ContinueActivity's intent, which carries the chosen
        // members over.
        LaunchPartyActivity launch = Robolectric.buildActivity(LaunchPartyActivity.class, next).setup().get();
        pickMerchant(launch, HOTPOT);
        pickTime(launch);
        pickPeople(launch);
        launch.findViewById(R.id.tvTeamFormation).performClick();
        // A second party on the server shows the new launch went through.
        waitFor(() -> server.store.parties.size() == 2);

        Store.Party nextParty = null;
        for (Store.Party p : server.store.parties.values()) {
            // The new party is the one whose id differs from the first.
            if (!p.id.equals(id)) {
                nextParty = p;
            }
        }
        // The new party points back to the party it continues from.
        assertEquals(id, nextParty.lastPartyId);
        assertTrue(nextParty.joined(host.id));
        assertTrue(nextParty.joined(guest.id));
        assertFalse(nextParty.joined(third.id));
    }

    @Test
    public void aMemberRatesTheMerchantWithPhotos() throws IOException {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        repo().finishParty(new FinishPartyRequest(id)).blockingFirst();
        // GUEST is signed in to rate as a member.
        signIn(GUEST);
        PartyActivity page = openParty(id);
        waitFor(() -> shown(page, R.id.tvMemberSellerComment));

        page.findViewById(R.id.tvMemberSellerComment).performClick();
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        MerchantEvaluationActivity rate = Robolectric.buildActivity(MerchantEvaluationActivity.class, started.intent).setup().get();
        ((android.widget.RatingBar) rate.findViewById(R.id.ratingBar1)).setRating(4);
        ((android.widget.RatingBar) rate.findViewById(R.id.ratingBar2)).setRating(3);
        // The service rating of 4 is echoed as "4分", which shows the rating listener ran.
        waitFor(() -> "4分".equals(text(rate, R.id.tvServiceScore)));
        ((EditText) rate.findViewById(R.id.etContent)).setText("锅底很香");

        RecyclerView grid = rate.findViewById(R.id.rv);
        // The photo grid starts with only its add cell.
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.sivLatticeAdd).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(rate).getNextStartedActivityForResult();
        List<LocalMedia> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            LocalMedia m = new LocalMedia();
            m.setCompressPath(photo("dish" + i).getAbsolutePath());
            m.setCompressed(true);
            photos.add(m);
        }
        // The gallery's answer is built with PictureSelector's own result intent. It holds two
        // compressed 8×8 PNGs from photo(), and the screen reads their compress paths.
        shadowOf(rate).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        rate.findViewById(R.id.tvSubmit).performClick();

        waitFor(() -> !server.store.sellerComments.isEmpty());
        Store.SellerComment c = server.store.sellerComments.get(0);
        assertEquals(guest.id, c.accountId);
        assertEquals("s1", c.sellerId);
        assertEquals(4, c.serviceScore);
        assertEquals(3, c.environmentScore);
        assertEquals("锅底很香", c.comment);
        // Both photos were uploaded, and each stored address resolves to an object on the server.
        assertEquals(2, c.images.size());
        for (String url : c.images) {
            assertNotNull(server.object(url));
        }
        waitFor(rate::isFinishing);
        // The rating screen returns RESULT_OK to the party page.
        assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());

        // the merchant's page shows the comment with its photos side by side
        LaunchPartyActivity launch = Robolectric.buildActivity(LaunchPartyActivity.class).setup().get();
        launch.findViewById(R.id.rlSelectBusiness).performClick();
        SelectBusinessActivity select = Robolectric.buildActivity(SelectBusinessActivity.class,
                shadowOf(launch).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView merchants = select.findViewById(R.id.rvBusiness);
        waitFor(() -> row(merchants, R.id.tvBusinessName, HOTPOT) != null);
        // A click on the row itself opens the merchant's details, whereas pickMerchant clicks the
        // row's tvSelect button to choose the merchant.
        row(merchants, R.id.tvBusinessName, HOTPOT).performClick();
        BusinessDetailesActivity details = Robolectric.buildActivity(BusinessDetailesActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get();
        RecyclerView comments = details.findViewById(R.id.rvBusinessDetailes);
        waitFor(() -> {
            // The new comment sits at the end of the list, and row only sees attached children, so
            // each check scrolls to the last position first.
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            return row(comments, R.id.textView22, "锅底很香") != null;
        });
        View comment = row(comments, R.id.textView22, "锅底很香");
        // The second photo starts right of the first, so the photos sit side by side.
        assertTrue(comment.findViewById(R.id.imageView15).getLeft() > comment.findViewById(R.id.imageView14).getLeft());
    }

    @Test
    public void theMerchantListIsFilteredByCategory() {
        certified(HOST);
        LaunchPartyActivity launch = Robolectric.buildActivity(LaunchPartyActivity.class).setup().get();
        launch.findViewById(R.id.rlSelectBusiness).performClick();
        SelectBusinessActivity select = Robolectric.buildActivity(SelectBusinessActivity.class,
                shadowOf(launch).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rvBusiness);
        // Before filtering, a barbecue place is listed as well.
        waitFor(() -> row(list, R.id.tvBusinessName, "炭火烧烤大排档") != null);

        select.findViewById(R.id.llScreen).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(select).getNextStartedActivityForResult();
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, filter.intent).setup().get();
        RecyclerView categories = screen.findViewById(R.id.rvScreen);
        waitFor(() -> row(categories, R.id.tvLabel, "美食") != null);
        row(categories, R.id.tvLabel, "美食").performClick();
        RecyclerView kinds = screen.findViewById(R.id.rvSClass);
        waitFor(() -> row(kinds, R.id.tvLabel, "火锅") != null);
        // A category is picked first, and its kinds load into a second list, from which one kind
        // is picked.
        row(kinds, R.id.tvLabel, "火锅").performClick();
        screen.findViewById(R.id.textView_confirm).performClick();
        assertTrue(screen.isFinishing());
        // The filter screen's result is handed back by hand, as with every screen started for a
        // result.
        shadowOf(select).receiveResult(filter.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // Only the hot-pot place is left after the filter.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list, R.id.tvBusinessName, HOTPOT) != null);
    }

    @Test
    public void anotherCategoryDropsTheKindChosenUnderTheFirst() {
        certified(HOST);
        LaunchPartyActivity launch = Robolectric.buildActivity(LaunchPartyActivity.class).setup().get();
        launch.findViewById(R.id.rlSelectBusiness).performClick();
        SelectBusinessActivity select = Robolectric.buildActivity(SelectBusinessActivity.class,
                shadowOf(launch).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rvBusiness);
        waitFor(() -> row(list, R.id.tvBusinessName, HOTPOT) != null);

        select.findViewById(R.id.llScreen).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(select).getNextStartedActivityForResult();
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, filter.intent).setup().get();
        RecyclerView categories = screen.findViewById(R.id.rvScreen);
        waitFor(() -> row(categories, R.id.tvLabel, "美食") != null);
        row(categories, R.id.tvLabel, "美食").performClick();
        RecyclerView kinds = screen.findViewById(R.id.rvSClass);
        waitFor(() -> row(kinds, R.id.tvLabel, "火锅") != null);
        row(kinds, R.id.tvLabel, "火锅").performClick();
        // Picking another category after a kind under the first loads that category's kinds
        // instead.
        row(categories, R.id.tvLabel, "娱乐").performClick();
        waitFor(() -> row(kinds, R.id.tvLabel, "桌游") != null);
        screen.findViewById(R.id.textView_confirm).performClick();
        shadowOf(select).receiveResult(filter.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // Three merchants, including the board-game bar, means the filter applied only the second
        // category and dropped the kind picked earlier.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && row(list, R.id.tvBusinessName, "骰子桌游吧") != null);
    }

    // ---- rules ----

    @Test
    public void aMemberWhoQuitMustWaitTenMinutesToRejoin() {
        String id = launch(HOST);
        Store.Account guest = join(GUEST, id);
        // GUEST is still signed in from join, so the quit is GUEST's.
        repo().quitParty(new QuitPartyRequest(id, "个人临时有事,无法出席聚会")).blockingFirst();
        PartyActivity page = openParty(id);
        waitFor(() -> shown(page, R.id.tvJoin));
        page.findViewById(R.id.tvJoin).performClick();
        waitFor(() -> "您退出聚会未满十分钟,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The refused rejoin leaves the member in the state the quit left (1).
        assertEquals(1, member(id, guest.id).state);

        // The server's clock moves on 10 × 60,000 ms, which is ten minutes, without real waiting.
        server.advanceClock(10 * 60_000L);
        // A new page is opened, so the join button reflects the party after the wait.
        PartyActivity later = openParty(id);
        waitFor(() -> shown(later, R.id.tvJoin));
        later.findViewById(R.id.tvJoin).performClick();
        waitFor(() -> member(id, guest.id).state == 0);
    }

    @Test
    public void anUncertifiedUserIsSentToCertificationInsteadOfJoining() {
        String id = launch(HOST);
        // GUEST is signed in without certification.
        Store.Account guest = signIn(GUEST);
        PartyActivity page = openParty(id);
        waitFor(() -> shown(page, R.id.tvJoin));
        page.findViewById(R.id.tvJoin).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(CertificationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        // Being sent to certification means GUEST never joined.
        assertFalse(server.store.party(id).joined(guest.id));
    }

    @Test
    public void thePartyPageIsPutAwayBeforeItsInfoArrives() {
        String id = launch(HOST);
        // The route is taken by hand here because the page must be built inside the lock below.
        MoCommonUtil.toPartyPage(id);
        Intent intent = routed();
        org.robolectric.android.controller.ActivityController<PartyActivity> page;
        // the server answers only once the page has gone to the background
        synchronized (server.store) {
            // Setup, pause, state save and stop all happen while this test holds the store's lock.
            page = Robolectric.buildActivity(PartyActivity.class, intent).setup();
            page.pause().saveInstanceState(new android.os.Bundle()).stop();
        }
        // After the lock is released the answer arrives for the stopped page, and the page must
        // still show PartyFragment once restarted.
        page.restart().resume();
        waitFor(() -> content(page.get()) instanceof PartyFragment);
    }

    @Test
    public void theMapWaitsForTheFirstLocationFix() {
        String id = launch(HOST);
        PartyActivity page = openParty(id);
        // The page's map command is run directly through its ViewModel, before any location fix.
        androidx.lifecycle.ViewModelProviders.of(page)
                .get(com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel.class).toAmapClick.execute();
        waitFor(() -> "正在定位，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Without a location fix, the map command shows a toast and starts no screen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void onlyTheLauncherMayKickMembersOut() {
        String id = launch(HOST);
        join(GUEST, id);
        Store.Account third = join(THIRD, id);
        signIn(GUEST);
        PartyActivity page = openParty(id);
        RecyclerView members = page.findViewById(R.id.rvLaunchParty);
        waitFor(() -> memberRow(members, third.nickname) != null);
        // For a member other than the launcher, the kick control is hidden.
        assertEquals(View.GONE, memberRow(members, third.nickname).findViewById(R.id.textView25).getVisibility());
    }

    @Test
    public void aBillWithoutAnAmountIsRefused() {
        String id = launch(HOST);
        join(GUEST, id);
        signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        PartyActivity page = openParty(id);
        page.findViewById(R.id.tvCheckBill).performClick();
        PayBillActivity bill = Robolectric.buildActivity(PayBillActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        // No amount is entered before the payment button is pressed.
        bill.findViewById(R.id.tvStartPayment).performClick();
        waitFor(() -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(bill.getSupportFragmentManager().findFragmentByTag("seeResult"));
        // The refused bill never reached the server; billAmount stays null.
        assertNull(server.store.party(id).billAmount);
    }

    @Test
    public void aMemberRatesTheMerchantOnlyOnce() {
        String id = launch(HOST);
        join(GUEST, id);
        signIn(HOST);
        repo().earlyStartParty(new EarlyStartPartyRequest(id)).blockingFirst();
        repo().finishParty(new FinishPartyRequest(id)).blockingFirst();
        signIn(GUEST);
        SaveSellerCommentRequest first = new SaveSellerCommentRequest();
        first.setPartyId(id);
        first.setServiceScore(5);
        first.setEnvironmentScore(5);
        first.setImageList(new ArrayList<>());
        // The first rating goes through the repository with no photos.
        repo().saveSellerComment(first).blockingFirst();
        PartyActivity page = openParty(id);
        waitFor(() -> shown(page, R.id.tvMemberSellerComment));

        page.findViewById(R.id.tvMemberSellerComment).performClick();
        waitFor(() -> "已经评价过了呦~".equals(ShadowToast.getTextOfLatestToast()));
        // A second rating attempt stays on the page; nothing is started.
        assertNull(shadowOf(page).peekNextStartedActivity());
        assertEquals(1, server.store.sellerComments.size());
    }

    // ---- helpers ----

    private static MelmeraRepository repo() {
        // The app's own repository, so requests go through the same path as the screens.
        return Injection.provideMelmeraRepository();
    }

    private Store.Account certified(String phone) {
        Store.Account a = signIn(phone);
        synchronized (server.store) {
            // certStatus 2 is written under the store's lock. Accounts made by signIn alone are
            // sent to certification on join, as the uncertified case shows.
            a.certStatus = 2;
        }
        // The account stays signed in as the current user.
        return a;
    }

    /** A recruiting AA party at the hot-pot place, launched through the app's repository. */
    private String launch(String phone) {
        certified(phone);
        InitiatePartyRequest r = new InitiatePartyRequest();
        r.setPartyTheme("火锅约起来");
        r.setBeginTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + 2 * 24 * 3600_000L)));
        r.setMaxNumber(6);
        r.setPayType(2);
        r.setIsParticipatePay(true);
        // "s1" is the merchant that picking HOTPOT on the screens yields.
        r.setSellerId("s1");
        // The call blocks for the first emission and returns the new party's id.
        return repo().initiateParty(r).blockingFirst().getData().getPartyId();
    }

    private Store.Account join(String phone, String partyId) {
        Store.Account a = certified(phone);
        // The join is made as the account just certified, which stays signed in afterwards.
        repo().joinParty(new JoinPartyRequest(partyId)).blockingFirst();
        return a;
    }

    /** The party page as the app opens it (MoCommonUtil's route). */
    private PartyActivity openParty(String id) {
        MoCommonUtil.toPartyPage(id);
        // The page is built from the intent the route left on the application.
        return openStartedParty(id);
    }

    /** The party page as the app opens it, kept in its controller so that a case can recreate it. */
    private ActivityController<PartyActivity> partyPage(String id) {
        MoCommonUtil.toPartyPage(id);
        // The page is built from the routed intent without waiting for its content; callers wait
        // for what they need.
        return Robolectric.buildActivity(PartyActivity.class, routed()).setup();
    }

    private PartyActivity openStartedParty(String id) {
        Intent intent = routed();
        assertEquals(PartyActivity.class.getName(), intent.getComponent().getClassName());
        // Guards that the route went to the party page for this party id.
        assertEquals(id, intent.getStringExtra("circleId"));
        PartyActivity page = Robolectric.buildActivity(PartyActivity.class, intent).setup().get();
        // Waits until the content fragment and its view exist, so callers can find views at once.
        waitFor(() -> content(page) != null && content(page).getView() != null);
        return page;
    }

    /** The next started activity; ARouter starts it after its interceptors ran on a pool thread. */
    private static Intent routed() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peek only looks; getNextStartedActivity consumes the intent, so the next routed call
        // sees a newer one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static List<PartyListResponse> homeList(RecyclerView list) {
        // The unchecked cast holds only while the home list's adapter is a BaseQuickAdapter of
        // PartyListResponse.
        return ((BaseQuickAdapter<PartyListResponse, ?>) list.getAdapter()).getData();
    }

    private static Fragment content(FragmentActivity page) {
        // The party page shows its running, recruiting or finished fragment in R.id.content.
        return page.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void pickMerchant(LaunchPartyActivity launch, String name) {
        launch.findViewById(R.id.rlSelectBusiness).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(launch).getNextStartedActivityForResult();
        SelectBusinessActivity select = Robolectric.buildActivity(SelectBusinessActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rvBusiness);
        waitFor(() -> row(list, R.id.tvBusinessName, name) != null);
        // tvSelect chooses the merchant; clicking the row itself would open its details instead.
        row(list, R.id.tvBusinessName, name).findViewById(R.id.tvSelect).performClick();
        // Choosing finishes the picker, and its result is then handed back to the launch screen.
        assertTrue(select.isFinishing());
        shadowOf(launch).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // the picker, answered here, may also stand on the app's list of started screens
        Intent stale = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Dropping this entry keeps a later routed() from returning the picker instead of the
        // routed party page.
        if (stale != null && SelectBusinessActivity.class.getName().equals(stale.getComponent().getClassName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(View.VISIBLE, launch.findViewById(R.id.cvSeller).getVisibility());
        // The name is set after the result is handled, hence the wait.
        waitFor(() -> name.equals(text(launch, R.id.tvBusinessName)));
    }

    /** The same time tomorrow a year on, through the time picker. */
    private static void pickTime(LaunchPartyActivity launch) {
        launch.findViewById(R.id.rlTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(com.lornenex.library.R.id.npYear);
        // Moving the year on keeps the time in the future whatever the picker's default; from year
        // Y the label is expected to start with Y + 1.
        year.setValue(year.getValue() + 1);
        picker.findViewById(com.lornenex.library.R.id.confirm).performClick();
        waitFor(() -> text(launch, R.id.tvTime).startsWith(String.valueOf(year.getValue())));
    }

    /** The smallest number offered by the people picker. */
    private static void pickPeople(LaunchPartyActivity launch) {
        launch.findViewById(R.id.rlGeneral).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without touching the wheel takes the picker's default number.
        picker.findViewById(com.lornenex.library.R.id.confirm).performClick();
        // Waits until the label holds a plain number.
        waitFor(() -> text(launch, R.id.tvRightLabel).matches("\\d+"));
    }

    private static Dialog shownDialog(FragmentActivity host, String tag) {
        return shownDialog(host.getSupportFragmentManager(), tag);
    }

    private static Dialog shownDialog(androidx.fragment.app.FragmentManager manager, String tag) {
        // Two waits are needed: the fragment is added first, and its dialog is created and shown
        // later.
        waitFor(() -> manager.findFragmentByTag(tag) != null);
        DialogFragment d = (DialogFragment) manager.findFragmentByTag(tag);
        waitFor(() -> d.getDialog() != null && d.getDialog().isShowing());
        return d.getDialog();
    }

    private Store.Party onlyParty() {
        // Asserts there is exactly one party before returning it.
        assertEquals(1, server.store.parties.size());
        return server.store.parties.values().iterator().next();
    }

    private Store.Member member(String partyId, String accountId) {
        // Returns null when the account has never joined the party.
        return server.store.party(partyId).members.get(accountId);
    }

    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown is false too when an ancestor is hidden, and a missing view counts as not shown.
        return v != null && v.isShown();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A member's row in the party page's list, scrolled past the party's details above it. */
    private static View memberRow(RecyclerView members, String nickname) {
        // Member rows sit below the party details, so the list is scrolled to the end to lay them
        // out. It returns null while the adapter holds no rows yet.
        members.scrollToPosition(members.getAdapter().getItemCount() - 1);
        return row(members, R.id.textView21, nickname);
    }

    /** The list row whose view labelId shows label, or null. */
    private static View row(RecyclerView list, int labelId, String label) {
        // Only children laid out at this moment are searched, so a row scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            View v = child.findViewById(labelId);
            if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private static File photo(String name) throws IOException {
        // The file goes to the app's cache dir, and any earlier file with that name is
        // overwritten.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality 100 has no effect.
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
