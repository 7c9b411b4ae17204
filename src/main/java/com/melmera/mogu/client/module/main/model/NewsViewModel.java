/*
 * Ties a view model to the application through BaseViewModel without a repository, and holds no
 * state of its own.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.BaseViewModel;

public class NewsViewModel extends BaseViewModel {

    public NewsViewModel(@NonNull Application application) {
        super(application);


    }

    public void requestData(){

    }

}
