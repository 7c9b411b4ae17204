/*
 * Drives the add-friend screen: seachFriendList looks up users by number, fills the
 * AddFriendAdapter and reports the result count, and the adapter's child-click listener routes the
 * taps on each row. Tapping the follow button opens a chat when the IM contact provider lists the
 * user as a friend. Otherwise it follows or unfollows the user through the repository and, once a
 * response arrives, flips that row's concern flag and redraws only that row. Taps on the avatar or
 * the other registered child view open the personal page, and results reach the view through the
 * two SingleLiveEvents in changeObservable.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.AddFriendAdapter;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.network.request.RequestSearchFriend;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.api.NimUIKit;

public class AddFriendViewModel extends ToolbarViewModel<MelmeraRepository> {

    public AddFriendAdapter adapter = new AddFriendAdapter();
    public UIChangeObservable changeObservable;
    public AddFriendViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("添加好友");
        changeObservable = new UIChangeObservable();
        // The listener is attached in the constructor, so taps are handled from the first bind.
        // Only the ids passed to addChildClickViewIds reach it.
        initAdapterListener();
    }

    private void initAdapterListener() {
        adapter.addChildClickViewIds(R.id.tv_item_add_frend_follow,
                R.id.tv_item_add_friend_rv,R.id.ring_item_head);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if(view.getId() == R.id.tv_item_add_frend_follow){  // friends get a message, others are followed or unfollowed
                String accountId = adapter.getItem(position).getAccountId();
                // Friendship comes from the IM contact provider, not from the row's data. A friend
                // gets startMessage with the account id instead of a follow toggle.
                if(NimUIKit.getContactProvider().isMyFriend(accountId)){
                    changeObservable.startMessage.setValue(accountId);
                }else {
                    // isConcern picks the direction: a followed row is unfollowed and any other
                    // row is followed. The flag changes only inside the success callbacks, so an
                    // error leaves the button as it was.
                    if(adapter.getItem(position).isConcern()){
                        removeUserConcern(accountId,position);
                    }else {
                        insertUserConcern(accountId,position);
                    }
                }
            }else if(view.getId() == R.id.ring_item_head || view.getId() == R.id.tv_item_add_friend_rv){  // open the personal page
                MoCommonUtil.toPersonalPage(adapter.getItem(position).getAccountId());
            }
        });
    }

    public void seachFriendList(String moguNumber) {
        RequestSearchFriend friend = new RequestSearchFriend();
        friend.setMoguNumber(moguNumber);
        addDisposable(model.userSearch(friend)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(AddFriendViewModel.this)
                .subscribe(baseResponse->{
                    // The same refresh event value 2 is posted on success, on error and on
                    // completion, so every outcome sends the view the same signal.
                    getUC().getRefreshEvent().setValue(2);
                    if(baseResponse.isOk()){
                        // The result list goes to MoCommonUtil.setListData with the other
                        // arguments left null. showTip then carries the adapter's item count, read
                        // after that call has run.
                        MoCommonUtil.setListData(null,getUC(),adapter,baseResponse.getData(),null);
                        changeObservable.showTip.setValue(adapter.getData().size());
                    }else {
                        // A response that is not ok shows its sub-message instead, and the adapter
                        // is not touched.
                        ToastUtils.showShort(baseResponse.getSubMsg());
                    }
                },throwable -> {
                    getUC().getRefreshEvent().setValue(2);
                },() -> {
                    getUC().getRefreshEvent().setValue(2);
                }));
    }

    /**
     * Cancel attention
     */
    public void removeUserConcern(String accountId,int postion) {
        addDisposable(model.removeUserConcern(new RemoveUserConcernRequest(accountId))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        baseResponse -> {
                            // Any response that reaches this callback clears the row's flag and
                            // redraws that single row. An error changes nothing.
                            adapter.getData().get(postion).setConcern(false);
                            adapter.notifyItemChanged(postion);
                        }, throwable -> {
                        }));
    }

    /**
     * Add attention
     */
    public void insertUserConcern(String accountId,int postion) {
        // The follow call uses the same request type as the unfollow call, built from the account
        // id alone.
        addDisposable(model.insertUserConcern(new RemoveUserConcernRequest(accountId))
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        baseResponse -> {
                            // Only sub-code "200" marks the row as followed. Any other sub-code,
                            // and any error, shows the failure toast and leaves the row
                            // unfollowed.
                            if (baseResponse.getSubCode().equals("200")){
                                ToastUtils.showShort("关注成功");
                                adapter.getData().get(postion).setConcern(true);
                                adapter.notifyItemChanged(postion);
                            }else {
                                ToastUtils.showShort("关注失败");
                            }
                        }, throwable -> {
                            ToastUtils.showShort("关注失败");
                        }));
    }

    /**
     * startMessage carries the account id of a friend to chat with, and showTip carries the search
     * result count.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> startMessage = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> showTip = new SingleLiveEvent<>();
    }
}
