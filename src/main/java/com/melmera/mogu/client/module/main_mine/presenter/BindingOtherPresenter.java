/*
 * Saves the user's whole profile to the server through updateMyInfo, after copying each field of
 * the given UserInfoEntity into a MineAccountModel. A loading indicator is shown before the
 * request and hidden on either outcome. Success shows a fixed message and calls
 * updateUserInfoSuccess, and failure shows the server or network message. The callbacks check the
 * view again because it can detach while the request is in flight.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.entity.MineAccountModel;
import com.melmera.mogu.client.module.main_mine.view.BindingOtherView;

import retrofit2.Call;
import retrofit2.Response;

public class BindingOtherPresenter extends BasePresenter<BindingOtherView> {

    public BindingOtherPresenter(BindingOtherView mvpView) {
        super(mvpView);
    }

    public void updateUserInfo(UserInfoEntity userInfoEntity) {

        // With no view attached, nothing is sent and no callback runs.
        if (isViewAttached()) {
            mvpView.showLoading();
            MineAccountModel model = new MineAccountModel();
            model.setAddressCode(userInfoEntity.getAddressCode());
            model.setBirthday(userInfoEntity.getBirthday());
            model.setEmail(userInfoEntity.getEmail());
            model.setHeadPortrait(userInfoEntity.getHeadPortrait());
            model.setNickname(userInfoEntity.getNickname());
            model.setPersonalizedSignature(userInfoEntity.getPersonalizedSignature());
            model.setPhoto(userInfoEntity.getPhoto());
            model.setPhotoFrameId(userInfoEntity.getPhotoFrameId());
            model.setQqNumber(userInfoEntity.getQqNumber());
            model.setSex(userInfoEntity.getSex());
            model.setUserId(userInfoEntity.getUserId());
            model.setWechatNumber(userInfoEntity.getWechatNumber());

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).updateMyInfo(model);

            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) {
                    // Success here means only that BaseCallBack chose onSuccess. The response body
                    // is not read.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage("关联成功");
                        mvpView.updateUserInfoSuccess();
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                }
            });
        }
    }

}
