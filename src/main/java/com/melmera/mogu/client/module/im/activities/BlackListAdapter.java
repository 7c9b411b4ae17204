/*
 * Extends the IM UI kit's TAdapter with one addition: an event listener set at construction. Its
 * rows fetch the listener through getEventListener to report taps back to the screen that owns the
 * list.
 */
package com.melmera.mogu.client.module.im.activities;

import android.content.Context;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/**
 * The black list's rows (BlackListViewHolder); a tap on a row or on its remove button goes to the
 * event listener.
 */
public class BlackListAdapter extends TAdapter<UserInfo> {

    public interface ViewHolderEventListener {
        void onItemClick(UserInfo user);

        void onRemove(UserInfo user);
    }

    /**
     * The listener is final and set once, and a null argument is stored as it is.
     */
    private final ViewHolderEventListener eventListener;

    public BlackListAdapter(Context context, List<UserInfo> items, TAdapterDelegate delegate, ViewHolderEventListener eventListener) {
        super(context, items, delegate);
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }
}
