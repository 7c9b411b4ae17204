/*
 * Callbacks for an invitation list fragment: a list of user info entities on success, or a failure
 * signal with no arguments.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.UserInfoEntity;

import java.util.List;

public interface HuodongInvitationFragmentView extends BaseView {
    void setListData(List<UserInfoEntity> list);
    void setFailData();
}
