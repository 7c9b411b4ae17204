/*
 * Wraps the IM SDK's team creation in one static call. It builds the team fields, starts the
 * request and turns each of the three outcomes into a toast, and on success it also opens the new
 * team's chat. Nothing is kept between calls, because each request carries its own context and
 * button into the callback.
 */
package com.melmera.mogu.client.module.im.team;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.view.EasyLoadingDialog;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Creates IM group chats.
 */
public class TeamCreateHelper {

    /**
     * Creates an advanced team of the signed-in user and the members, then opens its chat and closes
     * the creating screen. Either way the loading dialog the caller showed is dismissed and the
     * button it disabled is enabled again.
     */
    public static void createAdvancedTeam(final Context context, List<String> members, String name, String intro, final View button) {
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, name);
        // HashMap accepts null values, so a null name or intro is passed to the SDK as it is.
        fields.put(TeamFieldEnum.Introduce, intro);
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "", members)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        // done runs first in every branch, so the dialog and button are restored
                        // even if a later step throws.
                        done(button);
                        ToastUtils.showShort("创建成功");
                        // The id comes from the result, so the chat opens the team that was just
                        // created. Finishing afterwards takes the creating screen off the back
                        // stack, so Back from the chat does not return to it.
                        SessionHelper.startTeamSession(context, result.getTeam().getId());
                        // When context is not an Activity, for example an application context,
                        // nothing is finished.
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        done(button);
                        ToastUtils.showShort("创建失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        done(button);
                        ToastUtils.showShort("创建失败");
                    }
                });
    }

    /**
     * done calls setEnabled without checking, so the button passed to createAdvancedTeam must not
     * be null.
     */
    private static void done(View button) {
        EasyLoadingDialog.dismissProgressDialog();
        button.setEnabled(true);
    }
}
