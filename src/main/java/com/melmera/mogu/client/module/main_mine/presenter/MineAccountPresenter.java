/*
 * Sends account edits and real-name verification for a MineAccountView. setUserInfo copies twelve
 * fields of a UserInfoEntity into a MineAccountModel body, posts it with updateMyInfo and, on
 * success, hands the same entity back through setUserInfoSucceed. setCertification posts an idnum
 * and name request. On success it writes the response's count into the passed entity's
 * certification and returns that entity through setCertificationSucceed. Both methods show loading
 * first and re-check isViewAttached in each callback, so a view that has gone receives no calls.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.entity.MineAccountModel;
import com.melmera.mogu.client.module.main_mine.entity.MineAuthenticationModel;
import com.melmera.mogu.client.module.main_mine.view.MineAccountView;

import retrofit2.Call;
import retrofit2.Response;

public class MineAccountPresenter extends BasePresenter<MineAccountView> {
    public MineAccountPresenter(MineAccountView mvpView) {
        super(mvpView);
    }

    /**
     * 修改用户信息
     */
    public void setUserInfo(UserInfoEntity userInfo) {
        if (isViewAttached()) {
            mvpView.showLoading();

            // Only the fields set below are sent; any other field of the entity is left out of the
            // request body.
            MineAccountModel mineAccountModel = new MineAccountModel();
            mineAccountModel.setAddressCode(userInfo.getAddressCode());
            mineAccountModel.setBirthday(userInfo.getBirthday());
            mineAccountModel.setEmail(userInfo.getEmail());
            mineAccountModel.setHeadPortrait(userInfo.getHeadPortrait());
            mineAccountModel.setNickname(userInfo.getNickname());
            mineAccountModel.setPersonalizedSignature(userInfo.getPersonalizedSignature());
            mineAccountModel.setPhoto(userInfo.getPhoto());
            mineAccountModel.setPhotoFrameId(userInfo.getPhotoFrameId());
            mineAccountModel.setQqNumber(userInfo.getQqNumber());
            mineAccountModel.setSex(userInfo.getSex());
            mineAccountModel.setUserId(userInfo.getUserId());
            mineAccountModel.setWechatNumber(userInfo.getWechatNumber());

            Call<BaseModel> call = AppClient
                    .getInstance()
                    .getApiService(ApiStores.class,true)
                    .updateMyInfo(mineAccountModel);

            // BaseModel is used without a data type here because this callback reads nothing from
            // the response; success alone triggers the update.
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) {
                    if (isViewAttached()){
                        mvpView.hideLoading();
                        mvpView.showMessage("修改成功");
                        // The view receives the entity that was sent, not anything parsed from the
                        // response, so it reflects the local edit once the server accepts it.
                        mvpView.setUserInfoSucceed(userInfo);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // On failure no succeed callback runs; only the loading state and message
                    // change.
                    if (isViewAttached()){
                        mvpView.hideLoading();
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * 实名认证
     */
    public void setCertification(UserInfoEntity userInfo,String idnum ,String name){
        if (isViewAttached()){
            mvpView.showLoading();
            // Both values go at top level with no main parameter name, unlike the paged requests
            // in this package that set the main name "param".
            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("idnum",idnum)
                    .addParameterAtTopLevel("name",name)
                    .build();

            Call<BaseModel<MineAuthenticationModel>> call = AppClient
                    .getInstance()
                    .getApiService(ApiStores.class,true)
                    .setCertification(builder);
            call.enqueue(new BaseCallBack<BaseModel<MineAuthenticationModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<MineAuthenticationModel>> response) {
                    if (isViewAttached()){
                        mvpView.hideLoading();
                        mvpView.showMessage("修改成功");
                        // The passed entity is changed in place: its certification takes the count
                        // from the response data, and that same object then goes to the view.
                        userInfo.setCertification(response.body().getData().getCount());
                        mvpView.setCertificationSucceed(userInfo);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()){
                        mvpView.hideLoading();
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }
}
