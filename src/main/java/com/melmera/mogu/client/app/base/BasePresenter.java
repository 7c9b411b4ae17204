/*
 * Minimal presenter base whose only state is mvpView, which the constructor attaches and
 * detachView clears.
 */
package com.melmera.mogu.client.app.base;

/**
 * Holds the screen it serves (usually a BaseView; a view interface may also stand alone). The
 * screen detaches itself when destroyed, so callbacks arriving later check isViewAttached()
 * before touching mvpView.
 */
public class BasePresenter<V> {

    public V mvpView;

    public BasePresenter(V mvpView) {
        // attachView runs inside the constructor, so a subclass override of it executes before
        // that subclass's own fields are initialised.
        attachView(mvpView);
    }

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        this.mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }
}
