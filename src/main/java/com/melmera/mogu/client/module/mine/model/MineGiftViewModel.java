/*
 * Pages the user's gift orders into giftOrderList, which the adapter displays. refershData starts
 * a new FindGiftOrderRequest and sets isRefresh so the next reply replaces the list. loadMoreData
 * fetches only while fewer orders are held than the last total. getGiftOreder appends each reply,
 * steps the page and stores the query timestamp. refreshType is 0 when a load ends, then 1 when
 * all orders are loaded or 2 while more remain; an error also shows a toast.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.MineGiftAdapter;
import com.melmera.mogu.client.module.mine.bean.MineGiftBean;
import com.melmera.mogu.client.network.request.FindGiftOrderRequest;
import com.melmera.mogu.client.network.response.GiftOrderResponse;

/**
 * @Description:我的个人礼物列表
 */
public class MineGiftViewModel extends BaseViewModel<MelmeraRepository> {
    /**
     * desc:礼物列表数据
     */
    private ObservableArrayList<MineGiftBean> giftOrderList=new ObservableArrayList<>();
    /**
     * desc:礼物列表适配器
     */
    public MineGiftAdapter giftOrderAdapter=new MineGiftAdapter(R.layout.item_mine_gift,giftOrderList);
    /**
     * desc:礼物列表是否为空
     */
    public SingleLiveEvent<Boolean> isListEmpty = new SingleLiveEvent<>();
    /**
     * desc:是否下拉刷新
     */
    private boolean isRefresh=false;
    /**
     * desc:刷新状态
     */
    public SingleLiveEvent<Integer> refreshType = new SingleLiveEvent<>();
    /**
     * desc:请求礼物订单列表请求和响应
     */
    private BaseListRequest<com.melmera.mogu.basic.http.NullRequest> getGiftOrderRequest =new BaseListRequest(new FindGiftOrderRequest("A"));
    /**
     * Holds the last reply's total; loadMoreData compares the list size against it.
     */
    private BackListResponse getGiftOrderResponse=new BackListResponse();
    public MineGiftViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
    }

    /**
     * 下拉刷新数据
     */
    public void refershData(){
        isRefresh=true;
        getGiftOrderRequest=null;
        // The new request drops the page and timestamp earlier loads moved forward, and is built
        // with the same "A" argument as the field.
        getGiftOrderRequest=new BaseListRequest(new FindGiftOrderRequest("A"));
        getGiftOreder();
    }
    /**
     * 加载更多
     */
    public void loadMoreData(){
        // Example: 8 held of a total of 8 means nothing is requested.
        if (giftOrderList.size()<getGiftOrderResponse.getTotal()){
            isRefresh=false;
            getGiftOreder();
        }
    }
    /**
     * @Description:请求礼物订单列表
     */
    public void getGiftOreder() {
        addDisposable(model.findGiftOrder(getGiftOrderRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribe(selectGiftOrderResponseBaseResponse -> {
                    // Only sub code "200" updates the list and paging. Other codes only
                    // reset the refresh status.
                    if ("200".equals(selectGiftOrderResponseBaseResponse.getSubCode())){
                        //请求完成设置状态
                        refreshType.setValue(0);
                        // Refresh clears before adding; load-more keeps earlier orders and
                        // appends.
                        if (isRefresh){
                            giftOrderList.clear();
                        }
                        for (GiftOrderResponse giftOrder:selectGiftOrderResponseBaseResponse.getData().getList()){
                            giftOrderList.add(new MineGiftBean(giftOrder));
                        }
                        giftOrderAdapter.notifyDataSetChanged();
                        if (giftOrderList==null||giftOrderList.size()==0){
                            isListEmpty.setValue(true);
                        }else {
                            isListEmpty.setValue(false);
                        }
                        // The reply is stored so the next loadMoreData check uses its total.
                        getGiftOrderResponse=selectGiftOrderResponseBaseResponse.getData();
                        // The page moves forward only on success, so a failed page is asked for
                        // again next time.
                        getGiftOrderRequest.setPage(getGiftOrderRequest.getPage()+1);
                        getGiftOrderRequest.setQueryTimestamp(getGiftOrderResponse.getQueryTimestamp());
                        // Example: total 30 with 20 held sets 2; 30 held sets 1.
                        if (getGiftOrderResponse.getTotal()<=giftOrderList.size()){
                            refreshType.setValue(1);
                        }else {
                            refreshType.setValue(2);
                        }
                    }else {
                        // A non-"200" reply only resets the status; list and paging stay
                        // unchanged.
                        refreshType.setValue(0);
                    }

                }, throwable -> {
                    // The error's text is shown to the user as a toast before the status is reset.
                    ToastUtils.showShort(throwable.toString());
                    refreshType.setValue(0);
        }));
    }
}
