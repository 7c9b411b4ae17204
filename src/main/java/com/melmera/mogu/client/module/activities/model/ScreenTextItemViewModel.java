/*
 * Holds one id and display-text pair for an entry of SelectBusinessViewModel's
 * observableScreenList, set once in the constructor into observable fields for binding.
 */
package com.melmera.mogu.client.module.activities.model;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.adapter.ItemViewModel;

public class ScreenTextItemViewModel extends ItemViewModel<SelectBusinessViewModel> {

    public ObservableField<String> screenText=new ObservableField<>();
    public ObservableField<String> screenId=new ObservableField<>();

    public ScreenTextItemViewModel(SelectBusinessViewModel viewModel,String id,String text) {
        super(viewModel);
        screenText.set(text);
        screenId.set(id);
    }
}
