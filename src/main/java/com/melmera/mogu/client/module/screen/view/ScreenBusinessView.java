/*
 * Contract a screen implements to receive the child categories of one parent after
 * ScreenBusinessPresenter's request succeeds.
 */
package com.melmera.mogu.client.module.screen.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.screen.entity.ScreenBusinessBean;

import java.util.List;

public interface ScreenBusinessView extends BaseView {
    /**
     * 首页分类
     * 注意如果在presenter请求数据成功后然后调用mvpView.getClassifyData(data)才会显示数据
     *
     * @param classifyData
     */
    void getClassifyData(List<ScreenBusinessBean> classifyData);

}
