/*
 * Wraps one party-link entry in the launch screen's list and keeps its own selected flag, which
 * each tap toggles.
 */
package com.melmera.mogu.client.module.circle.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.network.response.PartyLinkListResponse;

public class PartyLinkItemViewModel extends ItemViewModel<LaunchingDynamicsViewModel> {
    public PartyLinkListResponse data;
    //选择
    public ObservableBoolean check = new ObservableBoolean(false);

    public PartyLinkItemViewModel(@NonNull LaunchingDynamicsViewModel viewModel, PartyLinkListResponse data) {
        super(viewModel);
        this.data = data;
    }

    public BindingCommand itemViewCommand = new BindingCommand(() -> {
        // The parent gets this item's index before check flips; indexOf gives -1 if the item is no
        // longer in observablePartyLink.
        viewModel.uc.checkLink.setValue(viewModel.observablePartyLink.indexOf(this));
        if (check.get()) {
            check.set(false);
        } else {
            check.set(true);
        }
    });
}
