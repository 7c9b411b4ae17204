/*
 * Callbacks for user search: the full UserSearchModel list on success, plus an error callback.
 */
package com.melmera.mogu.client.module.search.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.search.entity.UserSearchModel;

import java.util.List;

public interface SearchUserView extends BaseView {

    /**
     * 获取用户列表成功
     */
    void getListSuccess(List<UserSearchModel> listData);

    void getListError();
}
