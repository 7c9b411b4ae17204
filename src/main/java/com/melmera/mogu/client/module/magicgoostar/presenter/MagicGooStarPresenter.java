/*
 * Fetches a paged list of entities from the server and sends a concern request, reporting each
 * outcome to the attached view. Both public methods do nothing unless a view is attached. When one
 * is, they show a loading indicator, build request parameters and enqueue an asynchronous Retrofit
 * call. The callbacks check attachment again because the view may have detached while the request
 * was in flight. A successful list fetch hands the page's items and its has-next-page flag to the
 * view. A failed one shows the message and then signals the error.
 */
package com.melmera.mogu.client.module.magicgoostar.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.entity.MagicGooStarEntity;
import com.melmera.mogu.client.module.magicgoostar.view.MagicGooStarView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MagicGooStarPresenter extends BasePresenter<MagicGooStarView> {

    public MagicGooStarPresenter(MagicGooStarView mvpView) {
        super(mvpView);
    }

    public void getMagicGooStarList(int pageNum, int pageSize) {
        if (isViewAttached()) {
            mvpView.showLoading();

            // The page number and page size go straight into the request parameters; no range
            // check is made here.
            RequestParam.Builder builder = new RequestParam<>(pageNum, pageSize).build();
            Call<BaseModel<PageModel<MagicGooStarEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, true).findUserListForTopHomeNew(builder);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<MagicGooStarEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<MagicGooStarEntity>>> response) {
                    // The response can arrive after the screen has gone, so the view is touched
                    // only if it is still attached.
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        // Reads the list and the has-next-page flag from the same page object, so
                        // both describe the page that was asked for.
                        List<MagicGooStarEntity> listModels = response.body().getData().getList();
                        boolean hasNextPage = response.body().getData().getHasNextPage();
                        mvpView.getMagicGooStarListSuccess(listModels, hasNextPage);
                    }
                }

                @Override
                public void onFailure(String message) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                        // Called after the message so the view can react to the failed page
                        // separately from the text shown to the user.
                        mvpView.getMagicGooStarListError();
                    }
                }
            });
        }
    }

    /**
     * Sends the user id and type unchanged as top-level parameters; the type value is not checked
     * here.
     */
    public void toCollection(long userId, int type) {
        if (isViewAttached()) {
            mvpView.showLoading();

            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("userId", userId)
                    .addParameterAtTopLevel("type", type)
                    .build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).concern(builder);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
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
