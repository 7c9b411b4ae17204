/*
 * Presenter for the friend list view that only hands the view to BasePresenter, with no requests.
 */
package com.melmera.mogu.client.nim.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.nim.view.NIMFriendListView;

public class NIMFriendListPresenter extends BasePresenter<NIMFriendListView> {

    public NIMFriendListPresenter(NIMFriendListView mvpView) {
        super(mvpView);
    }

}
