/*
 * Drives the post detail page. requestData() loads the post, and its success then starts the first
 * comment page, so the header always has the post before comments arrive. Comments pile up in
 * mList, which is the same list given to CircleTieziAdapter; loadingData() and refreshData() reuse
 * or reset one paging request whose page and timestamp come from the last response. Replies are
 * put in front of a comment's reply list in place. Follow and unfollow act on the post author.
 * Results reach the activity through the one-shot events in uc.
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.ninegridview.ReviewDetailBean;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.circle.adapter.CircleTieziAdapter;
import com.melmera.mogu.client.module.circle.bean.ReviewImgBean;
import com.melmera.mogu.client.network.request.FindDynamicCommentRequest;
import com.melmera.mogu.client.network.request.FindDynamicDetailRequest;
import com.melmera.mogu.client.network.request.InsertCommentReplyRequest;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;
import com.melmera.mogu.client.network.response.FindDynamicDetailResponse;
import com.melmera.mogu.client.network.response.InsertCommentReplyResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;
import com.melmera.mogu.client.util.SharePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 帖子内容页面
 */
public class CircleTieziViewModel extends BaseViewModel<MelmeraRepository> {

    /**
     * Rebuilt on every comment call, with only the post id; paging state lives in
     * findDynamicCommentRequest instead.
     */
    FindDynamicCommentRequest request;
    /**
     * Last comment page response. It stays null until the first comment page succeeds, and
     * loadingData() compares its total with mList.
     */
    BackListResponse<FindDynamicCommentResponse> backListResponse;
    public ObservableField<String> id = new ObservableField<>();
    /**
     * Backing list of CircleTieziAdapter. It is changed in place and needs a manual notify, as the
     * plain ArrayList does not signal changes.
     */
    public List<FindDynamicCommentResponse> mList = new ArrayList<>();
    /**
     * Read once when the view model is built; without stored user info the avatar is an empty
     * string.
     */
    public ObservableField<String> commentHead = new ObservableField<>(model.getUserInfo() == null ? "" : model.getUserInfo().getHeadPortrait());
    public ObservableField<FindDynamicDetailResponse> findDynamicDetailEntity = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Starts hidden, and stays hidden until a post with exactly one image loads.
     */
    public ObservableInt isShow = new ObservableInt(View.GONE);
    /**
     * Set from outside; it is dismissed after a follow or unfollow response if present.
     */
    public SharePopupWindow popupWindow;

    //点击头像跳转到用户页面
    public BindingCommand toUserClick = new BindingCommand(() -> {
        // Opens the post author's page, so it needs findDynamicDetailEntity loaded with account
        // info.
        startActivity(PeopleNewsActivity.class, "circleId", findDynamicDetailEntity.get().getAccountInfo().getAccountId());
    });

    /**
     * Carries page number and query timestamp from one comment call to the next; refreshData()
     * replaces it to start again at the first page.
     */
    BaseListRequest<FindDynamicCommentRequest> findDynamicCommentRequest = new BaseListRequest<>();
    /**
     * Must be declared after mList: field initializers run in order, so declared earlier it would
     * get a null list.
     */
    public CircleTieziAdapter adapter = new CircleTieziAdapter(this, R.layout.item_circle_tiezi, mList);

