/*
 * Switches a host screen between its follow-list and fans-list pages. Each binding command
 * publishes a boolean on followOrfans, true for the follow page and false for the fans page, for
 * the observing view to act on.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.binding.command.BindingAction;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;

/**
 * Description :跟随列表或者粉丝列表
 */
public class FollowActivityViewModel extends BaseViewModel {

    public FollowActivityViewModel(Application application) {
        super(application);
    }

    /**
     * Created once per view model and holds the single event the view observes.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> followOrfans = new SingleLiveEvent<>();
    }

    public BindingCommand followFragment = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.followOrfans.setValue(true);
        }
    });
    public BindingCommand fansFragment = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.followOrfans.setValue(false);
        }
    });
}
