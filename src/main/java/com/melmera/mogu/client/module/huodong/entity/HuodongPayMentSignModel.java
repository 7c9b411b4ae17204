/*
 * Pairs a list of payment channels with a single mk_sign string, both kept as given.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.util.List;

public class HuodongPayMentSignModel {
    /**
     * Null until setChannelList runs; the getter returns the stored list itself, not a copy.
     */
    private List<HuodongPayChannelListModel> channelList;

    private String mk_sign;

    public List<HuodongPayChannelListModel> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<HuodongPayChannelListModel> channelList) {
        this.channelList = channelList;
    }

    public String getMk_sign() {
        return mk_sign;
    }

    public void setMk_sign(String mk_sign) {
        this.mk_sign = mk_sign;
    }
}
