/*
 * Fetches one discovery user by id and hands it to a FindUserView. getUserData puts userId at the
 * top level of the request and enqueues it on the ApiStores discoveryByUserId endpoint. On
 * success, it builds a one-element album list from the user's homepage cover, sets loaded to false
 * and passes the user to setUserList. The cover-to-album mapping is the same one the list
 * presenter applies, here used for a single user. Failures reach the view as a message through
 * showMessage.
 */
package com.melmera.mogu.client.module.main_find.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.entity.FindUserResHomepageEntity;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.main_find.view.FindUserView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * FindUserPresenter : 探索页按userId获取单个用户presenter
 */
public class FindUserPresenter extends BasePresenter<FindUserView> {

    public FindUserPresenter(FindUserView mvpView) {
        super(mvpView);
    }

    /**
     * Nothing is sent when no view is attached; the user is delivered through the callback once
     * the asynchronous call completes.
     */
    public void getUserData(long userId) {
        if (isViewAttached()) {
            RequestParam.Builder builder = new RequestParam<>().addParameterAtTopLevel("userId", userId).build();
            Call<BaseModel<FindUserEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, false).discoveryByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<FindUserEntity>>() {
                @Override
                public void onSuccess(Response<BaseModel<FindUserEntity>> response) {
                    // Re-checked since the view can detach before the response arrives.
                    if (isViewAttached()) {
                        FindUserEntity findUserEntity = response.body().getData();
                        FindUserResHomepageEntity resHomepage = findUserEntity.getResHomepage();
                        // coverOssUrl becomes ossUrl, coverThumbnailOssUrl becomes coverUrl and
                        // coverType becomes type, so the user ends up with exactly one album
                        // entry.
                        UserAlbumEntity userAlbumEntity = new UserAlbumEntity();
                            userAlbumEntity.setOssUrl(resHomepage.getCoverOssUrl());
                            userAlbumEntity.setCoverUrl(resHomepage.getCoverThumbnailOssUrl());
                            userAlbumEntity.setType(resHomepage.getCoverType());
                            List<UserAlbumEntity> userAlbumEntityLists = new ArrayList<>();
                            userAlbumEntityLists.add(userAlbumEntity);
                            findUserEntity.setUserAlbumItem(userAlbumEntityLists);
                        findUserEntity.setLoaded(false);
                        // Here setUserList receives a single user, unlike the list view's method
                        // of the same name.
                        mvpView.setUserList(findUserEntity);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (isViewAttached()) {
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }
}
