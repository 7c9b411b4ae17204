/*
 * Records a user task action on the server by its action code. When the recorded action is one of
 * the two share codes, it posts a share-success event on RxBus so other listeners can react once
 * the server has accepted it. Failures are only logged.
 */
package com.melmera.mogu.client.util;

import android.util.Log;

import com.melmera.mogu.basic.bus.event.RxEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.rx.RxBus;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.network.request.AddActionExecuteRequest;

public class TaskBehavioAddUtil {

    public void addTaskBehavio(final String key) {
        AddActionExecuteRequest request = new AddActionExecuteRequest();
        request.setActionCode(key);
        Injection.provideMelmeraRepository().addActionExecute(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        Log.v("ADD_TASK", "添加任务行为记录成功");
                        // Only these two keys produce an event, and its type carries the key so
                        // subscribers can tell a chat share from a timeline share. The Boolean in
                        // the response body is not inspected, so any successful call counts.
                        if ("SHARE_TO_FRIENDS".equals(key) || "SHARE_CIRCLE_TO_FRIENDS".equals(key)){
                            RxEvent.WxShareSccessEvent wxShareSccessEvent = new RxEvent.WxShareSccessEvent();
                            wxShareSccessEvent.type = key;
                            RxBus.INSTANCE.post(wxShareSccessEvent);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        Log.v("ADD_TASK", "添加任务行为记录失败");
                    }

                });
    }
}
