/*
 * View contract whose single callback, getList, hands a TaskMainModel to the implementing screen.
 */
package com.melmera.mogu.client.module.task.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.task.entity.TaskMainModel;

/**
 * 任务列表
 */
public interface TaskListView extends BaseView {

    void getList(TaskMainModel dataBean);
}
