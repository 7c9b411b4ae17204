/*
 * Describes one chat group of a circle: its own id, name, description, head picture, member count,
 * member limit and a separate IM group id.
 */
package com.melmera.mogu.client.network.response;

/**
 * A chat group of a circle; imGroupId is the IM team the app asks to join.
 */
public class FindCircleGroupListResponse {

    private String groupId;
    private String groupName;
    private String groupDesc;
    private String groupHeadPortrait;
    /**
     * groupNum and groupMaxNum are Strings, so a "12/50" label only joins them. Comparing them
     * needs parsing first, because as text "9" sorts after "50".
     */
    private String groupNum;
    private String groupMaxNum;
    /**
     * Kept apart from groupId. The two ids are not interchangeable, and either may be null when
     * not set.
     */
    private String imGroupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getGroupHeadPortrait() {
        return groupHeadPortrait;
    }

    public void setGroupHeadPortrait(String groupHeadPortrait) {
        this.groupHeadPortrait = groupHeadPortrait;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public String getGroupMaxNum() {
        return groupMaxNum;
    }

    public void setGroupMaxNum(String groupMaxNum) {
        this.groupMaxNum = groupMaxNum;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }
}
