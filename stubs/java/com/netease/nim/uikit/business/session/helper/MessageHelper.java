// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.helper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.CreateMessageCallback;
import com.netease.nim.uikit.business.session.extension.MultiRetweetAttachment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageHelper {

    /**
     * One message that carries several messages of a session (their senders and digests);
     * {@code sequent} puts them in time order.
     */
    public static void createMultiRetweet(List<IMMessage> messages, boolean sequent, CreateMessageCallback callback) {
        if (messages == null || messages.isEmpty()) {
            callback.onFailed(ResponseCode.RES_ENONEXIST);
            return;
        }
        List<IMMessage> list = new ArrayList<>(messages);
        if (sequent) {
            Collections.sort(list, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        }
        IMMessage first = list.get(0);
        List<MultiRetweetAttachment.Item> items = new ArrayList<>();
        for (IMMessage m : list) {
            items.add(new MultiRetweetAttachment.Item(UserInfoHelper.getUserDisplayName(m.getFromAccount()), getDigest(m)));
        }
        // This stub keeps only the senders' names and digests in the attachment, with no upload.
        // The UIKit helper packs the messages into a file and uploads it, and its attachment
        // carries the file's link and checksum.
        MultiRetweetAttachment attachment = new MultiRetweetAttachment(first.getSessionId(),
                sessionName(first.getSessionId(), first.getSessionType()), items);
        callback.onFinished(MessageBuilder.createCustomMessage(first.getSessionId(), first.getSessionType(), "[聊天记录]", attachment));
    }

    public static String sessionName(String sessionId, SessionTypeEnum type) {
        if (type == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
            return team == null ? sessionId : team.getName();
        }
        return UserInfoHelper.getUserDisplayName(sessionId);
    }

    /** The one-line text a message is shown by outside its chat window. */
    public static String getDigest(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
            case tip:
            case notification:
                return message.getContent();
            case custom:
                return TextUtils.isEmpty(message.getContent()) ? "[自定义消息]" : message.getContent();
            default:
                return "[" + message.getMsgType() + "]";
        }
    }

    /** Puts a tip in place of a revoked message, in this device's copy of the session. */
    public static void onRevokeMessage(IMMessage message, String revokeAccount) {
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        String who;
        if (revokeAccount != null && revokeAccount.equals(NimUIKit.getAccount())) {
            who = "你";
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            who = "对方";
        } else {
            who = UserInfoHelper.getUserDisplayName(revokeAccount);
        }
        tip.setContent(who + "撤回了一条消息");
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
