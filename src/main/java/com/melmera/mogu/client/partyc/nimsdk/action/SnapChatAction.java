/*
 * Opens the system content picker for any image type. When a picture comes back, it sends the
 * picture's URI string inside a SnapChatAttachment as a custom message to the current session.
 * Only the URI is attached here, and nothing in this class reads or uploads the file.
 */
package com.melmera.mogu.client.partyc.nimsdk.action;

import android.app.Activity;
import android.content.Intent;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.extension.SnapChatAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/**
 * 阅后即焚Action: picks a picture and sends it as a burn-after-reading message.
 */
public class SnapChatAction extends BaseAction {

    private static final int PICK_IMAGE_REQUEST = 1;

    public SnapChatAction() {
        super(R.drawable.message_plus_snapchat_selector, R.string.input_panel_name_snapchat);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_IMAGE_REQUEST));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without a URI are dropped silently.
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        SnapChatAttachment attachment = new SnapChatAttachment(data.getData().toString());
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "[阅后即焚]", attachment));
    }
}
