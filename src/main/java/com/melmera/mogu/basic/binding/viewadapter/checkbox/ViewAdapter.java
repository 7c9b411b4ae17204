/*
 * Turns check box state changes into BindingCommand calls carrying the new checked state.
 */
package com.melmera.mogu.basic.binding.viewadapter.checkbox;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;

/**
 * Binding adapters for check boxes.
 */
public class ViewAdapter {

    /**
     * Hands every change of the checked state to bindingCommand.
     */
    @BindingAdapter("onCheckedChangedCommand")
    public static void setCheckedChanged(CompoundButton checkBox, final BindingCommand<Boolean> bindingCommand) {
        // A null command removes any listener left from an earlier binding, so a reused view stops
        // calling the old command.
        if (bindingCommand == null) {
            checkBox.setOnCheckedChangeListener(null);
            return;
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> bindingCommand.execute(isChecked));
    }
}
