/*
 * Pairs one set of party settings with a list of account entries. The nested InitiatePartyDtoBean
 * carries the same settings as InitiatePartyRequest except its single account id, which here
 * becomes the accountDtoList of AccountDtoListBean entries. Both nested types are static, so they
 * are built independently and attached through the outer setters. Nothing is validated, and unset
 * references stay null.
 */
package com.melmera.mogu.client.network.request;

import java.util.List;

public class InitiateNextPartyRequest {

    private InitiatePartyDtoBean initiatePartyDto;
    /**
     * Null until setAccountDtoList is called; the list is stored by reference, so later changes to
     * the caller's list show through.
     */
    private List<AccountDtoListBean> accountDtoList;

    public InitiatePartyDtoBean getInitiatePartyDto() {
        return initiatePartyDto;
    }

    public void setInitiatePartyDto(InitiatePartyDtoBean initiatePartyDto) {
        this.initiatePartyDto = initiatePartyDto;
    }

    public List<AccountDtoListBean> getAccountDtoList() {
        return accountDtoList;
    }

    public void setAccountDtoList(List<AccountDtoListBean> accountDtoList) {
        this.accountDtoList = accountDtoList;
    }

    /**
     * Nothing is set at construction, so maxNumber, payType and scale read 0 and isParticipatePay
     * reads false unless assigned.
     */
    public static class InitiatePartyDtoBean {

        /**
         * The start time is kept as a plain string; no format is checked or parsed here.
         */
        private String beginTime;
        /**
         * The field name itself keeps the "is" prefix, and both accessors repeat it as
         * isIsParticipatePay and setIsParticipatePay.
         */
        private boolean isParticipatePay;
        private String lastPartyId;
        private int maxNumber;
        private String partyTheme;
        private int payType;
        private int scale;
        private String sellerId;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public boolean isIsParticipatePay() {
            return isParticipatePay;
        }

        public void setIsParticipatePay(boolean isParticipatePay) {
            this.isParticipatePay = isParticipatePay;
        }

        public String getLastPartyId() {
            return lastPartyId;
        }

        public void setLastPartyId(String lastPartyId) {
            this.lastPartyId = lastPartyId;
        }

        public int getMaxNumber() {
            return maxNumber;
        }

        public void setMaxNumber(int maxNumber) {
            this.maxNumber = maxNumber;
        }

        public String getPartyTheme() {
            return partyTheme;
        }

        public void setPartyTheme(String partyTheme) {
            this.partyTheme = partyTheme;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }
    }

    /**
     * Wraps a single account id; the only constructor requires that id, so each entry is created
     * with its id already filled in.
     */
    public static class AccountDtoListBean {

        private String accountId;

        public AccountDtoListBean(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
