/*
 * Backs a screen for posting a comment, optionally with images, on the item whose id is in `id`.
 * The bound post command only raises `uc.postWords`. The view handling that event chooses a route
 * into `save`. `upAlbum` uploads images through `AliOssUtils` and passes the returned strings on,
 * while `applyOssIds` asks the repository for a string array for a group id. `save` builds the
 * request from `id`, `context` and the stored user id, then sends it. On success it broadcasts a
 * comment refresh and closes the screen. Every path ends by dismissing the loading dialog.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.RxEvent;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxBus;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.network.request.InsertDynamicCommentRequest;
import com.melmera.mogu.client.network.response.InsertDynamicCommentResponse;
import com.melmera.mogu.client.network.utils.RequestParam;
import com.melmera.mogu.client.partyc.alapi.AliOssUtils;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WordsViewModel extends ToolbarViewModel<MelmeraRepository> {
    /**
     * `id` is sent as the dynamic id and `context` as the comment text. Both are read only when
     * `save` runs, so they must be filled before that.
     */
    public ObservableField<String> id = new ObservableField();
    public ObservableField<String> context = new ObservableField();
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {

        /**
         * Raised once per click. Whatever observes it does the actual upload or save; this view
         * model does no work on the click itself.
         */
        public SingleLiveEvent postWords = new SingleLiveEvent();

    }

    /**
     * Only fires `uc.postWords`. Image gathering and the call to `upAlbum`, `applyOssIds` or
     * `save` belong to the observer of that event.
     */
    public BindingCommand onPostCommand = new BindingCommand(() -> {
        uc.postWords.call();
    });

    public WordsViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    @Override
    public void initToolbar() {
        setTitleText("留言");
    }


    /**
     * Nothing is loaded on entry; this screen only sends data.
     */
    @Override
    public void requestData() {

    }

    /**
     * On success, the uploaded list goes straight to `save`. On failure, the dialog is dismissed
     * and a toast is shown, so no comment is posted. Upload progress is ignored.
     */
    public void upAlbum(final List<UpOssEntity> entityList) {
        AliOssUtils.getInstance().uploadImage(entityList, new AliOssUtils.OnOkCallBackListener() {
            @Override
            public void onSuccess(List<String> datas) {
                save(datas);
            }

            @Override
            public void onFailure(String message) {
                dismissEasyDialog();
                ToastUtils.showShort("上传失败");
            }

            @Override
            public void onProgress(int curProgress) {
            }
        });
    }

    /**
     * `albumList` comes from either upload route. The poster's id is read from the "user_info"
     * preferences under "user_info_id". The request runs on the IO scheduler with results on the
     * main thread. It is added to the view model's disposables so that it is tracked with the view
     * model's other subscriptions.
     */
    public void save(List<String> albumList) {
        InsertDynamicCommentRequest request = new InsertDynamicCommentRequest();
        request.setContent(context.get());
        request.setDynamicId(id.get());
        request.setImgUrlList(albumList);
        request.setInitiatorAccountId(SPUtils.getInstance("user_info").getString("user_info_id"));
        addDisposable(model.insertDynamicComment(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<InsertDynamicCommentResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<InsertDynamicCommentResponse> response) {
                        // `start = true` is set on the event before it is posted on `RxBus`, so
                        // comment lists listening for it can reload with the new comment.
                        RxEvent.CommentRefreshEvent event = new RxEvent.CommentRefreshEvent();
                        event.start = true;
                        RxBus.INSTANCE.post(event);
                        finish();
                        dismissEasyDialog();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        dismissEasyDialog();
                    }
                }));
    }

    /**
     * Uses a Retrofit `Callback` instead of the Rx chain, so this call is not added to the
     * disposables. Its results still reach `save` on the main thread through Retrofit's Android
     * callback executor.
     */
    public void applyOssIds(String id) {
        // `groupId` is the only parameter, placed at the top level of the request body.
        RequestParam.Builder builder = new RequestParam().addParameterAtTopLevel("groupId", id).build();
        model.applyOssIds(builder).enqueue(new Callback<BaseResponse<String[]>>() {
            @Override
            public void onResponse(Call<BaseResponse<String[]>> call, Response<BaseResponse<String[]>> response) {
                // Only HTTP 200 with data goes on to save. Anything else shows "上传验证失败".
                if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                    String[] data = response.body().getData();
                    // `Arrays.asList` wraps the returned array as a fixed-size list for the image
                    // URL field.
                    save(Arrays.asList(data));
                } else {
                    dismissEasyDialog();
                    ToastUtils.showShort("上传验证失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String[]>> call, Throwable t) {
                // A network failure gives the same toast as a rejected response, so the user sees
                // one message for both.
                dismissEasyDialog();
                ToastUtils.showShort("上传验证失败");
            }
        });
    }
}
