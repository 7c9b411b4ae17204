/*
 * Describes one reply under a comment: the reply and comment ids, the replying account's id,
 * nickname, sex and avatar, the cover fields of the account being answered, the reply text and its
 * creation time. Every field is a String filled through a setter.
 */
package com.melmera.mogu.client.network.response;

/**
 * A reply; the cover* fields name the account it answers (empty for a reply to the comment itself).
 */
public class FindCommentReplyListResponse {

    /**
     * commentReplyId identifies this reply, and commentId the comment it belongs to.
     */
    private String commentReplyId;
    private String commentId;
    /**
     * accountId, nickname, sex and headPortrait all describe the account that posted this reply.
     */
    private String accountId;
    private String nickname;
    private String sex;
    private String headPortrait;
    /**
     * The cover account has only id, nickname and sex here, with no avatar field. An empty
     * coverAccountId is how a reply to the comment itself shows up.
     */
    private String coverAccountId;
    private String coverNickname;
    private String coverSex;
    private String content;
    /**
     * Kept as the text received. Nothing here parses or formats it.
     */
    private String createTime;

    public String getCommentReplyId() {
        return commentReplyId;
    }

    public void setCommentReplyId(String commentReplyId) {
        this.commentReplyId = commentReplyId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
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

    public String getCoverAccountId() {
        return coverAccountId;
    }

    public void setCoverAccountId(String coverAccountId) {
        this.coverAccountId = coverAccountId;
    }

    public String getCoverNickname() {
        return coverNickname;
    }

    public void setCoverNickname(String coverNickname) {
        this.coverNickname = coverNickname;
    }

    public String getCoverSex() {
        return coverSex;
    }

    public void setCoverSex(String coverSex) {
        this.coverSex = coverSex;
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
}
