/*
 * Fetches the parties the user has joined, page by page, into joinList, which the shared adapter
 * renders. refreshData sets isRefresh and swaps in a new request so the reply replaces the list.
 * loadMoreData only fetches while fewer items are held than the last total the server reported.
 * Each successful reply moves the request to the next page and stores the server's query timestamp
 * on it. The view reads refreshType, which is 0 once a reply or error arrives, then 1 when
 * everything is loaded or 2 when more remains.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.MineActivityAdapter;
import com.melmera.mogu.client.module.mine.bean.MineActivityBean;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * @Description:我加入的派对数据类
 */
public class JoinActivitisViewModel extends BaseViewModel<MelmeraRepository> {
    /**
     * 派对列表数据
     */
    public ObservableArrayList<MineActivityBean> joinList= new ObservableArrayList<>();
    /**
     * 派对适配器
     */
    public MineActivityAdapter activityAdapter=new MineActivityAdapter(R.layout.item_mineactivity,joinList);
    /**
     * 派对列表是否为空
     */
    public SingleLiveEvent<Boolean> isfemptyViewActivity = new SingleLiveEvent<>();
    /**
     * 刷新类型
     */
    public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent();
    /**
     * 是否下拉刷新
     */
    private boolean isRefresh=false;
    /**
     * 获取加入的派对列表
     */
    private BackListResponse getJoinResponse=new BackListResponse();
    /**
     * The only request object between pages; its page and timestamp are updated in place after
     * each success.
     */
    private BaseListRequest<NullRequest> getJoinRequest=new BaseListRequest(new NullRequest());
    public JoinActivitisViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
        // A tapped row opens its party through MoCommonUtil.toPartyPage unless isNoFastClick
        // rejects the tap; the row position must match an index in joinList.
        activityAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MoCommonUtil.isNoFastClick()){
                    MoCommonUtil.toPartyPage(joinList.get(position).getSelectJoinedPartyResponse().getPartyId());
                }
            }
        });
    }
    /**
     * 下拉刷新列表
     */
    public void  refreshData(){
        isRefresh=true;
        // Starting from a new request resets the page and timestamp that earlier pages moved
        // forward.
        getJoinRequest=new BaseListRequest(new NullRequest());
        getJoinParty();
    }
    /**
     * 上拉加载列表
     */
    public void loadMoreData(){
        // Example: with 40 reported and 40 held, the condition fails and no request is made.
        if (joinList.size()<getJoinResponse.getTotal()){
            isRefresh=false;
            getJoinParty();
        }
    }
    /**
     * 获取我加入的聚会
     */
    public void getJoinParty(){
        addDisposable(model.selectJoinedParty(getJoinRequest)
                .compose(RxSchedulers.observable_io_main())
                .subscribe(selectMyPartyResponseBaseResponse -> {
                    //请求完成设置状态
                    refreshType.setValue(0);
                    // Responses whose sub code is not "200" change nothing else here.
                    if ("200".equals(selectMyPartyResponseBaseResponse.getSubCode())){
                        // A refresh empties the list before adding rows; a load-more keeps the
                        // existing rows and adds after them.
                        if (isRefresh){
                            joinList.clear();
                        }
                        for (SelectJoinedPartyResponse response:selectMyPartyResponseBaseResponse.getData().getList()){
                            joinList.add(new MineActivityBean(response));
                        }
                        activityAdapter.notifyDataSetChanged();
                        // The flag reflects the merged list, so a load-more that adds nothing
                        // keeps it false.
                        if (joinList==null||joinList.size()==0){
                            isfemptyViewActivity.setValue(true);

                        }else {
                            isfemptyViewActivity.setValue(false);
                        }
                        // Stores the total for loadMoreData's next check.
                        getJoinResponse=selectMyPartyResponseBaseResponse.getData();
                        // Only a successful page moves the counter, so after an error the same
                        // page is requested again.
                        getJoinRequest.setPage(getJoinRequest.getPage()+1);
                        getJoinRequest.setQueryTimestamp(getJoinResponse.getQueryTimestamp());

                        // Example: total 12 with 10 held sets 2 (more to load); 12 held sets 1.
                        if (getJoinResponse.getTotal()<=joinList.size()){
                            refreshType.setValue(1);
                        }else {
                            refreshType.setValue(2);
                        }
                    }

                },throwable -> {
                    // On error, only the status changes; list and paging stay as they were.
                    refreshType.setValue(0);
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null after destruction, so any later refresh or load on this instance
        // would fail.
        joinList=null;
        getJoinRequest=null;
    }
}
