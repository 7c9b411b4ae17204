/*
 * Connects a HuodongMineListActivityView to the base presenter and adds no requests or state of
 * its own.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongMineListActivityView;

public class HuodongMineListActivityPresenter extends BasePresenter<HuodongMineListActivityView> {
    public HuodongMineListActivityPresenter(HuodongMineListActivityView mvpView) {
        super(mvpView);
    }
}
