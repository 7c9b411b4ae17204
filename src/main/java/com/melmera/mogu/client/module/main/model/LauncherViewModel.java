/*
 * Asks the server for the latest client version and reports the result to the launcher screen
 * through one-shot events. getVersionNewNum sends a fixed version string and the app's channel
 * name. If the server reports the client as enabled, it publishes the url, version and prompt,
 * then either flags a required update or posts a SplashData carrying the caller's type and whether
 * this build is newest. A disabled client posts isEnabled false; a failed request shows the
 * message and posts a SplashData marked newest, treating failure like an up-to-date result.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.MoLogUtil;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.app.MelmeRaApplication;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.bean.SplashData;
import com.melmera.mogu.client.network.request.VersionRequest;
import com.melmera.mogu.client.network.response.VersionNumResponse;

public class LauncherViewModel extends BaseViewModel<MelmeraRepository> {

    public SingleLiveEvent<Boolean> isEnabled = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> isRequired = new SingleLiveEvent<>();

    public SingleLiveEvent<SplashData> isNewest = new SingleLiveEvent<>();

    public SingleLiveEvent<String> downUrl = new SingleLiveEvent<>();

    public SingleLiveEvent<String> version = new SingleLiveEvent<>();

    public SingleLiveEvent<String> promptString = new SingleLiveEvent<>();

    public LauncherViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    /**
     * 请求版本号
     */
    public void getVersionNewNum(int type) {
        MoLogUtil.e("xxx获取最新版", type + "");
        // Only the first three dot-separated parts are sent; with fewer than three parts the
        // request carries an empty version. "2.0.2" splits into three parts and is sent unchanged.
        String[] ver = "2.0.2".split("\\.");
        String threePartVersion = "";
        if (ver.length >= 3) {
            threePartVersion = ver[0] + "." + ver[1] + "." + ver[2];
        }
        String channelName = MelmeRaApplication.getChannelName(getApplication().getApplicationContext());
        VersionRequest versionRequest = new VersionRequest();
        versionRequest.setVersion(threePartVersion);
        versionRequest.setChannel(channelName);
        addDisposable(model.getLatestClientVersionForAndroid(versionRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<VersionNumResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<VersionNumResponse> response) {
                        // response.getData() must be non-null here.
                        if (response.getData().isIsEnabled()) {
                            downUrl.setValue(response.getData().getUrl());
                            version.setValue(response.getData().getVersion());
                            promptString.setValue(response.getData().getPrompt());
                            // A required update posts only isRequired; no SplashData is posted in
                            // that case.
                            if (response.getData().isIsRequired()) {
                                isRequired.setValue(true);
                            } else {
                                SplashData splashData = new SplashData();
                                // Both branches set the same type; only the newest flag differs.
                                if (response.getData().isIsNewest()) {
                                    splashData.setType(type);
                                    splashData.setNewest(true);
                                } else {
                                    splashData.setType(type);
                                    splashData.setNewest(false);
                                }
                                isNewest.setValue(splashData);
                            }

                        } else {
                            // When disabled, none of the url, version or prompt events fire.
                            isEnabled.setValue(false);
                        }
                    }

                    @Override
                    public void onFailure(String message, int errCode) {
                        ToastUtils.showShort(message);

                        // The caller's type still passes through, so the view handles failure the
                        // same way as an up-to-date result of that type.
                        SplashData splashData = new SplashData();
                        splashData.setNewest(true);
                        splashData.setType(type);
                        isNewest.setValue(splashData);

                    }
                }));
    }

}
