/*
 * Holds a party record and its member list as plain fields with getters and setters and no other
 * logic. It has the same party-level fields as DisbandPartyResponse except partyExplain, cityCode
 * and areaCode. Its nested PartyAccountDtoListBean lacks personalizedSignature. Values are stored
 * and returned unchanged, and unset fields read as null, zero or false.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class InitiateNextPartyResponse {


    private String partyId;
    private String sellerId;
    private String accountId;
    private String partyTheme;
    /**
     * maxNumber, payType, status and scale are bare ints with no range checks; an unset one reads
     * as 0, which cannot be told apart from an explicit 0.
     */
    private int maxNumber;
    private String beginTime;
    /**
     * Held as a String separate from partyId; nothing here relates or checks the two.
     */
    private String lastPartyId;
    private String createTime;
    /**
     * The only Object field in the outer class, so its runtime type depends on what was assigned
     * and must be checked before casting.
     */
    private Object actuallyBeginTime;
    private int payType;
    private int status;
    /**
     * The accessors are isIsParticipatePay and setIsParticipatePay, which JavaBeans introspection
     * maps to the property name isParticipatePay.
     */
    private boolean isParticipatePay;
    private int scale;
    /**
     * Stored and returned by reference and may be null when never set; each element carries its
     * own partyId, which is not compared with the outer one.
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

    public String getLastPartyId() {
        return lastPartyId;
    }

    public void setLastPartyId(String lastPartyId) {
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
     * One member account of the party. It is a separate type from
     * DisbandPartyResponse.PartyAccountDtoListBean, so a list of one cannot be passed to the
     * other's setter, even though all eight of its fields also exist there.
     */
    public static class PartyAccountDtoListBean {

        private String partyId;
        private String accountId;
        /**
         * Exposed as isIsInitiator and setIsInitiator, which gives the bean property name
         * isInitiator.
         */
        private boolean isInitiator;
        /**
         * headImage, gender and nickName are Object, so their values are kept as assigned without
         * conversion.
         */
        private Object headImage;
        private Object gender;
        private Object nickName;
        /**
         * Defaults to 0 when unset and is independent of the outer party's status.
         */
        private int status;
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
