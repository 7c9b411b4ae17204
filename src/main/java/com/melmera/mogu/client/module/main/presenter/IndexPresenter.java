/*
 * Binds the start screen's view to BasePresenter and adds no requests or state of its own.
 */
package com.melmera.mogu.client.module.main.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main.view.IndexView;

public class IndexPresenter extends BasePresenter<IndexView> {

    public IndexPresenter(IndexView view) {
        super(view);
    }
}
