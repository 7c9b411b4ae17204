// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.standin.Future;
import com.netease.nimlib.standin.Store;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TeamService {
    TeamService() {
    }

    /** The signed-in account creates a team with itself and {@code members}. */
    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        Future<CreateTeamResult> future = new Future<>();
        // The postscript is dropped in this stub, while the NIM SDK passes it along to the invited
        // accounts.
        Store.createTeam(fields, type, members, future);
        return future;
    }

    /** Fails with 809 for a member already in the team. */
    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        Future<Team> future = new Future<>();
        // The postscript is dropped in this stub; the NIM SDK sends it with the application to the
        // team's managers.
        Store.applyJoin(teamId, future);
        return future;
    }

    public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        Future<List<String>> future = new Future<>();
        Store.addMembers(teamId, accounts, future);
        return future;
    }

    public InvocationFuture<Void> quitTeam(String teamId) {
        Future<Void> future = new Future<>();
        Store.quitTeam(teamId, future);
        return future;
    }

    public Team queryTeamBlock(String teamId) {
        return Store.team(teamId);
    }

    /** The signed-in account's teams. */
    public List<Team> queryTeamListBlock() {
        return Store.teams();
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        Future<List<TeamMember>> future = new Future<>();
        future.success(Store.members(teamId));
        return future;
    }
}
