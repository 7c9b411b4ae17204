/*
 * Holds a moment shared into chat under the MomentWithImage type: an id, a text, a circle name and
 * a list of image strings. parseData reads these four fields from the data object by key, and
 * packData writes them back under the same keys. As a result, a packed object parses back into
 * equal values.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 朋友圈
 */
public class MomentAttachment extends CustomAttachment {

    public String CMDynamicId;

    private String CMDynamicText;

    private String CMDynamicCircleName;

    /**
     * 图片数组
     */
    private List<String> CMDynamicImages;

    public MomentAttachment() {
        super(CustomAttachmentType.MomentWithImage);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.setCMDynamicId(data.getString("CMDynamicId"));
        this.setCMDynamicText(data.getString("CMDynamicText"));
        this.setCMDynamicCircleName(data.getString("CMDynamicCircleName"));
        // The image array is serialized again and then parsed as a list of strings. If the data
        // has no CMDynamicImages key, getJSONArray returns null and this line throws before the
        // images are set.
        this.setCMDynamicImages(JSONObject.parseArray(data.getJSONArray("CMDynamicImages").toJSONString(), String.class));
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("CMDynamicId", this.getCMDynamicId());
        json.put("CMDynamicText", this.getCMDynamicText());
        json.put("CMDynamicCircleName", this.getCMDynamicCircleName());
        // The list is passed through a JSON string to become a JSONArray, so ["a.jpg","b.jpg"] is
        // stored as a two-element array under CMDynamicImages.
        json.put("CMDynamicImages", JSONArray.parseArray(JSON.toJSONString(this.getCMDynamicImages())));
        return json;
    }

    public String getCMDynamicId() {
        return CMDynamicId;
    }

    public void setCMDynamicId(String CMDynamicId) {
        this.CMDynamicId = CMDynamicId;
    }

    public String getCMDynamicText() {
        return CMDynamicText;
    }

    public void setCMDynamicText(String CMDynamicText) {
        this.CMDynamicText = CMDynamicText;
    }

    public String getCMDynamicCircleName() {
        return CMDynamicCircleName;
    }

    public void setCMDynamicCircleName(String CMDynamicCircleName) {
        this.CMDynamicCircleName = CMDynamicCircleName;
    }

    public List<String> getCMDynamicImages() {
        return CMDynamicImages;
    }

    public void setCMDynamicImages(List<String> CMDynamicImages) {
        this.CMDynamicImages = CMDynamicImages;
    }
}
