/*
 * Wraps one integer tag id, set and read directly with no validation.
 */
package com.melmera.mogu.client.entity;

/**
 * 用户得标签
 */
public class FindUserResCharacterTagsEntity {

    // 标签ID
    private int tagId;

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getTagId() {
        return tagId;
    }

}
