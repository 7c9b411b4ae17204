/*
 * Drives the detail screen for one post comment: a header with the comment itself and a list of
 * replies shown by CircleCommentAdapter. requestData starts two separate requests, one filling
 * headData and one replacing mList. Both reply paths post through insertCommentReply and, on
 * success, reload the whole reply list instead of adding the new reply locally. Click commands
 * either open a profile or login screen, or pass events to the view through uc.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.circle.adapter.CircleCommentAdapter;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.network.request.FindCommentReplyListRequest;
import com.melmera.mogu.client.network.request.FindDynamicCommentDetailRequest;
import com.melmera.mogu.client.network.request.InsertCommentReplyRequest;
import com.melmera.mogu.client.network.response.FindCommentReplyListResponse;
import com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse;
import com.melmera.mogu.client.network.response.InsertCommentReplyResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleCommentViewModel extends BaseViewModel<MelmeraRepository> {
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<FindDynamicCommentDetailResponse> headData = new ObservableField<>();
    /**
     * Read once when the view model is built, so a later login does not update it; it is an empty
     * string when there is no user info.
     */
    public ObservableField<String> commentHead = new ObservableField<String>(model.getUserInfo() == null ? "" : model.getUserInfo().getHeadPortrait());
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<FindCommentReplyListResponse> mList = new ArrayList<>();
    public class UIChangeObservable {
        /**
         * Raw event with no value; the view only needs to know that a reply was asked for.
         */
        public SingleLiveEvent respondToCommentsEvent = new SingleLiveEvent();
        public SingleLiveEvent<View> reviewImg = new SingleLiveEvent<>();
    }
    public CircleCommentAdapter commentAdapter = new CircleCommentAdapter(mList);
    public CircleCommentViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
    }
    //头部跳转用户界面
    public BindingCommand toUserClick = new BindingCommand(() -> {
        // headData is null until the detail request succeeds, so taps before then do nothing.
        if (headData.get() != null) {
            startActivity(PeopleNewsActivity.class, "circleId",headData.get().getAccountId());
        }
    });
    //头部点击我的头像事件
    public BindingCommand headUserCommand = new BindingCommand(() -> {
        // The login check comes first because the account id is read from the stored user info.
        if(MoCommonUtil.isLogin()){
            startActivity(PeopleNewsActivity.class,"circleId",model.getUserInfo().getAccountId());
        }else {
            startActivity(SelectLoginActivity.class);
        }
    });
    //回复评论
    public BindingCommand respondToCommentsClick = new BindingCommand(()->{
        uc.respondToCommentsEvent.call();
    });

    //点击图片返回数据
    public BindingCommand<View> reviewImgClick = new BindingCommand<>((View v) -> {
        uc.reviewImg.setValue(v);
    });

    @Override
    public void menuIconOnClick() {
        ToastUtils.showShort("菜单");
    }

    public void requestData(){
        // The two requests run independently, so the header and the replies can arrive in either
        // order.
        findDynamicCommentDetail();
        findCommentReplyList();
    }
    //查询动态评论详情
    public void findDynamicCommentDetail(){
        addDisposable(model.findDynamicCommentDetail(new FindDynamicCommentDetailRequest(id.get()))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<FindDynamicCommentDetailResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<FindDynamicCommentDetailResponse> result) {
                        headData.set(result.getData());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtils.showShort(message);
                    }
                }));

    }
    /**
     * A new request is made on each call, so no page is carried over between reloads.
     */
    BaseListRequest<FindCommentReplyListRequest> baseListRequest;
    public void findCommentReplyList(){
        FindCommentReplyListRequest request = new FindCommentReplyListRequest(id.get());
        baseListRequest = new BaseListRequest<>(request);
        addDisposable(model.findCommentReplyList(baseListRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<FindCommentReplyListResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<FindCommentReplyListResponse>> result) {
                        // An empty reply list keeps the replies already shown instead of clearing
                        // them.
                        if(!ListUtils.isEmpty(result.getData().getList())){
                            mList.clear();
                            mList.addAll(result.getData().getList());
                            commentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) { }
                }));
    }
    //插入评论
    public void insertCommentReply(InsertCommentReplyRequest request){
        addDisposable(model.insertCommentReply(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<InsertCommentReplyResponse>>(){
                               @Override
                               public void onSuccess(BaseResponse<InsertCommentReplyResponse> result) {
                                   // Reloads the full reply list so the new reply appears in the
                                   // server's order.
                                   findCommentReplyList();
                               }

                               @Override
                               public void onFailure(String message, int code) {
                                   ToastUtils.showShort(message);
                               }
                           }
                ));
    }
    //回复回复内容
    public void replyToReply(InsertCommentReplyRequest request){
            // Sends the same kind of request as insertCommentReply and reloads the replies the
            // same way.
            addDisposable(model.insertCommentReply(request)
                    .compose(RxSchedulers.flowable_io_main())
                    .subscribeWith(new RxSubscriber<BaseResponse<InsertCommentReplyResponse>>(){
                                       @Override
                                       public void onSuccess(BaseResponse<InsertCommentReplyResponse> result) {
                                           findCommentReplyList();
                                       }

                                       @Override
                                       public void onFailure(String message, int code) {
                                           ToastUtils.showShort(message);
                                       }
                                   }
                    ));
    }
}
