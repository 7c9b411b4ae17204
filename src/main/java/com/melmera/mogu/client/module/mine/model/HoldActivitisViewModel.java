/*
 * Loads the parties the user started into a paged list that backs a pull-to-refresh screen.
 * refreshData starts again from a new request and sets isRefresh, so the next reply replaces the
 * list. loadMoreData asks for the next page only while fewer items are held than the last reported
 * total. getHoldParty sends the shared request, appends the reply to holdActivityList (which the
 * adapter displays), then advances the page and carries the server's query timestamp forward.
 * refreshType tells the view how each load ended: 0 on any reply or error, then 1 when every item
 * is loaded or 2 when more remain.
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
 * @Description:我发起的派对数据类
 */
public class HoldActivitisViewModel extends BaseViewModel<MelmeraRepository> {
    /**
     * 派对列表数据
     */
    public ObservableArrayList<MineActivityBean> holdActivityList= new ObservableArrayList<>();
    /**
     * 派对适配器
     */
    public MineActivityAdapter activityAdapter=new MineActivityAdapter(R.layout.item_mineactivity,holdActivityList);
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
    public boolean isRefresh=false;
    /**
     * 获取发起的派对列表
     */
    private BackListResponse getHoldResponse=new BackListResponse();
    /**
     * Carries the page number and query timestamp between calls; each successful page moves it
     * forward, so it must be replaced, not reused, to start over.
     */
    private BaseListRequest<NullRequest> getHoldRequest=new BaseListRequest(new NullRequest());
    public HoldActivitisViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
        // A tap opens the party page for that item, and isNoFastClick drops quick repeat taps. The
        // position indexes holdActivityList directly, so the list and the adapter must stay in
        // step.
        activityAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MoCommonUtil.isNoFastClick()){
                    MoCommonUtil.toPartyPage(holdActivityList.get(position).getSelectJoinedPartyResponse().getPartyId());
                }
            }
        });
    }
    /**
     * 下拉刷新列表
     */
    public void  refreshData(){
        isRefresh=true;
        getHoldRequest=null;
        // The new request drops the page and timestamp that earlier loads advanced, so the server
        // is queried from the start again.
        getHoldRequest=new BaseListRequest(new NullRequest());
        getHoldParty();
    }
    /**
     * 上拉加载列表
     */
    public void loadMoreData(){
        // Example: total 25 with 20 held sends a request; once 25 are held, nothing is sent and
        // isRefresh is left as it was.
        if (holdActivityList.size()<getHoldResponse.getTotal()){
            isRefresh=false;
            getHoldParty();
        }
    }
    /**
     * 获取我发起的聚会
     */
    public void getHoldParty(){
        addDisposable(model.selectMyParty(getHoldRequest)
                .compose(RxSchedulers.observable_io_main())
                .subscribe(selectMyPartyResponseBaseResponse -> {
                    //请求完成设置状态
                    refreshType.setValue(0);
                    // Any sub code other than "200" leaves the list and the paging state
                    // unchanged.
                    if ("200".equals(selectMyPartyResponseBaseResponse.getSubCode())){
                        // Only a refresh clears the list; a load-more reply is appended after the
                        // items already shown.
                        if (isRefresh){
                            holdActivityList.clear();
                        }
                        for (SelectJoinedPartyResponse response:selectMyPartyResponseBaseResponse.getData().getList()){
                            holdActivityList.add(new MineActivityBean(response));
                        }
                        activityAdapter.notifyDataSetChanged();
                        // The empty flag is taken after the merge, so a refresh that returns no
                        // rows shows the empty view.
                        if (holdActivityList==null||holdActivityList.size()==0){
                            isfemptyViewActivity.setValue(true);
                        }else {
                            isfemptyViewActivity.setValue(false);
                        }
                        // Kept so loadMoreData can compare the held count against this reply's
                        // total.
                        getHoldResponse=selectMyPartyResponseBaseResponse.getData();
                        // The page advances only after a successful reply, so a failed load is
                        // retried with the same page.
                        getHoldRequest.setPage(getHoldRequest.getPage()+1);
                        getHoldRequest.setQueryTimestamp(getHoldResponse.getQueryTimestamp());
                        // Example: total 25 with 20 held gives 2, meaning more pages exist; 25
                        // held gives 1.
                        if (getHoldResponse.getTotal()<=holdActivityList.size()){
                            refreshType.setValue(1);
                        }else {
                            refreshType.setValue(2);
                        }
                    }

                },throwable -> {
                    // An error only resets the status; the list, the page and the stored total
                    // keep their values.
                    refreshType.setValue(0);
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, holdActivityList and the request are null, so no load method may run on this
        // instance.
        holdActivityList=null;
        getHoldRequest=null;
    }
}
