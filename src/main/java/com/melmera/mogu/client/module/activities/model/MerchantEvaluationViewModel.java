/*
 * Collects environment and service scores, text and photos for a review of a seller after a party,
 * then posts the review through the repository. The view fires toSellerComment, which raises
 * postWords so it can start the submission. upAlbum uploads the images through AliOssUtils and,
 * only on success, passes the returned URLs to saveSellerComment, so a failed upload sends
 * nothing. After the post, showEasyDialog runs on both outcomes, but only success raises finish
 * for the view.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.network.request.SaveSellerCommentRequest;
import com.melmera.mogu.client.partyc.alapi.AliOssUtils;

import java.util.List;

/**
 * 商家点评
 */
public class MerchantEvaluationViewModel extends ToolbarViewModel<MelmeraRepository> {

    /**
     * The party id that the review is attached to, sent as partyId.
     */
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> comment = new ObservableField<>();
    /**
     * Both scores start at 5 with matching "5分" labels; only the ints are sent, so the view must
     * keep each label in step with its score.
     */
    public ObservableInt environmentScore = new ObservableInt(5);
    public ObservableInt serviceScore = new ObservableInt(5);
    public ObservableField<String> environmentScoreTv = new ObservableField<>("5分");
    public ObservableField<String> serviceScoreTV = new ObservableField<>("5分");
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent postWords= new SingleLiveEvent<>();
        public SingleLiveEvent finish= new SingleLiveEvent<>();
    }

    public MerchantEvaluationViewModel(Application application, MelmeraRepository model) {
        super(application, model);
    }

    public BindingCommand toSellerComment = new BindingCommand<>(() -> uc.postWords.call());

    public void upAlbum(List<UpOssEntity> list){
        AliOssUtils.getInstance().uploadImage(list, new AliOssUtils.OnOkCallBackListener() {
            @Override
            public void onSuccess(List<String> imageUrls) {
                saveSellerComment(imageUrls);
            }

            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * 提交商家点评  saveSellerComment
     */
    public void saveSellerComment(List<String> imageList) {
        SaveSellerCommentRequest saveSellerCommentRequest = new SaveSellerCommentRequest();
        // The image URL list goes out exactly as passed in, in upload callback order.
        saveSellerCommentRequest.setImageList(imageList);
        saveSellerCommentRequest.setEnvironmentScore(environmentScore.get());
        saveSellerCommentRequest.setComment(comment.get());
        saveSellerCommentRequest.setServiceScore(serviceScore.get());
        saveSellerCommentRequest.setPartyId(id.get());
        addDisposable(model.saveSellerComment(saveSellerCommentRequest).compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        showEasyDialog();
                        uc.finish.call();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        showEasyDialog();
                    }
                }));
    }
}
