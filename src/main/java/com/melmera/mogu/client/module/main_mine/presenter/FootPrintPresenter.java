/*
 * Attaches a FootPrintView to BasePresenter and declares no requests or other behaviour.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.FootPrintView;

public class FootPrintPresenter extends BasePresenter<FootPrintView> {
    public FootPrintPresenter(FootPrintView mvpView) {
        super(mvpView);
    }
}
