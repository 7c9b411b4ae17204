/*
 * Loads the newcomer ranking into a list shared with its adapter and handles taps in each row: the
 * follow button follows that account and the avatar opens that person's page. Following needs a
 * login, so a logged-out tap opens the login choice screen, and a tap on one's own entry is
 * refused before any request. getSprouting replaces the whole list on each success, and
 * requestData lets the layout trigger it. A successful follow marks the matching entries as
 * followed and refreshes the adapter.
 */
package com.melmera.mogu.client.module.main.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.adapter.SprouthingNewAdapter;
import com.melmera.mogu.client.module.main.bean.CheckListBean;
import com.melmera.mogu.client.network.request.RemoveUserConcernRequest;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @content TODO-Site新人榜
 */
public class SprouthingNewViewModel extends BaseViewModel<MelmeraRepository> {
    public BindingCommand requestData = new BindingCommand(() -> {
        getSprouting();
    });
    /**
     * Built on the first follow, after which only its target account id changes.
     */
    private RemoveUserConcernRequest concernRequest;

    private NullRequest getNewRequest;
    /**
     * Current user's account id from the "user_info" preferences, compared against each row to
     * stop following oneself.
     */
    private String id;

    /**
     * The adapter holds this same instance, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<CheckListBean> listBeanList;

    public SprouthingNewAdapter sprouthingNewAdapter;

    public SprouthingNewViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        getNewRequest = new NullRequest();
        this.id = SPUtils.getInstance("user_info").getString("user_info_id");
        listBeanList = new ArrayList<>();
        sprouthingNewAdapter = new SprouthingNewAdapter(R.layout.item_sprouthingnew, listBeanList);

        // position indexes listBeanList directly, which holds because the adapter shows that list.
        sprouthingNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvFollow) {
                if (!MoCommonUtil.isLogin()) {
                    startActivity(SelectLoginActivity.class);
                } else {
                    // A row whose account matches the stored user id shows a toast and stops
                    // before any request.
                    if (listBeanList.get(position).getAccountId().equals(id)) {
                        ToastUtils.showShort("无法关注自己");
                        return;
                    }
                    addHomeFollow(listBeanList.get(position).getAccountId());
                }
            } else if (view.getId() == R.id.ivHead) {
                // The row's account id is passed under the key "circleId".
                startActivity(PeopleNewsActivity.class, "circleId", listBeanList.get(position).getAccountId());
            }
        });
    }

    public void getSprouting() {
        addDisposable(model.sproutingMewComerRanking(getNewRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<CheckListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CheckListBean>> response) {
                        // Clearing and refilling keeps the list instance the adapter holds; on
                        // failure the old list stays on screen.
                        listBeanList.clear();
                        listBeanList.addAll(response.getData());
                        sprouthingNewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                }));
    }


    /**
     * 添加关注
     *
     * @param id 关注的人id
     */
    public void addHomeFollow(String id) {
        // Reused request: created with the id once, then only retargeted.
        if (concernRequest == null) {
            concernRequest = new RemoveUserConcernRequest(id);
        } else {
            concernRequest.setConcernAccountId(id);
        }
        addDisposable(model.insertUserConcern(concernRequest)
                .compose(RxSchedulers.observable_io_main())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(response -> {
                    if (response.getSubCode().equals("200")) {
                        ToastUtils.showShort("关注成功");
                        // Every entry is copied in order into a new list, with isFollow set on
                        // those whose account id matches, and listBeanList is refilled from it;
                        // three rows where the second matches come back as the same three rows
                        // with the second followed.
                        List<CheckListBean> checkListBeans = new ArrayList<>();
                        for (CheckListBean bean : listBeanList) {
                            if (bean.getAccountId().equals(id)) {
                                bean.setIsFollow(true);
                            }
                            checkListBeans.add(bean);
                        }
                        listBeanList.clear();
                        listBeanList.addAll(checkListBeans);
                        sprouthingNewAdapter.notifyDataSetChanged();
                    } else if (response.getSubCode().equals("27021")) {
                        ToastUtils.showShort("无法关注自己");
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, throwable -> ToastUtils.showShort("关注失败")));
    }
}
