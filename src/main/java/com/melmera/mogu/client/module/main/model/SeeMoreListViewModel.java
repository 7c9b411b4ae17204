/*
 * Adds nothing to BaseViewModel and is built from the Application alone, without a repository.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.client.data.MelmeraRepository;

/**
 * @content TODO-聚会列表
 */
public class SeeMoreListViewModel extends BaseViewModel<MelmeraRepository> {
    public SeeMoreListViewModel(Application application) {
        super(application);
    }
}
