package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongMineListModel;

import java.util.List;

/**
 * Mine list fragment view. Success passes the list with a hasNextPage flag; the error callback
 * carries no details.
 */
public interface HuodongMineListFragmentView extends BaseView {
    void getMineHuodongListSucceed(List<HuodongMineListModel> dataList, boolean hasNextPage);
    void getMineHuodongListError();
}
