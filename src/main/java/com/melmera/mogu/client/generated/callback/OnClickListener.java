/*
 * Adapts a View click into a Listener call that carries a source id fixed at construction, so one
 * Listener can serve many views and tell which one fired.
 */
package com.melmera.mogu.client.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Every click forwards the same stored id together with the clicked view.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
