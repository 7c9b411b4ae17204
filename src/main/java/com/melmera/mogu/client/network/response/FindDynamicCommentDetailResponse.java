/*
 * Describes one comment on a dynamic: the commenting account's id, nickname, sex and avatar, plus
 * the comment's text, time and a list of picture strings. getOssUrl gives slot-by-slot access to
 * that list with a 1-based index, so fixed picture slots can each ask for their own number and get
 * null when that slot is empty.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class FindDynamicCommentDetailResponse {

    private String mid;
    private String dynamicId;
    private String accountId;
    private String nickname;
    private String sex;
    private String headPortrait;
    private String content;
    /**
     * createTime is the text as received and is not parsed here.
     */
    private String createTime;
    /**
     * May be null. getOssUrl checks for that before reading the list.
     */
    private List<String> dynamicCommentResourcesList;

    /**
     * The n-th picture (1-based), or null when the comment has fewer.
     */
    public String getOssUrl(int n) {
        // size() < n covers slots past the end. With two pictures, n = 3 gives null while n = 2
        // goes on to get(1). n must be 1 or more.
        if (dynamicCommentResourcesList == null || dynamicCommentResourcesList.size() < n) {
            return null;
        }
        // n - 1 turns the 1-based slot into the list's 0-based index.
        return dynamicCommentResourcesList.get(n - 1);
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getDynamicCommentResourcesList() {
        return dynamicCommentResourcesList;
    }

    public void setDynamicCommentResourcesList(List<String> dynamicCommentResourcesList) {
        this.dynamicCommentResourcesList = dynamicCommentResourcesList;
    }
}
