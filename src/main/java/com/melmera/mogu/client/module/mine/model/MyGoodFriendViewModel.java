/*
 * A minimal ViewModel that uses the application-only BaseViewModel constructor and has a
 * requestData method with an empty body.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;

public class MyGoodFriendViewModel extends BaseViewModel {
    public MyGoodFriendViewModel(Application application) {
        super(application);
    }

    public void requestData() {
    }
}