    public CircleTieziViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
    }

    @Override
    public void menuIconOnClick() {
        // Only fires the menu event; the activity decides what the menu shows.
        uc.menu.call();
    }

    //加载更多数据
    public void loadingData() {
        // backListResponse stays null until a comment page has loaded; until then, load again.
        if (backListResponse == null || mList.size() < backListResponse.getTotal()) {
            // Example: with a total of 25 and 20 comments held, it loads the next page; at 25 held
            // it toasts and emits "loaded" instead.
            uc.loadMore.setValue("openLoading");
            findDynamicCommentList(id.get());
        } else {
            ToastUtils.showLong("已经没有了哦~");
            uc.loadMore.setValue("loaded");
        }
    }

    public void requestData() {
        // Only the post is fetched here; the first comment page follows from its success callback.
        findDynamicDetail(id.get());
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Clearing before the call keeps the refreshed first page from adding to old comments.
        mList.clear();
        // The fresh request drops the old page and timestamp, so the server returns the first page
        // again.
        findDynamicCommentRequest = new BaseListRequest<>();
        findDynamicCommentList(id.get());
    }

    /**
     * 动态详情
     */
    public void findDynamicDetail(String id) {
        addDisposable(model.findDynamicDetail(new FindDynamicDetailRequest(id))
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<FindDynamicDetailResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<FindDynamicDetailResponse> findCircleDetailResponseBaseResponse) {
                        // The whole response is stored first, so header bindings see the post even
                        // if the image check below fails.
                        findDynamicDetailEntity.set(findCircleDetailResponseBaseResponse.getData());
                        // Example: 0 or 2+ images hide the single-picture view, and exactly 1
                        // image shows it; a grid handles more.
                        if (ListUtils.isEmpty(findCircleDetailResponseBaseResponse.getData().getImages()) || findCircleDetailResponseBaseResponse.getData().getImages().size() >= 2) {
                            isShow.set(View.GONE);
                        } else {
                            isShow.set(View.VISIBLE);
                        }
                        // Chained here so comments load only once a post exists; a failed post
                        // load never requests comments.
                        findDynamicCommentList(id);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        ToastUtils.showShort(errorMessage);
                        // Without a post the page has nothing to show, so it closes after the
                        // toast.
                        finish();
                    }
                }));
    }


    /**
     * 动态评论列表
     *
     * @param id
     */
    public void findDynamicCommentList(String id) {
        // The id parameter is replaced each call, but page and timestamp stay on the shared
        // request.
        request = new FindDynamicCommentRequest(id);
        findDynamicCommentRequest.setParameter(request);
        addDisposable(model.findDynamicCommentList(findDynamicCommentRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<BackListResponse<FindDynamicCommentResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BackListResponse<FindDynamicCommentResponse>> response) {
                        // Kept for loadingData(); backListResponse.getPage() below must also be
                        // non-null.
                        backListResponse = response.getData();
                        // Emits "loaded" and then "openLoading", so the last value the event holds
                        // is "openLoading".
                        uc.loadMore.setValue("loaded");
                        uc.loadMore.setValue("openLoading");
                        //刷新之后的下一页
                        findDynamicCommentRequest.setPage(backListResponse.getPage() + 1);
                        //设置时间戳，保证分页数据一致
                        findDynamicCommentRequest.setQueryTimestamp(backListResponse.getQueryTimestamp());

                        // An empty page adds nothing, but the adapter is still notified.
                        if (!ListUtils.isEmpty(response.getData().getList())) {
                            mList.addAll(response.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        // Paging state is left as it was, so the next load asks for the same page
                        // again.
                        uc.loadMore.setValue("loaded");
                        ToastUtils.showShort(errorMessage);
                    }
                }));
    }

    /**
     * 评论的评论
     */
    public void insertCommentReply(InsertCommentReplyRequest request, int position) {
        // position indexes both mList and adapter.dynamicReviewItemAdapters, and is read only when
        // the response arrives.
        addDisposable(model.insertCommentReply(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<InsertCommentReplyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<InsertCommentReplyResponse> response) {
                        // The comment is looked up at response time, so the list must still hold
                        // it at that index.
                        FindDynamicCommentResponse comment = mList.get(position);
                        FindDynamicCommentResponse.CommentReplyListBean findCommentListBean = new FindDynamicCommentResponse.CommentReplyListBean();
                        // The new reply's id is taken from the response's commentId.
                        findCommentListBean.setCommentReplyId(response.getData().getCommentId());
                        findCommentListBean.setAccountId(response.getData().getAccountId());
                        findCommentListBean.setContent(response.getData().getContent());
                        findCommentListBean.setNickname(response.getData().getNickName());
                        findCommentListBean.setSex(response.getData().getSex());
                        // ListUtils.isEmpty is followed by add(), so this path needs the reply
                        // list to exist but be empty; it also switches on the secondary comment
                        // block.
                        if (ListUtils.isEmpty(comment.getCommentReplyList())) {
                            comment.displaySecondaryComment.set(true);
                            comment.getCommentReplyList().add(findCommentListBean);
                            adapter.dynamicReviewItemAdapters.get(position).notifyDataSetChanged();
                        } else {
                            // Puts the new reply first. Example: replies [a, b] become [new, a, b]
                            // by copying, clearing, adding the new one, then adding the copies
                            // back.
                            List<FindDynamicCommentResponse.CommentReplyListBean> commentReplyList = new ArrayList<>();
                            commentReplyList.addAll(comment.getCommentReplyList());
                            comment.getCommentReplyList().clear();
                            comment.getCommentReplyList().add(findCommentListBean);
                            for (FindDynamicCommentResponse.CommentReplyListBean each : commentReplyList) {
                                comment.getCommentReplyList().add(each);
                            }
                            adapter.dynamicReviewItemAdapters.get(position).notifyDataSetChanged();
                        }
                        //回复超过两条时显示"更多"
                        if (mList.get(position).getCommentReplyList().size() > 2) {
                            mList.get(position).displayCommentMore.set(true);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        ToastUtils.showShort(errorMessage);
                    }
                }));
    }

    /**
     * One-shot events read by the activity; loadMore carries the strings "openLoading" and
     * "loaded".
     */
    public class UIChangeObservable {
        //加载更多完成
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent<>();
        //跳转到评论的评论
        public SingleLiveEvent<FindDynamicCommentItemViewModel> toComment = new SingleLiveEvent<>();
        //查看大图
        public SingleLiveEvent<ReviewDetailBean> reviewImg = new SingleLiveEvent<>();
        //查看大图
        public SingleLiveEvent<ReviewImgBean> reviewItemImg = new SingleLiveEvent<>();
        //菜单
        public SingleLiveEvent menu = new SingleLiveEvent<>();
        //加载更多
        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();
    }

    /**
     * Returns the repository's stored user info; it may be null, as the commentHead initializer
     * allows.
     */
    public UserInfoResponse getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * 取消关注
     */
    public void removeConcern() {
        // Unfollows the post author. The toast shows only for subCode "200", but the popup is
        // dismissed on any response; an error shows the failure toast and leaves the popup open.
        addDisposable(model.removeUserConcern(new RemoveUserConcernRequest(findDynamicDetailEntity.get().getAccountInfo().getAccountId()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(action -> {
                    if ("200".equals(action.getSubCode())) {
                        ToastUtils.showShort("取消关注");
                    }
                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }
                }, throwable -> ToastUtils.showShort("取消关注失败")));
    }

    /**
     * 添加关注
     */
    public void addFollow() {
        // Follows the post author with the same request type that unfollow uses; any subCode other
        // than "200" shows the failure toast.
        addDisposable(model.insertUserConcern(new RemoveUserConcernRequest(findDynamicDetailEntity.get().getAccountInfo().getAccountId()))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(action -> {
                    if (action.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                    } else {
                        ToastUtils.showShort("关注失败");
                    }
                    if (popupWindow != null) {
                        popupWindow.dismissPopu();
                    }
                }, throwable -> ToastUtils.showShort("关注失败")));
    }
}
