/*
 * Callbacks for an evaluation screen: the evaluation model on success, and a signal to refresh the
 * evaluations.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluateModel;

public interface HuodongEvaluateView extends BaseView {
    void getEvalusteSuccess(HuodongEvaluateModel successEvaluate);
    void refreshEvaluate();
}
