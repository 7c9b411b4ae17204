/*
 * Holds a party record together with the list of its member accounts, as plain fields with one
 * getter and one setter each and no other logic. The outer object carries party-level values such
 * as theme, seller, times, payment settings, capacity and status. Each PartyAccountDtoListBean in
 * partyAccountDtoList holds one account's link to that party. Nothing is validated or derived:
 * values read back exactly as last set, and unset fields stay null, zero or false.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class DisbandPartyResponse {


    private String lastPartyId;
    /**
     * actuallyBeginTime, partyExplain, cityCode and areaCode are typed as Object, so each keeps
     * whatever value was assigned without conversion, and a caller has to check the runtime type
     * before casting.
     */
    private Object actuallyBeginTime;
    private Object partyExplain;
    private Object cityCode;
    private int scale;
    /**
     * Both accessors keep the extra Is prefix (isIsParticipatePay, setIsParticipatePay), so
     * JavaBeans introspection names the property isParticipatePay, the same as the field.
     */
    private boolean isParticipatePay;
    private String partyTheme;
    private String accountId;
    private Object areaCode;
    private int maxNumber;
    private int payType;
    private String sellerId;
    /**
     * createTime and beginTime are kept as Strings with no parsing here, so ordering or comparing
     * them depends on the text form that was set.
     */
    private String createTime;
    private String beginTime;
    private String partyId;
    private int status;
    /**
     * May be null when never set; the setter stores the given list reference and the getter
     * returns that same instance, so changes made through either are visible in this object.
     */
    private List<PartyAccountDtoListBean> partyAccountDtoList;

    public String getLastPartyId() {
        return lastPartyId;
    }

    public void setLastPartyId(String lastPartyId) {
        this.lastPartyId = lastPartyId;
    }

    public Object getActuallyBeginTime() {
        return actuallyBeginTime;
    }

    public void setActuallyBeginTime(Object actuallyBeginTime) {
        this.actuallyBeginTime = actuallyBeginTime;
    }

    public Object getPartyExplain() {
        return partyExplain;
    }

    public void setPartyExplain(Object partyExplain) {
        this.partyExplain = partyExplain;
    }

    public Object getCityCode() {
        return cityCode;
    }

    public void setCityCode(Object cityCode) {
        this.cityCode = cityCode;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public boolean isIsParticipatePay() {
        return isParticipatePay;
    }

    public void setIsParticipatePay(boolean isParticipatePay) {
        this.isParticipatePay = isParticipatePay;
    }

    public String getPartyTheme() {
        return partyTheme;
    }

    public void setPartyTheme(String partyTheme) {
        this.partyTheme = partyTheme;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Object getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(Object areaCode) {
        this.areaCode = areaCode;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PartyAccountDtoListBean> getPartyAccountDtoList() {
        return partyAccountDtoList;
    }

    public void setPartyAccountDtoList(List<PartyAccountDtoListBean> partyAccountDtoList) {
        this.partyAccountDtoList = partyAccountDtoList;
    }

    /**
     * One account's membership in a party: account and party ids, an initiator flag, a status and
     * a creation time, plus gender, nickName, headImage and personalizedSignature typed as Object.
     * It shares its simple name with InitiateNextPartyResponse.PartyAccountDtoListBean, but the
     * two are separate types, and only this one has personalizedSignature.
     */
    public static class PartyAccountDtoListBean {

        private String accountId;
        /**
         * Exposed as isIsInitiator and setIsInitiator, which bean introspection maps to the
         * property name isInitiator.
         */
        private boolean isInitiator;
        private Object gender;
        private String createTime;
        private Object nickName;
        private Object headImage;
        /**
         * Stored independently of the outer partyId; nothing here checks that the two match.
         */
        private String partyId;
        private Object personalizedSignature;
        /**
         * A bare int with no range check, separate from the outer party's status; an unset value
         * reads as 0.
         */
        private int status;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public boolean isIsInitiator() {
            return isInitiator;
        }

        public void setIsInitiator(boolean isInitiator) {
            this.isInitiator = isInitiator;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getHeadImage() {
            return headImage;
        }

        public void setHeadImage(Object headImage) {
            this.headImage = headImage;
        }

        public String getPartyId() {
            return partyId;
        }

        public void setPartyId(String partyId) {
            this.partyId = partyId;
        }

        public Object getPersonalizedSignature() {
            return personalizedSignature;
        }

        public void setPersonalizedSignature(Object personalizedSignature) {
            this.personalizedSignature = personalizedSignature;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
