/*
 * Carries a name and a list of strings; both getters replace null with an empty value.
 */
package com.melmera.mogu.client.module.activities.bean;

import java.util.ArrayList;
import java.util.List;

public class StartPartyBean {
    private String name;

    public List<String> getGetGiftList() {
        // A null list yields a new empty list on each call, so items added to that result are not
        // kept in the bean.
        return getGiftList == null?new ArrayList<>():getGiftList;
    }

    public void setGetGiftList(List<String> getGiftList) {
        this.getGiftList = getGiftList;
    }

    private List<String> getGiftList;

    public String getName() {
        return name == null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StartPartyBean(String name) {
        this.name = name;
    }
}
