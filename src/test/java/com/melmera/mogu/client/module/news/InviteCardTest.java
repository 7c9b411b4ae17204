/*
 * Follows an invite card from another account's page into a chat. Signed in with IM, the test
 * opens the other account's page, starts a private chat with it, picks one of its own parties and
 * checks the message that the IM layer stored. The party picker is started for a result, so the
 * test builds it from the captured intent and hands its result back to the chat itself.
 */
package com.melmera.mogu.client.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.news.activity.IMActiveInviteActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class InviteCardTest extends NewsTestCase {

    @Test
    public void sendOneOfMyPartiesIntoAChatAsAnInviteCard() {
        Store.Account me = signInWithIm("13800000211");
        Store.Account hua = account("13800000212", "阿花");
        Store.Party party = party(me, "周末火锅局");
        // The circleId extra carries hua's id, so the page shown is hers.
        PeopleNewsActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", hua.id));
        waitShows(page, "阿花");
        page.findViewById(R.id.ivPrivateChat).performClick();
        P2PMessageActivity chat = launch(started(page, P2PMessageActivity.class));

        click(chat, "聚会");
        // The chat's party button starts the picker for a result; the captured intent is reused
        // both to build the picker and to deliver its result.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        IMActiveInviteActivity invite = Robolectric.buildActivity(IMActiveInviteActivity.class, pick.intent).setup().get();
        waitShows(invite, "周末火锅局");
        click(invite, "周末火锅局");
        // Picking a party finishes the picker at once with its choice as the result.
        assertTrue(invite.isFinishing());
        shadowOf(chat).receiveResult(pick.intent, shadowOf(invite).getResultCode(), shadowOf(invite).getResultIntent());

        waitShows(chat, "周末火锅局");
        // The last message stored for the P2P session with hua must be the card, carrying the
        // party's id as its activity id and me as sender.
        List<IMMessage> sent = com.netease.nimlib.standin.Store.messages(hua.id, SessionTypeEnum.P2P);
        HuodongAttachment card = (HuodongAttachment) sent.get(sent.size() - 1).getAttachment();
        assertEquals(party.id, card.getActivityId());
        assertEquals(me.id, sent.get(sent.size() - 1).getFromAccount());
    }
}
