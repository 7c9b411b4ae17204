/*
 * Loads the discovery user list for an address code and hands it to a FindListView. getUserList
 * puts addressCode at the top level of the request and enqueues it on the ApiStores discovery
 * endpoint. On success, it rewrites each returned user so its album list holds a single entry
 * built from that user's homepage cover and marks the user not loaded. It then passes the whole
 * list to setUserList. Failures reach the view as a message through showMessage, and the request
 * and both callbacks first check that a view is attached.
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
import com.melmera.mogu.client.module.main_find.view.FindListView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * FindListPresenter : 探索列表presenter
 */
public class FindListPresenter extends BasePresenter<FindListView> {

    public FindListPresenter(FindListView mvpView) {
        super(mvpView);
    }

    /**
     * No request is sent when no view is attached; otherwise the result arrives later through the
     * callback, not as a return value.
     */
    public void getUserList(String addressCode) {
        if (isViewAttached()) {
            RequestParam.Builder builder = new RequestParam<>().addParameterAtTopLevel("addressCode", addressCode).build();
            Call<BaseModel<List<FindUserEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).discovery(builder);
            call.enqueue(new BaseCallBack<BaseModel<List<FindUserEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<FindUserEntity>>> response) {
                    // Checked again because the view can detach while the request is in flight.
                    if (isViewAttached()) {
                        List<FindUserEntity> findUserEntityList = response.body().getData();
                        for (FindUserEntity item: findUserEntityList){
                            FindUserResHomepageEntity resHomepage = item.getResHomepage();
                            // The cover fields map as coverOssUrl to ossUrl, coverThumbnailOssUrl
                            // to coverUrl and coverType to type; three users in the response give
                            // three one-element album lists.
                            UserAlbumEntity userAlbumEntity = new UserAlbumEntity();
                            userAlbumEntity.setOssUrl(resHomepage.getCoverOssUrl());
                            userAlbumEntity.setCoverUrl(resHomepage.getCoverThumbnailOssUrl());
                            userAlbumEntity.setType(resHomepage.getCoverType());
                            List<UserAlbumEntity> userAlbumEntityLists = new ArrayList<>();
                            userAlbumEntityLists.add(userAlbumEntity);
                            // A new list is created for each user, so no two users share one album
                            // list.
                            item.setUserAlbumItem(userAlbumEntityLists);
                            item.setLoaded(false);
                        }
                        mvpView.setUserList(findUserEntityList);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // The message is passed to the view unchanged, and no retry is made.
                    if (isViewAttached()) {
                        mvpView.showMessage(msg);
                    }
                }
            });
        }
    }
}
