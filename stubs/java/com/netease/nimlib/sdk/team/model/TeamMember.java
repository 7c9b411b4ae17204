// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public class TeamMember implements Serializable {
    private final String tid;
    private final String account;
    private final boolean owner;

    public TeamMember(String tid, String account, boolean owner) {
        this.tid = tid;
        this.account = account;
        this.owner = owner;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public boolean isOwner() {
        return owner;
    }
}
