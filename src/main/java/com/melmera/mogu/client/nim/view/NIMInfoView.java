/*
 * Callback a profile screen implements to receive user details plus the NotSeeDynamic and Concern
 * boolean states.
 */
package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.UserInfoEntity;

/**
 * 最新动态主页回调接口
 */
public interface NIMInfoView extends BaseView {
    void setUserDetail(UserInfoEntity result);

    void setNotSeeDynamicState(boolean status);

    void setConcernState(boolean status);
}
