/*
 * Chat input-panel action that shares a contact as a name card. Tapping opens the UIKit contact
 * selector, limited to exactly one pick. The choice comes back through onActivityResult, which
 * looks up that account's user info. It then sends a custom message carrying a NameCardAttachment
 * with the contact's name, account and a fixed sign line.
 */
package com.melmera.mogu.client.nimsdk.action;

import android.app.Activity;
import android.content.Intent;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.extension.NameCardAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;

/**
 * 名片Action
 */

public class NameCardAction extends BaseAction {

    public NameCardAction() {
        super(R.drawable.message_plus_guess_selector, R.string.input_panel_name_card);
    }

    @Override
    public void onClick() {
        ContactSelectActivity.Option option = TeamHelper.getContactSelectOption(null);
        option.maxSelectNum = 1;
        option.minSelectNum = 1;
        option.title = "请选择要发送的好友";
        // Request code 9 must match the value checked in onActivityResult, or the selection is
        // never handled.
        NimUIKit.startContactSelector(getActivity(), option, makeRequestCode(9));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            // RESULT_DATA holds the chosen accounts; with the minimum and maximum both set to 1,
            // index 0 is the single pick.
            ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
            UserService userService = NIMClient.getService(UserService.class);
            // The attachment takes the contact's display name and account from this user record.
            NimUserInfo userInfo = userService.getUserInfo(selected.get(0));

            NameCardAttachment attachment = new NameCardAttachment();
            attachment.setCMUserName(userInfo.getName());
            attachment.setCMUserSign("推荐一个好朋友给你");
            attachment.setCMUserId(userInfo.getAccount());
            IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment.getCMUserName(), attachment);
            sendMessage(message);
        }
    }

}
