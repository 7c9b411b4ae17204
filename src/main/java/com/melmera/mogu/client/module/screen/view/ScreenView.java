/*
 * Contract a screen implements to receive theme category data once ScreenPresenter's request
 * succeeds.
 */
package com.melmera.mogu.client.module.screen.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;

import java.util.List;

public interface ScreenView extends BaseView {
    /**
     * 首页主题活动
     * 注意如果在presenter请求数据成功后然后调用mvpView.getThemeData(data)才会显示数据
     */
    void getThemeData(List<HuodongLaunchThemeModel> data);

}
