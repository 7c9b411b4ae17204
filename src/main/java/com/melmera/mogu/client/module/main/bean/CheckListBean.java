/*
 * Describes one row of a ranking list: who the user is, where they stand, and whether the viewer
 * follows them. It is a plain mutable holder whose accessors only store and return.
 */
package com.melmera.mogu.client.module.main.bean;

/**
 * A ranking row; type is the list's name ("人气榜", "富豪榜", "男神榜", "女神榜", ...).
 */
public class CheckListBean {

    private String accountId;
    private String nickname;
    private String headPortrait;
    private String sex;
    /**
     * Being a primitive, ranking reads 0 until set, never null, so 0 cannot be told apart from
     * "not set".
     */
    private int ranking;
    /**
     * The ranking score is kept as text, so ordering rows by it numerically needs parsing first.
     */
    private String value;
    private String type;
    private boolean isFollow;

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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Getter isIsFollow and setter setIsFollow both map to the bean property name "isFollow", so
     * introspection sees one read-write property.
     */
    public boolean isIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
