/*
 * An item model carrying a type key for adapters with several item layouts; the key is any object
 * and is set after construction.
 */
package com.melmera.mogu.basic.base.adapter;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.BaseViewModel;

/**
 * An item of a list with several item layouts; its mode (set with multiItemType) picks the layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {
    /**
     * Null until multiItemType is called.
     */
    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemMode() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
