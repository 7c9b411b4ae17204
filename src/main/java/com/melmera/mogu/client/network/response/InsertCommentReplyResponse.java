/*
 * Holds the reply returned after adding a reply to a comment: its own id, the comment it answers,
 * the author's account, nickname and sex, and the text. All six fields are strings with plain
 * getters and setters and no checks.
 */
package com.melmera.mogu.client.network.response;

public class InsertCommentReplyResponse {

    private String commentReplyId;
    /**
     * Links the reply to its parent comment, while commentReplyId identifies the reply itself.
     */
    private String commentId;
    private String accountId;
    private String nickName;
    private String sex;
    private String content;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
