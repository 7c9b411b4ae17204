/*
 * Holds two int totals, finalMogu and totalMogu, plus a list of RecordDtoListBean entries. Each
 * entry has an award count, a long createTime and a moguValue. Nothing here sums the entries, so
 * the totals are kept exactly as set and are never checked against the list.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class SevenDaysRecordResponse {
    private int finalMogu;
    private int totalMogu;
    /**
     * Stays null until setRecordDtoList is called, so callers must handle both null and an empty
     * list.
     */
    private List<RecordDtoListBean> recordDtoList;

    public int getFinalMogu() {
        return finalMogu;
    }

    public void setFinalMogu(int finalMogu) {
        this.finalMogu = finalMogu;
    }

    public int getTotalMogu() {
        return totalMogu;
    }

    public void setTotalMogu(int totalMogu) {
        this.totalMogu = totalMogu;
    }

    public List<RecordDtoListBean> getRecordDtoList() {
        return recordDtoList;
    }

    public void setRecordDtoList(List<RecordDtoListBean> recordDtoList) {
        this.recordDtoList = recordDtoList;
    }

    /**
     * One record in the list. Each getter returns its field unchanged, with no conversion of
     * createTime.
     */
    public static class RecordDtoListBean {
        private int awardNum;
        private long createTime;
        private int moguValue;

        public int getAwardNum() {
            return awardNum;
        }

        public void setAwardNum(int awardNum) {
            this.awardNum = awardNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getMoguValue() {
            return moguValue;
        }

        public void setMoguValue(int moguValue) {
            this.moguValue = moguValue;
        }
    }
}
