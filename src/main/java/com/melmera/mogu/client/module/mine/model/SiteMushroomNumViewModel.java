/*
 * Sets the user's account number from an edit text. btnSave reads and trims the input and rejects
 * it when it is empty or contains a character in the range 0x4E00–0x9FFF. Otherwise it stores the
 * input in the shared UserAccountNameRequest and calls siteMushroomNum. A sub-code of 200 closes
 * SiteMushroomNumActivity; any other sub-code shows the server's sub-message.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.databinding.ActivitySiteMushroomNumBinding;
import com.melmera.mogu.client.module.mine.activity.SiteMushroomNumActivity;
import com.melmera.mogu.client.network.request.UserAccountNameRequest;

/**
 * 设置蘑菇号
 */
public class SiteMushroomNumViewModel extends ToolbarViewModel<MelmeraRepository> {
    /**
     * Must be set through setBinding before btnSave runs, since the command reads the input field
     * from it.
     */
    private ActivitySiteMushroomNumBinding binding;
    private UserAccountNameRequest nameRequest;

    public BindingCommand btnSave = new BindingCommand(() -> {
        String number = binding.editNumber.getText().toString().trim();
        if (EmptyUtils.isEmpty(number)) {
            ToastUtils.showShort("请填写魔咕号");
        }else{
            //判断输入字符串 不能有中文
            for (int i = 0; i < number.length(); i++) {
                char c = number.charAt(i);
                // Checks each char against 0x4E00–0x9FFF: for "ab中1" the third char is U+4E2D,
                // which falls inside the range, so the loop shows a toast and stops.
                if (c >= 0x4E00 && c <= 0x9FFF) {
                    //存在中文字符
                    ToastUtils.showShort("蘑菇号设置不能输入汉字");
                    // Returning from the lambda skips the request entirely, so a single such
                    // character blocks the save.
                    return;
                }
            }

            // The single request object built in the constructor is updated in place before each
            // call.
            nameRequest.setUserName(number);
            siteMushroomNum();
        }
    });

    public SiteMushroomNumViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("设置魔咕号");
        nameRequest = new UserAccountNameRequest();
    }

    public void setBinding(ActivitySiteMushroomNumBinding binding) {
        this.binding = binding;
    }

    public void siteMushroomNum() {
        addDisposable(model.updateUserAccountName(nameRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        String code = response.getSubCode();
                        switch (code) {
                            case "200":
                                ToastUtils.showShort("成功设置魔咕号");
                                AppManager.getAppManager().finishActivity(SiteMushroomNumActivity.class);
                                break;
                            default:
                                ToastUtils.showShort(response.getSubMsg());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failures keep the screen open and only show the message.
                        ToastUtils.showShort(msg);
                    }
                }));
    }
}
