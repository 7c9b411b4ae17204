/*
 * Turns switch state changes into BindingCommand calls carrying the new state.
 */
package com.melmera.mogu.basic.binding.viewadapter.mswitch;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;

/**
 * Binding adapters for switches.
 */
public class ViewAdapter {

    /**
     * Hands every change of the switch's state to changeListener.
     */
    @BindingAdapter("onCheckedChangeCommand")
    public static void onCheckedChangeCommand(CompoundButton mSwitch, final BindingCommand<Boolean> changeListener) {
        // Clearing the listener for a null command stops a reused view from reporting to an old
        // one. The new state arrives boxed as a Boolean.
        if (changeListener == null) {
            mSwitch.setOnCheckedChangeListener(null);
            return;
        }
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> changeListener.execute(isChecked));
    }
}
