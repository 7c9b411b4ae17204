/*
 * Sends the dress-up screen's requests through Retrofit's asynchronous enqueue and reports each
 * result back to the attached DressUpView. loadData fetches a user's albums, flags them uploaded
 * and passes them to setData. applyOssIds fetches an array of ids for a group and passes it to
 * reloadData. save posts the album list and on success calls the view's clearOssList, while
 * clearOssList(list) asks the server to delete the given urls and then hides loading and shows a
 * result message.
 */
package com.melmera.mogu.client.module.dressup.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.dressup.activity.DressUpActivity;
import com.melmera.mogu.client.module.dressup.view.DressUpView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DressUpPresenter extends BasePresenter<DressUpView> {
    private final DressUpActivity mActivity;

    /**
     * The view is attached and also cast to DressUpActivity, so passing any other DressUpView
     * implementation throws ClassCastException.
     */
    public DressUpPresenter(DressUpView mvpView) {
        super(mvpView);
        attachView(mvpView);
        mActivity = ((DressUpActivity) mvpView);
    }

    public void loadData(Long userId) {
        final RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("userId", userId)
                .build();
        Call<BaseModel<List<UserAlbumEntity>>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false)
                .findImageAndVideoListByUserId(requestParam);
        call.enqueue(new BaseCallBack<BaseModel<List<UserAlbumEntity>>>() {
            @Override
            public void onSuccess(Response<BaseModel<List<UserAlbumEntity>>> response) throws Exception {
                // Every loaded item is flagged uploaded so the adapter shows its remote cover url
                // instead of a local one.
                List<UserAlbumEntity> data = response.body().getData();
                for (UserAlbumEntity item: data){
                    item.setUploaded(true);
                }
                // The view may have been detached by the time the response arrives, so it is
                // checked before use.
                if (mvpView != null) {
                    mvpView.setData(data);
                }
            }

            @Override
            public void onFailure(String info) {
                if (mvpView != null) {
                    mvpView.showMessage(info);
                }
            }
        });
    }

    public void save(List<UserAlbumEntity> list) {
        Call<BaseModel> call = AppClient.getInstance()
                .getApiService(ApiStores.class, true)
                .saveHomePageImageAndVideo(list);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
                // Nothing from the response body is read; success only triggers the view's
                // clearOssList.
                mvpView.clearOssList();
            }

            @Override
            public void onFailure(String info) {
                mvpView.showMessage(info);
            }
        });
    }

    public void applyOssIds(String groupId) {
        final RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("groupId", groupId)
                .build();
        Call<BaseModel<String[]>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false)
                .applyOssIds(requestParam);
        call.enqueue(new BaseCallBack<BaseModel<String[]>>() {
            @Override
            public void onSuccess(Response<BaseModel<String[]>> response) {
                // Only HTTP 200 counts as success; any other status asks the user to upload again.
                if (response.code() == 200) {
                    String[] data = response.body().getData();
                    if (mvpView != null) {
                        mvpView.reloadData(data);
                    }

                } else {
                    if (mvpView != null) {
                        mvpView.showMessage("请重新上传!");
                    }
                }
            }

            @Override
            public void onFailure(String info) {
                mvpView.showMessage("有些文件上传失败了,请重新上传!");
            }
        });
    }

    public void clearOssList(ArrayList<String> delOssList) {
        RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("url", delOssList)
                .build();
        Call<BaseModel> call = AppClient.getInstance()
                .getApiService(ApiStores.class, true)
                .deleteUrl(requestParam);
        // A plain Retrofit Callback is used here, so onResponse runs for any HTTP reply, error
        // statuses included, and only network or conversion failures reach onFailure.
        call.enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                mvpView.hideLoading();
                mvpView.showMessage("操作成功!");
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable t) {
                mvpView.hideLoading();
                mvpView.showMessage("操作失败!");
            }
        });
    }
}
