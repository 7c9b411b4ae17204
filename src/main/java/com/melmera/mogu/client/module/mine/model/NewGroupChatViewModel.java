/*
 * A toolbar ViewModel that exposes one integer SingleLiveEvent, intentSelectEvent, for its view to
 * observe. The constructor runs initAdapterListener, whose body is empty, so no listeners are
 * attached.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Application;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.client.data.MelmeraRepository;

public class NewGroupChatViewModel extends ToolbarViewModel<MelmeraRepository> {

    public UIChangeObservable changeObservable = new UIChangeObservable();

    public NewGroupChatViewModel(Application application, MelmeraRepository repository) {
        super(application, repository);
        initAdapterListener();
    }

    //初始化适配器的监听
    private void initAdapterListener() {
    }


    public class UIChangeObservable {
        public SingleLiveEvent<Integer> intentSelectEvent = new SingleLiveEvent<>();
    }

}
