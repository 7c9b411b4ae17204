/*
 * Binds the main screen's view to BasePresenter and adds no requests or state of its own.
 */
package com.melmera.mogu.client.module.main.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        super(view);
    }


}
