// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

/** What a chat window offers beyond text: input-panel actions, title-bar buttons, send checks. */
public class SessionCustomization implements Serializable {

    /** Input-panel actions, in panel order. */
    public ArrayList<BaseAction> actions;

    public boolean withSticker;

    /** Title-bar buttons. */
    public ArrayList<OptionsButton> buttons;

    public static abstract class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }

    /** Results the chat window gets back that no action claimed. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** False keeps the message from being sent. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
