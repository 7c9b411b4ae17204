/*
 * The contract a presenter uses to drive its screen without knowing whether it is an activity or a
 * fragment.
 */
package com.melmera.mogu.client.app.base;

import android.content.Context;

/**
 * What every presenter may ask of its screen: a loading indicator, a short message, its context
 * and closing it. BaseActivity and BaseFragment implement all of it.
 */
public interface BaseView {

    void showLoading();

    void showLoadingMessage(String message);

    void hideLoading();

    void showMessage(String message);

    Context getContext();

    /**
     * For a fragment this closes the hosting activity, not just the fragment.
     */
    void finish();
}
