/*
 * Holds no state or logic; it only passes the Application to BaseViewModel.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
}
