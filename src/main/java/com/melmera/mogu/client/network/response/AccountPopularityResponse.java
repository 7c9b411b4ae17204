/*
 * Describes one account in a popularity list: who it is (id, nickname, avatar, sex), its rank as
 * text and its summed popularity as an int.
 */
package com.melmera.mogu.client.network.response;

/**
 * One contributor to an account's popularity: ranking is "1", "2", ... by sumPopularity, highest first.
 */
public class AccountPopularityResponse {

    private String accountId;
    private String nickname;
    private String headPortrait;
    private String sex;
    /**
     * A String, so comparing two rankings as text puts "10" before "2". sumPopularity gives the
     * numeric order.
     */
    private String ranking;
    /**
     * Primitive int, so a value that is absent reads as 0.
     */
    private int sumPopularity;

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

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public int getSumPopularity() {
        return sumPopularity;
    }

    public void setSumPopularity(int sumPopularity) {
        this.sumPopularity = sumPopularity;
    }
}
