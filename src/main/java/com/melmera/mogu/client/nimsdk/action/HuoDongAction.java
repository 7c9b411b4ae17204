/*
 * Chat input-panel action that builds a custom message carrying a HuodongAttachment with a title
 * and address and sends it into the current session. Tapping the action sends at once.
 * onActivityResult sends the same kind of message when a result arrives with request code 10 and
 * RESULT_OK.
 */
package com.melmera.mogu.client.nimsdk.action;

import android.app.Activity;
import android.content.Intent;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;

/**
 * 活动Action
 */

public class HuoDongAction extends BaseAction {

    public HuoDongAction() {
        // The drawable and string resource ids passed to BaseAction are the icon and label the
        // input panel shows for this action.
        super(R.drawable.message_plus_guess_selector, R.string.input_panel_name_huodong);
    }

    @Override
    public void onClick() {
        HuodongAttachment attachment = new HuodongAttachment();
        attachment.setActivityTitle("1111111");
        attachment.setActivityAddress("2222222");
        // The attachment title doubles as the message's text content, the third argument to
        // createCustomMessage.
        IMMessage data = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment.getActivityTitle(), attachment);
        sendMessage(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            UserService userService = NIMClient.getService(UserService.class);
            userService.getUserInfo(selected.get(0));

            HuodongAttachment attachment = new HuodongAttachment();
            attachment.setActivityTitle("1111111");
            attachment.setActivityAddress("2222222");
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment.getActivityTitle(), attachment);
            sendMessage(message);
        }
    }

}
