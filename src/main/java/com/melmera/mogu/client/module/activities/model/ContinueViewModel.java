/*
 * Backs the continue-party page: given a party id, it loads the party's accounts and keeps only
 * those that are not the initiator. The filtered accounts go into two lists, one bound to the
 * adapter and one kept as members. The id must be set before requestData, and a failed load leaves
 * both lists as they were.
 */
package com.melmera.mogu.client.module.activities.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.activities.adapter.ContinueAdapter;
import com.melmera.mogu.client.network.request.FindPartyAccountRequest;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

import java.util.ArrayList;
import java.util.List;

public class ContinueViewModel extends ToolbarViewModel<MelmeraRepository> {

    public List<FindPartyAccountResponse> list = new ArrayList<>();

    public ContinueAdapter continueAdapter = new ContinueAdapter(R.layout.item_pay_bill,list);

    public ObservableField<String> id = new ObservableField<>();

    /**
     * Receives the same filtered accounts as list, but only list is cleared before each load.
     */
    public List<FindPartyAccountResponse> members = new ArrayList<>();

    public ContinueViewModel(Application application, MelmeraRepository model) {
        super(application, model);
        setTitleText("延续聚会");
    }

    public void requestData(){
        findPartyAccountList();
    }

    /**
     * 查看当前所有的成员
     */
    private void findPartyAccountList(){
        addDisposable(model.findPartyAccountList(new FindPartyAccountRequest(id.get())).compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<List<FindPartyAccountResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FindPartyAccountResponse>> t) {
                        // Cleared first so a reload replaces the shown rows; for example, three
                        // accounts of which one is the initiator give two rows.
                        list.clear();
                        for (FindPartyAccountResponse item:t.getData()){
                            if (!item.isIsInitiator()){
                                list.add(item);
                                members.add(item);
                            }

                        }
                        continueAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }
}
