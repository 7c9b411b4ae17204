/*
 * View contract for reporting a merchant: base view actions plus receiving the fetched complaint
 * labels.
 */
package com.melmera.mogu.client.module.report.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;

import java.util.List;

public interface ReportView extends BaseView {
    void getLabelData(List<HuodongLaunchThemeModel> list);
}
