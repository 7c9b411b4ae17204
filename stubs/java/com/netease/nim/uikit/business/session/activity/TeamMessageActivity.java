// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.activity;

import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** Chat in a team (extra "account": the team id). */
public class TeamMessageActivity extends BaseMessageActivity {
    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected String getTitleText() {
        return MessageHelper.sessionName(sessionId, SessionTypeEnum.Team);
    }
}
