/*
 * Gives every custom attachment a fixed type code and moves its payload to and from JSON. toJson
 * hands the subclass's packData map to CustomAttachParser.packData together with the type, and
 * fromJson passes an incoming data object to parseData.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom message attachments. On the wire an attachment is
 * {"type":&lt;CustomAttachmentType&gt;,"data":{…}}, written by packData and read back by CustomAttachParser.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        // A null data object leaves the attachment as its constructor made it.
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
