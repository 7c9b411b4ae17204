/*
 * Loads complaint reasons and submits complaints through MelmeraRepository. FindComplainTagRequest
 * sends the given business code and, on success, hands the returned tag list, the adapter and
 * baseListRequest to MoCommonUtil.setListData. onHttpReport posts a ReportRequest, shows the
 * server's sub-message when a report is rejected, and raises the finish event when it is accepted.
 * Both calls add their disposables to the view model and set the refresh event to 2 in every
 * callback.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.mine.adapter.ReportReasonAdapter;
import com.melmera.mogu.client.network.request.FindComplainTagRequest;
import com.melmera.mogu.client.network.request.ReportRequest;
import com.melmera.mogu.client.util.MoCommonUtil;

/**
 * 举报
 */
public class ReportViewModel extends ToolbarViewModel<MelmeraRepository> {

    public ReportReasonAdapter adapter = new ReportReasonAdapter();
    /**
     * Wraps an empty request; it is passed to setListData along with the adapter when reasons
     * arrive.
     */
    public BaseListRequest baseListRequest = new BaseListRequest(new NullRequest()); //数据模型
    public UIChangeObservable changeObservable = new UIChangeObservable();

    public ReportViewModel(@NonNull Application application, MelmeraRepository model) {
        super(application, model);
        initReasonAdapter();
    }

    //提交举报
    public void onHttpReport(ReportRequest request) {
        addDisposable(model.addComplainRecord(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(response -> {
                    // The same value is set in the success, error and completion callbacks, so the
                    // view receives it whichever way the call ends.
                    getUC().getRefreshEvent().setValue(2);
                    // The dialog is dismissed in all three callbacks too, including before a
                    // rejected report's message is shown.
                    dismissEasyDialog();
                    if (response.isOk()) {
                        ToastUtils.showShort("举报成功");
                        // Closes the screen only after an accepted report; otherwise the user
                        // stays on it and can try again.
                        getUC().getFinishEvent().call();
                    } else {
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, throwable -> {
                    getUC().getRefreshEvent().setValue(2);
                    dismissEasyDialog();
                }, () -> {
                    getUC().getRefreshEvent().setValue(2);
                    dismissEasyDialog();
                }));
    }

    //加载举报理由数据
    public void FindComplainTagRequest(String businessCode) {
        FindComplainTagRequest request = new FindComplainTagRequest();
        request.setBusinessCode(businessCode);
        addDisposable(model.findComplainTagList(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(response -> {
                    getUC().getRefreshEvent().setValue(2);
                    if (response.isOk()) {
                        MoCommonUtil.setListData(baseListRequest, getUC(), adapter, response.getData().getComplainTagDtoList(), null);
                    } else {
                        // A failed lookup leaves the adapter untouched and only shows the
                        // sub-message.
                        ToastUtils.showShort(response.getSubMsg());
                    }
                }, throwable -> {
                    getUC().getRefreshEvent().setValue(2);
                }, () -> {
                    getUC().getRefreshEvent().setValue(2);
                }));
    }

    private void initReasonAdapter() {
    }

    public class UIChangeObservable {

    }
}
