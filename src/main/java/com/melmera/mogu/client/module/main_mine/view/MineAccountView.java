/*
 * Receives a UserInfoEntity through two separate callbacks, one for user info and one for
 * certification.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.UserInfoEntity;

public interface MineAccountView extends BaseView {
	void setUserInfoSucceed(UserInfoEntity userInfo);
	void setCertificationSucceed(UserInfoEntity userInfo);
}
