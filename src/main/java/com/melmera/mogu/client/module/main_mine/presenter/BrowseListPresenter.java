/*
 * Presenter for BrowseListView that only binds the view through BasePresenter and makes no
 * requests.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.BrowseListView;

public class BrowseListPresenter extends BasePresenter<BrowseListView> {

    public BrowseListPresenter(BrowseListView mvpView) {
        super(mvpView);
    }

}
