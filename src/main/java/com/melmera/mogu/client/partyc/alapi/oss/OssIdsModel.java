/*
 * Holds a group id and its ids, filled through setters. getIds returns the stored array itself, so
 * changes to it show in the model.
 */
package com.melmera.mogu.client.partyc.alapi.oss;

/**
 * Ids handed out for one upload batch; the group id later names the batch in applyOssIds.
 */
public class OssIdsModel {

    private String groupId;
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
