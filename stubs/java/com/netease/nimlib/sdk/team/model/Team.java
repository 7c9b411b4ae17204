// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.standin.Store;

import java.io.Serializable;

public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String creator;
    private final TeamTypeEnum type;
    private String introduce;
    private String icon;

    public Team(String id, String name, String creator, TeamTypeEnum type) {
        this.id = id;
        this.name = name;
        this.creator = creator;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Null for a team the backend made. */
    public String getCreator() {
        return creator;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getMemberCount() {
        return Store.memberCount(id);
    }

    /** Whether the signed-in account is a member. */
    public boolean isMyTeam() {
        return Store.isMember(id, Store.current());
    }
}
