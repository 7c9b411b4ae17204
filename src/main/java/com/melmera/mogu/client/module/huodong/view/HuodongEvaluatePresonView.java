/*
 * Callbacks for a person evaluation screen: the result of the Concern action and the evaluated
 * person's info model.
 */
package com.melmera.mogu.client.module.huodong.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluatePresonModel;

public interface HuodongEvaluatePresonView extends BaseView {
    void Concern();
    void getEvaluatePresonInfo(HuodongEvaluatePresonModel model);
}
