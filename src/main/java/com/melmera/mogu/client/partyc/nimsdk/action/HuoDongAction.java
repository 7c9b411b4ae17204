/*
 * Lets the user share one of their parties in a chat. A click opens IMActiveInviteActivity for a
 * result, and the returned party is copied field by field into a HuodongAttachment and sent as a
 * custom message. The two halves are joined only by the request code and the "activeItemBean"
 * extra, which the picking screen has to fill with a SelectJoinedPartyResponse.
 */
package com.melmera.mogu.client.partyc.nimsdk.action;

import android.app.Activity;
import android.content.Intent;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.news.activity.IMActiveInviteActivity;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 聚会Action: picks one of my parties (IMActiveInviteActivity) and sends it into the chat as an
 * invite card.
 */
public class HuoDongAction extends BaseAction {

    /**
     * Request code for the party picker; onActivityResult compares against this same value.
     */
    private static final int PICK_PARTY = 1;

    public HuoDongAction() {
        super(R.drawable.message_plus_guess_selector, R.string.input_panel_name_huodong);
    }

    @Override
    public void onClick() {
        getActivity().startActivityForResult(new Intent(getActivity(), IMActiveInviteActivity.class),
                makeRequestCode(PICK_PARTY));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or missing data ends here without sending
        // anything.
        if (requestCode != PICK_PARTY || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        SelectJoinedPartyResponse party = (SelectJoinedPartyResponse) data.getSerializableExtra("activeItemBean");
        HuodongAttachment attachment = new HuodongAttachment();
        attachment.setActivityId(party.getPartyId());
        attachment.setActivityTitle(party.getTheme());
        attachment.setActivityTime(party.getBeginTime());
        attachment.setActivityAddress(party.getAddress());
        attachment.setActivityImageUrl(party.getHomeImg());
        // The status is sent as text; for example, a status of 2 becomes "2".
        attachment.setStatus(String.valueOf(party.getStatus()));
        // The fixed text is the message body that session lists show for the card.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "活动邀请", attachment);
        sendMessage(message);
    }
}
