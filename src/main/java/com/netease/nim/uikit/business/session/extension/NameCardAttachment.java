/*
 * Carries a shared contact card under the NameCard type: avatar, signature, user id and nickname,
 * each a string. parseData copies them from the data object, and packData writes them back under
 * the same four keys, so the key names in both methods must match.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class NameCardAttachment extends CustomAttachment {

    // 头像
    private String CMUserHeadPortrait;

    // 签名
    private String CMUserSign;

    // 朋友Id
    private String CMUserId;

    // 昵称
    private String CMUserName;

    public NameCardAttachment() {
        super(CustomAttachmentType.NameCard);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for an absent key. A card that lacks any of these fields still
        // parses without error and leaves that field null.
        this.setCMUserHeadPortrait(data.getString("CMUserHeadPortrait"));
        this.setCMUserSign(data.getString("CMUserSign"));
        this.setCMUserId(data.getString("CMUserId"));
        this.setCMUserName(data.getString("CMUserName"));
    }

    @Override
    protected JSONObject packData() {
        // The fields are read directly rather than through the getters. A null field is passed to
        // put as a null value.
        JSONObject json = new JSONObject();
        json.put("CMUserHeadPortrait", CMUserHeadPortrait);
        json.put("CMUserSign", CMUserSign);
        json.put("CMUserId", CMUserId);
        json.put("CMUserName", CMUserName);
        return json;
    }

    public String getCMUserHeadPortrait() {
        return CMUserHeadPortrait;
    }

    public void setCMUserHeadPortrait(String CMUserHeadPortrait) {
        this.CMUserHeadPortrait = CMUserHeadPortrait;
    }

    public String getCMUserSign() {
        return CMUserSign;
    }

    public void setCMUserSign(String CMUserSign) {
        this.CMUserSign = CMUserSign;
    }

    public String getCMUserId() {
        return CMUserId;
    }

    public void setCMUserId(String CMUserId) {
        this.CMUserId = CMUserId;
    }

    public String getCMUserName() {
        return CMUserName;
    }

    public void setCMUserName(String CMUserName) {
        this.CMUserName = CMUserName;
    }
}
