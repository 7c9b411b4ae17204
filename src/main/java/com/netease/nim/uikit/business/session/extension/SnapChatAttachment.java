/*
 * A burn-after-reading picture message whose only payload is the picture's url, written and read
 * under the key "url".
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Burn-after-reading picture: where the picture is. CustomAttachParser builds it straight from the data.
 */
public class SnapChatAttachment extends CustomAttachment {

    private String url;

    public SnapChatAttachment(String url) {
        super(CustomAttachmentType.SnapChat);
        this.url = url;
    }

    public SnapChatAttachment(JSONObject data) {
        super(CustomAttachmentType.SnapChat);
        // fromJson skips parsing when data is null, and url then stays null.
        fromJson(data);
    }

    @Override
    protected void parseData(JSONObject data) {
        url = data.getString("url");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("url", url);
        return data;
    }

    public String getUrl() {
        return url;
    }
}
