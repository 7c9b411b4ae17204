/*
 * Holds the data of one party record, together with a list of participant entries that use the
 * nested PartyAccountDtoListBean. No method computes anything, and every getter returns its field
 * unchanged. Unset references therefore read as null, and unset primitives read as 0 or false.
 * Times are kept here as Strings, unlike the long timestamps in PartyInfoResponse, and several
 * fields are typed Object, so callers must check the runtime type before they use those values.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

/**
 * 发起聚会-模型
 *
 */
public class InitiatePartyResponse {

    private String partyId;
    private String sellerId;
    private String accountId;
    private String partyTheme;
    /**
     * No code here ties maxNumber to the size of partyAccountDtoList, so the two can disagree.
     */
    private int maxNumber;
    /**
     * Kept as a String with no parsing or format check, so its text is stored exactly as it was
     * set.
     */
    private String beginTime;
    /**
     * Typed Object, so any value is accepted and stored as is, and a caller must check it with
     * instanceof before casting.
     */
    private Object actuallyBeginTime;
    private int payType;
    private int status;
    private boolean isParticipatePay;
    private int scale;
    /**
     * Also typed Object, with the same need for a runtime type check before use.
     */
    private Object lastPartyId;
    private String createTime;
    /**
     * Stays null until setPartyAccountDtoList is called, so callers must check for null before
     * they iterate.
     */
    private List<PartyAccountDtoListBean> partyAccountDtoList;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPartyTheme() {
        return partyTheme;
    }

    public void setPartyTheme(String partyTheme) {
        this.partyTheme = partyTheme;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public Object getActuallyBeginTime() {
        return actuallyBeginTime;
    }

    public void setActuallyBeginTime(Object actuallyBeginTime) {
        this.actuallyBeginTime = actuallyBeginTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The getter name repeats the field's "is" prefix. JavaBeans introspection therefore derives
     * the property name isParticipatePay from this getter and setter pair, and renaming either
     * method changes that name.
     */
    public boolean isIsParticipatePay() {
        return isParticipatePay;
    }

    public void setIsParticipatePay(boolean isParticipatePay) {
        this.isParticipatePay = isParticipatePay;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public Object getLastPartyId() {
        return lastPartyId;
    }

    public void setLastPartyId(Object lastPartyId) {
        this.lastPartyId = lastPartyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<PartyAccountDtoListBean> getPartyAccountDtoList() {
        return partyAccountDtoList;
    }

    public void setPartyAccountDtoList(List<PartyAccountDtoListBean> partyAccountDtoList) {
        this.partyAccountDtoList = partyAccountDtoList;
    }

    /**
     * One participant of the party. Its partyId links it back to the enclosing record, but nothing
     * here checks that the two ids match.
     */
    public static class PartyAccountDtoListBean {

        private String partyId;
        private String accountId;
        /**
         * headImage, nickName and gender are all typed Object and stored unchanged, so their
         * runtime types depend only on what was set.
         */
        private Object headImage;
        private Object nickName;
        private Object gender;
        private int status;
        /**
         * The getter and setter for this flag use the same doubled "is" prefix as
         * isIsParticipatePay in the outer class.
         */
        private boolean isInitiator;
        private String createTime;

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public Object getHeadImage() {
            return headImage;
        }

        public void setHeadImage(Object headImage) {
            this.headImage = headImage;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isIsInitiator() {
            return isInitiator;
        }

        public void setIsInitiator(boolean isInitiator) {
            this.isInitiator = isInitiator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
