package com.melmera.mogu.client.network.response;

import java.util.List;

public class FindDynamicDetailResponse {

    private String dynamicId;
    private String circleId;
    private String circleName;
    private String content;
    private String createTime;
    private List<String> images;
    private AccountInfoBean accountInfo;
    private PartyInfoBean partyInfo;

    /**
     * The n-th picture (1-based), or null when there are fewer.
     */
    public String getImgUrl(int n) {
        if (images == null || images.size() < n) {
            return null;
        }
        return images.get(n - 1);
    }

    /**
     * True when the pictures go in the grid: two or more (one picture is shown on its own).
     */
    public boolean isImgsVisibility() {
        return images != null && images.size() >= 2;
    }

    /**
     * True when the dynamic links a party.
     */
    public boolean isPartyVisibility() {
        return partyInfo != null;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }

    public PartyInfoBean getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(PartyInfoBean partyInfo) {
        this.partyInfo = partyInfo;
    }

    public static class AccountInfoBean {

        private String accountId;
        private String nickName;
        private String headPortrait;
        private String sex;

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
    }

    public static class PartyInfoBean {

        private String partyId;
        private String partyTheme;

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getPartyTheme() {
            return partyTheme;
        }

        public void setPartyTheme(String partyTheme) {
            this.partyTheme = partyTheme;
        }
    }
}
