/*
 * Binds clicks and visibility for any view. Click commands can be throttled so that fast repeated
 * taps run the command once.
 */
package com.melmera.mogu.basic.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;

/**
 * Binding adapters for any View.
 */
public class ViewAdapter {

    /**
     * Clicks closer together than this are dropped when isThrottleFirst is set.
     */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs clickCommand on every click; with isThrottleFirst only the first click of a burst.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener, so each view binding throttles on its own. A value of 0 means
            // never clicked, so the first click always runs.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Measured from the last click that ran: with clicks at 5000, 5400 and 6100 ms,
                // 5400 is dropped and 6100 runs, being 1100 ms after 5000.
                if (isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                // This is the argument-less execute, so a command built from a consumer does
                // nothing here.
                clickCommand.execute();
            }
        });
    }

    /**
     * VISIBLE when visible is true, GONE otherwise.
     */
    @BindingAdapter("isVisible")
    public static void isVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
