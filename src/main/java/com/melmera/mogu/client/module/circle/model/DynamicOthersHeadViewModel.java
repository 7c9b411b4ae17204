/*
 * Header list item for the user news page, holding the user info field that PeopleNewsViewModel
 * passes in.
 */
package com.melmera.mogu.client.module.circle.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.client.network.response.UserInfoResponse;

public class DynamicOthersHeadViewModel extends MultiItemViewModel<PeopleNewsViewModel> {

    /**
     * Shares the caller's ObservableField, so a later set() there updates this header's bindings.
     */
    public ObservableField<UserInfoResponse> data;

    public DynamicOthersHeadViewModel(@NonNull PeopleNewsViewModel viewModel, ObservableField<UserInfoResponse> response) {
        super(viewModel);
        this.data = response;
    }
}
