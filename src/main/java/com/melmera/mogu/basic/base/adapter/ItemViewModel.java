/*
 * Holds the screen's view model for an item, fixed at construction; subclasses add the item's own
 * observables and commands.
 */
package com.melmera.mogu.basic.base.adapter;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.BaseViewModel;

/**
 * The model of one list item, bound to its item layout; it reaches its screen through viewModel.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
