/*
 * Result holder for the id allocation that precedes an upload batch.
 */
package com.melmera.mogu.client.common.oss;

/**
 * Object ids allocated for one upload batch (getOssIds): the batch's groupId and one id per file.
 */
public class OssIdsModel {

    private String groupId;
    /**
     * The array is neither copied on get nor on set, so changes to the returned array show in this
     * model; null until set.
     */
    private String[] ids;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String[] getIds() {
        return ids;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }
}
