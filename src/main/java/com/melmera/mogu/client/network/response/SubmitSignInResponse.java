/*
 * Holds the result of one check-in: the day it counted as and the prizes granted for it.
 * PrizeProductListBean has the same shape as the prize entries in SignInResponse but is a separate
 * type, so code cannot pass one where the other is expected.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class SubmitSignInResponse {

    private int day;
    private List<PrizeProductListBean> prizeProductList;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<PrizeProductListBean> getPrizeProductList() {
        return prizeProductList;
    }

    public void setPrizeProductList(List<PrizeProductListBean> prizeProductList) {
        this.prizeProductList = prizeProductList;
    }

    public static class PrizeProductListBean {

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
