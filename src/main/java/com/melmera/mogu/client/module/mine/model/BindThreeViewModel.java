/*
 * Holds the state of the bind-account screen. The numeric type decides which account kind is
 * bound, which label and title are shown, and which request field is filled. The button command
 * trims the typed text, rejects it when empty, fills the matching field of one request and sends
 * it; on success the current activity closes. showTitle must be called after type is set, because
 * it reads the labels from type once and does not refresh them.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.request.ThreeAccountBingRequest;

/**
 * 绑定微信 / QQ / 邮箱. type: 0 微信 1 QQ 2 邮箱 (set by BindThreeActivity from the "bundle" extra).
 */
public class BindThreeViewModel extends ToolbarViewModel<MelmeraRepository> {

    public ObservableInt type = new ObservableInt(0);
    //The bound account shown in and typed into the input
    public ObservableField<String> account = new ObservableField<>("");
    //Label above the input
    public ObservableField<String> tvTitle = new ObservableField<>("");

    public BindingCommand btnBing = new BindingCommand(() -> {
        // A null field counts as empty, and trimming means spaces alone also fail. Example: "  "
        // with type 1 shows the prompt 请输入QQ号.
        String value = account.get() == null ? "" : account.get().trim();
        if (EmptyUtils.isEmpty(value)) {
            ToastUtils.showShort("请输入" + name());
            return;
        }
        ThreeAccountBingRequest request = new ThreeAccountBingRequest();
        // Any type other than 1 or 2 falls to default and binds a WeChat number, the same fallback
        // name() uses.
        switch (type.get()) {
            case 1:
                request.setQqNumber(value);
                break;
            case 2:
                request.setEmail(value);
                break;
            default:
                request.setWechatNumber(value);
                break;
        }
        bind(request);
    });

    public BindThreeViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
    }

    public void showTitle() {
        setTitleText("绑定" + name());
        tvTitle.set(name());
    }

    private String name() {
        switch (type.get()) {
            case 1:
                return "QQ号";
            case 2:
                return "邮箱";
            default:
                return "微信号";
        }
    }

    private void bind(ThreeAccountBingRequest request) {
        // The request runs on an IO thread and reports on the main thread. Its disposable is
        // handed to the base view model through addDisposable.
        addDisposable(model.userThreeAccountBingAndUpdate(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.showShort("绑定成功");
                        // Closes the activity AppManager holds as current.
                        AppManager.getAppManager().finishActivity();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Shows the failure message and leaves the screen open, so the user can
                        // edit the value and try again.
                        ToastUtils.showShort(msg);
                    }
                }));
    }
}
