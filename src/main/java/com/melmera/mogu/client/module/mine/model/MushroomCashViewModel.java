/*
 * Sends a mushroom withdrawal request and, if it succeeds, shows a toast and closes the screen.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.network.request.MushroomCashRequest;

public class MushroomCashViewModel extends ToolbarViewModel<MelmeraRepository> {

    public MushroomCashViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("蘑菇提现");
    }

    /**
     * 蘑菇提现
     */
    public void mushroomCashout(MushroomCashRequest request){
        addDisposable(model.initiateWithdraw(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Only sub code "200" counts as success; other codes reach onSuccess but
                        // produce no toast and keep the screen open.
                        if("200".equals(baseResponse.getSubCode())){
                            ToastUtils.showShort("提现成功");
                            MushroomCashViewModel.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure shows the message and leaves the screen open so the user can
                        // retry.
                        ToastUtils.showShort(message);
                    }
                }));
    }
}
