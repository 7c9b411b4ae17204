/*
 * Carries one SelectJoinedPartyResponse as a mutable holder. The constructor requires an argument,
 * though it may be null, and the setter replaces it in place, so every code path holding this bean
 * sees the new value.
 */
package com.melmera.mogu.client.module.mine.bean;

import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;

public class MineActivityBean {

    private SelectJoinedPartyResponse selectJoinedPartyResponse;

    public MineActivityBean(SelectJoinedPartyResponse selectJoinedPartyResponse) {
        this.selectJoinedPartyResponse = selectJoinedPartyResponse;
    }

    public SelectJoinedPartyResponse getSelectJoinedPartyResponse() {
        return selectJoinedPartyResponse;
    }

    public void setSelectJoinedPartyResponse(SelectJoinedPartyResponse selectJoinedPartyResponse) {
        this.selectJoinedPartyResponse = selectJoinedPartyResponse;
    }
}
