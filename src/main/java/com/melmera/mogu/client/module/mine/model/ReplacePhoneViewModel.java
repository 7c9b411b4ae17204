/*
 * Backs the change-phone screen: it sets the toolbar title and, through the bound replacePhone
 * command, opens ReplacePhoneNumberActivity, while the number field is exposed for data binding.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.mine.activity.ReplacePhoneNumberActivity;

/**
 * 更换手机号
 */
public class ReplacePhoneViewModel extends ToolbarViewModel {

    public ObservableField<String> number = new ObservableField<>();//手机号

    //更换
    public BindingCommand replacePhone = new BindingCommand<>(() -> {
        // Opens the next screen without passing the number along.
        startActivity(ReplacePhoneNumberActivity.class);
    });

    public ReplacePhoneViewModel(@NonNull Application application) {
        super(application);
        setTitleText("更换手机号");
    }
}
