/*
 * Binds a CollectionView to BasePresenter and adds no requests or logic of its own.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.module.main_mine.view.CollectionView;

public class CollectionPresenter extends BasePresenter<CollectionView> {
    public CollectionPresenter(CollectionView mvpView) {
        super(mvpView);
    }
}
