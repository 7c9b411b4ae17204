/*
 * Packs a forwarded batch of chat messages into one attachment: the session's id and name, then an
 * ordered list of sender and message pairs. The pairs are written as a JSON array under "items"
 * and read back in the same order.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Several messages of one session forwarded as one: the session, and each message's sender and text.
 */
public class MultiRetweetAttachment extends CustomAttachment {

    /**
     * Immutable pair; because it is Serializable, it can be put in a Bundle or an Intent.
     */
    public static class Item implements Serializable {
        private final String sender;
        private final String message;

        public Item(String sender, String message) {
            this.sender = sender;
            this.message = message;
        }

        public String getSender() {
            return sender;
        }

        public String getMessage() {
            return message;
        }
    }

    private String sessionID;
    private String sessionName;
    /**
     * Starts empty, so packData on a default-constructed attachment writes an empty array instead
     * of failing.
     */
    private List<Item> items = new ArrayList<>();

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MultiRetweet);
    }

    public MultiRetweetAttachment(String sessionID, String sessionName, List<Item> items) {
        // Calls the no-argument constructor first so that the MultiRetweet type code is set before
        // the fields.
        this();
        this.sessionID = sessionID;
        this.sessionName = sessionName;
        // Copied, so later changes to the caller's list do not alter what is sent.
        this.items = new ArrayList<>(items);
    }

    @Override
    protected void parseData(JSONObject data) {
        sessionID = data.getString("sessionID");
        sessionName = data.getString("sessionName");
        // Replaced before filling, so parsing twice never appends to the first result.
        items = new ArrayList<>();
        JSONArray array = data.getJSONArray("items");
        // A missing items array leaves the list empty rather than failing.
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            items.add(new Item(item.getString("sender"), item.getString("message")));
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("sessionID", sessionID);
        data.put("sessionName", sessionName);
        JSONArray array = new JSONArray();
        for (Item item : items) {
            JSONObject json = new JSONObject();
            json.put("sender", item.getSender());
            json.put("message", item.getMessage());
            array.add(json);
        }
        data.put("items", array);
        return data;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSessionName() {
        return sessionName;
    }

    /**
     * Returns the live list, so changes made through it show up in the next packData.
     */
    public List<Item> getItems() {
        return items;
    }
}
