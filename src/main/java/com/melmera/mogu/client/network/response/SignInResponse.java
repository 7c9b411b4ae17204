/*
 * Holds the caller's check-in state: whether today is already checked in, a running total, and
 * per-day entries that each list that day's prizes. Gson fills everything by field name, so the
 * JSON keys are isSign, moguTotal and signDtoList. The nested classes mirror the nested arrays.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

/**
 * The caller's week of check-ins: one entry per day, day one first.
 */
public class SignInResponse {

    private boolean isSign;
    /**
     * An Integer rather than an int, so a missing or null key leaves null here, and unboxing it,
     * as in int n = getMoguTotal(), throws NullPointerException.
     */
    private Integer moguTotal;
    private List<SignDtoListBean> signDtoList;

    /**
     * The accessor is named isIsSign because the field is isSign. Gson reads fields, not
     * accessors, so renaming this method leaves parsing alone, while renaming the field changes
     * the expected key.
     */
    public boolean isIsSign() {
        return isSign;
    }

    public void setIsSign(boolean isSign) {
        this.isSign = isSign;
    }

    public Integer getMoguTotal() {
        return moguTotal;
    }

    public void setMoguTotal(Integer moguTotal) {
        this.moguTotal = moguTotal;
    }

    public List<SignDtoListBean> getSignDtoList() {
        return signDtoList;
    }

    public void setSignDtoList(List<SignDtoListBean> signDtoList) {
        this.signDtoList = signDtoList;
    }

    public static class SignDtoListBean {

        /**
         * A day number counted from one, not a list index: with day one first, the entry at
         * position 0 has day 1.
         */
        private int day;
        private boolean isSign;
        private List<ResApiFindPrizeProductDtoListBean> resApiFindPrizeProductDtoList;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public boolean isIsSign() {
            return isSign;
        }

        public void setIsSign(boolean isSign) {
            this.isSign = isSign;
        }

        public List<ResApiFindPrizeProductDtoListBean> getResApiFindPrizeProductDtoList() {
            return resApiFindPrizeProductDtoList;
        }

        public void setResApiFindPrizeProductDtoList(List<ResApiFindPrizeProductDtoListBean> resApiFindPrizeProductDtoList) {
            this.resApiFindPrizeProductDtoList = resApiFindPrizeProductDtoList;
        }

        /**
         * One prize of a day, as a name and a count; prizeNum stays 0 when its key is absent.
         */
        public static class ResApiFindPrizeProductDtoListBean {

            private String prizeName;
            private int prizeNum;

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public int getPrizeNum() {
                return prizeNum;
            }

            public void setPrizeNum(int prizeNum) {
                this.prizeNum = prizeNum;
            }
        }
    }
}
