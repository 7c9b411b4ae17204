/*
 * Models one comment with its author details, attached resource strings and nested replies, and
 * adds helpers for data binding. getTime formats the numeric createTime through DateUtils.
 * isDisplaySecondaryComment derives an ObservableField from whether commentReplyList has entries.
 * Each CommentReplyListBean supplies a color resource and the prefix text for a reply. State
 * shared with bound views lives in the two public ObservableField members, which remain the same
 * instances for the object's lifetime.
 */
package com.melmera.mogu.client.network.response;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.client.R;

import java.util.List;

public class FindDynamicCommentResponse {

    private String mid;
    private String content;
    private String sex;
    private Long createTime;
    private String headPortrait;
    private String nickname;
    private String accountId;
    private List<String> dynamicCommentResourcesList;
    private List<CommentReplyListBean> commentReplyList;
    /**
     * Starts with no value; isDisplaySecondaryComment writes it, and until that call its value is
     * null rather than false.
     */
    public ObservableField<Boolean> displaySecondaryComment = new ObservableField<>();
    /**
     * Starts at false; it is public so that binding code can change it, and nothing else in this
     * class reads or writes it.
     */
    public ObservableField<Boolean> displayCommentMore = new ObservableField<>(false);

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Object getHeadPortrait() {
        return headPortrait;
    }

    public String getSex() {
        return sex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Passes the pattern MM-dd HH:mm and createTime to DateUtils.getDateToString, so the text has
     * month, day, hour and minute but no year. createTime is a Long that may be null if never set,
     * and the result is then up to DateUtils.
     */
    public String getTime() {
        return DateUtils.getDateToString("MM-dd HH:mm", createTime);
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }


    public List<String> getDynamicCommentResourcesList() {
        return dynamicCommentResourcesList;
    }

    /**
     * Calls size() directly, so dynamicCommentResourcesList must be set first; a null list throws
     * NullPointerException here.
     */
    public int getDynamicCommentResourcesListSize() {
        return dynamicCommentResourcesList.size();
    }

    public void setDynamicCommentResourcesList(List<String> dynamicCommentResourcesList) {
        this.dynamicCommentResourcesList = dynamicCommentResourcesList;
    }

    public List<CommentReplyListBean> getCommentReplyList() {
        return commentReplyList;
    }

    /**
     * Recomputes the flag on every call: true when commentReplyList is non-null with at least one
     * entry, false when it is null or empty. It sets the value on the shared field and returns
     * that same instance, so a list replaced later through setCommentReplyList is not reflected
     * until this method runs again.
     */
    public ObservableField<Boolean> isDisplaySecondaryComment() {
        if (commentReplyList != null && commentReplyList.size() > 0) {
            displaySecondaryComment.set(true);
        } else {
            displaySecondaryComment.set(false);
        }
        return displaySecondaryComment;
    }

    public void setCommentReplyList(List<CommentReplyListBean> commentReplyList) {
        this.commentReplyList = commentReplyList;
    }


    /**
     * One reply under the comment; its createTime is a String, unlike the outer class's Long, so
     * it is not formatted by getTime.
     */
    public static class CommentReplyListBean {

        private String content;
        private String sex;
        private String commentReplyId;
        private String coverNickname;
        private String headPortrait;
        private String coverSex;
        private String nickname;
        private String accountId;
        private String createTime;
        private String replyAccountId;

        /**
         * Returns a color resource id from R, not a color value. A sex exactly equal to "M" gives
         * R.color.color_fe5199; anything else, including null or lower-case "m", gives
         * R.color.color_4caffd. Calling equals on the literal keeps a null sex from throwing.
         */
        public int getColor() {
            if ("M".equals(sex)) {
                return R.color.color_fe5199;
            }
            return R.color.color_4caffd;
        }

        public String getCommentReplyId() {
            return commentReplyId;
        }

        public void setCommentReplyId(String commentReplyId) {
            this.commentReplyId = commentReplyId;
        }


        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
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

        public String getReplyAccountId() {
            return replyAccountId;
        }

        public void setReplyAccountId(String replyAccountId) {
            this.replyAccountId = replyAccountId;
        }


        public String getCoverNickname() {
            // Appends a full-width colon and a space to coverNickname, so "abc" becomes "abc： ".
            // String concatenation turns a null name into "null： ", so callers check isCover
            // first.
            return coverNickname + "： ";
        }

        /**
         * True when coverNickname is null or has length zero (TextUtils.isEmpty), so it is true
         * when there is no cover name.
         */
        public boolean isCover() {
            return TextUtils.isEmpty(coverNickname);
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


    /**
     * Pairs an ossUrl with a mid; the outer class keeps its resources as plain strings in
     * dynamicCommentResourcesList, not as this type.
     */
    public static class DynamicCommentResourcesListBean {

        private String ossUrl;
        private String mid;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }


    }
}
