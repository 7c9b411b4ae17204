/*
 * Holds the payment split of a party: the party id, a total payAmount and one MemberPaymentBean
 * per member, with that member's display data and share. The total is an int but each share is a
 * String. Summing the shares therefore needs parsing, and a fractional total such as 12.5 fails
 * Gson's int parsing with JsonSyntaxException.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class StartPaymentResponse {

    private String partyId;
    private int payAmount;
    private List<MemberPaymentBean> memberPayment;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public List<MemberPaymentBean> getMemberPayment() {
        return memberPayment;
    }

    public void setMemberPayment(List<MemberPaymentBean> memberPayment) {
        this.memberPayment = memberPayment;
    }

    /**
     * One member's share plus the profile fields shown beside it; gender and payAmount are kept
     * exactly as the text the server sends.
     */
    public static class MemberPaymentBean {

        private String accountId;
        private String nickName;
        private String headImage;
        private String gender;
        private String payAmount;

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

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }
}
