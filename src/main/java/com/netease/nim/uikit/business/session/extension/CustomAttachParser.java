/*
 * Turns a custom attachment JSON string into a matching attachment subclass, and builds such
 * strings in a two-key form: an integer under "type" and a nested object under "data". parse picks
 * the subclass by type and fills it from the data object, and packData writes the same form so
 * that parse can read its output back.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // If "type" is missing, getInteger returns null and unboxing it throws. The catch then
            // makes parse return null. Type values with no case here, such as RTS (4) or RedPacket
            // (5), fall to default and also give null.
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.SnapChat:
                    // built directly from the data, without fromJson
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.ActiveInvite:
                    attachment = new HuodongAttachment();
                    break;
                case CustomAttachmentType.NameCard:
                    attachment = new NameCardAttachment();
                    break;
                case CustomAttachmentType.MomentWithImage:
                    attachment = new MomentAttachment();
                    break;
                case CustomAttachmentType.MultiRetweet:
                    attachment = new MultiRetweetAttachment();
                    break;
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                default:
                    break;
            }

            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {}

        return attachment;
    }

    /**
     * Example: packData(8, {"CMUserId":"7"}) returns {"type":8,"data":{"CMUserId":"7"}}. With null
     * data, only the type key is written.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
