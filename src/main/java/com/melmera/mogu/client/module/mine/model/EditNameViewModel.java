/*
 * Drives a screen that edits either the nickname or the personal signature, chosen by the string
 * in intentType, which the host sets before calling requestData or updatePersonInfo. requestData
 * sets the title and tip text for that mode. updatePersonInfo writes the text into the matching
 * request field, sends it, and closes EditNameActivity on success.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.activity.EditNameActivity;
import com.melmera.mogu.client.network.request.PersonInfoRequest;

public class EditNameViewModel extends ToolbarViewModel<MelmeraRepository> {
    public ObservableField<String> intentType = new ObservableField<>();
    public ObservableField<String> tvTips = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public PersonInfoRequest personInfoRequest = new PersonInfoRequest();
    public UIChangeData uiChangeData = new UIChangeData();

    public class UIChangeData {
        public SingleLiveEvent<Boolean> isSuccess = new SingleLiveEvent<>();
    }

    public EditNameViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    public void requestData() {
        // Only "name" and "autograph" set texts; any other value leaves the title and tips
        // unchanged.
        switch (intentType.get()) {
            case "name"://姓名
                setTitleText("修改姓名");
                tvTips.set("编辑姓名");
                break;
            case "autograph"://签名
                setTitleText("修改个性签名");
                tvTips.set("编辑个性签名");
                break;
        }
    }

    /**
     * 修改用户信息
     *
     * @param con 跟据前面的**TextType要传相应的
     */
    public void updatePersonInfo(String con) {
        // Any value other than "name", including "autograph", goes to the signature field. The
        // shared request keeps whatever earlier calls set in the other field.
        if ("name".equals(intentType.get())) {
            personInfoRequest.setNickname(con);
        } else {
            personInfoRequest.setPersonalizedSignature(con);
        }

        addDisposable(model.updatePersonInfo(personInfoRequest).compose(RxSchedulers.flowable_io_main()).subscribeWith(new RxSubscriber<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // A sub-code other than "200" neither closes the screen nor shows a message; only
                // onFailure shows a toast.
                if ("200".equals(baseResponse.getSubCode())) {
                    AppManager.getAppManager().finishActivity(EditNameActivity.class);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtils.showShort(message);
            }
        }));
    }
}
