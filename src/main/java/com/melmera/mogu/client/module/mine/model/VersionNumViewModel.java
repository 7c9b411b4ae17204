/*
 * Compares the app version with the latest one the server reports and drives the update prompt.
 * getVersionNewNum sends the first three dot-separated parts of the version string together with
 * the channel name. The response sets url, newVersionNum, prompt and isNewest. versionUpdate then
 * either fires showDialog or shows a toast saying the app is current, depending on isNewest.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.app.MelmeRaApplication;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.request.VersionRequest;
import com.melmera.mogu.client.network.response.VersionNumResponse;

/**
 * 版本号
 */
public class VersionNumViewModel extends ToolbarViewModel<MelmeraRepository> {
    /**
     * Shows the local version until the server's version replaces it.
     */
    public ObservableField<String> newVersionNum = new ObservableField<>("2.0.2");//新版本号
    /**
     * Starts true, so a tap before the response arrives reports the app as current.
     */
    private boolean isNewest = true;
    public String url;
    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<String> prompt = new SingleLiveEvent<>();//版本提示

    public BindingCommand versionUpdate = new BindingCommand(() -> {
        if (!isNewest) {
            showDialog.setValue(true);
        } else {
            ToastUtils.showShort("已经是最新版本了");
        }
    });

    public VersionNumViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("版本号");
    }

    //获取最新的版本信息
    public void getVersionNewNum() {
        //切割版本号 获取前三段
        String versionName = "2.0.2";
        // The dot is escaped because split takes a regex; an unescaped "." would match every
        // character.
        String[] split = versionName.split("\\.");
        StringBuffer stringBuffer = new StringBuffer();
        String number = "";
        if (split.length >= 3) {
            stringBuffer.append(split[0]).append(".").append(split[1]).append(".").append(split[2]);
            number = stringBuffer.toString();
        }
        String channelName = MelmeRaApplication.getChannelName(getApplication().getApplicationContext());
        //请求
        VersionRequest versionRequest = new VersionRequest();
        versionRequest.setVersion(number);
        versionRequest.setChannel(channelName);
        addDisposable(model.getLatestClientVersionForAndroid(versionRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<VersionNumResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<VersionNumResponse> response) {
                        url = response.getData().getUrl();
                        newVersionNum.set(response.getData().getVersion());//新的版本号
                        prompt.setValue(response.getData().getPrompt());//版本提示
                        // Copies the server's flag, so the next tap on versionUpdate follows the
                        // server's answer.
                        if (response.getData().isIsNewest()) {
                            isNewest = true;
                        } else {
                            isNewest = false;
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        ToastUtils.showShort(msg);
                        // A failed check is treated as outdated, so the next tap fires showDialog.
                        isNewest = false;
                    }
                }));
    }

}
