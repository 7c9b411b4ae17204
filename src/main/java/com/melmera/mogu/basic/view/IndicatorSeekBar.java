/*
 * A new setOnSeekBarChangeListener overload wraps the caller's listener in a plain
 * OnSeekBarChangeListener and adds the thumb position from getThumbX to each progress report.
 */
package com.melmera.mogu.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar that also reports where its thumb is, so a floating label can follow it: x is the
 * thumb centre in pixels from the bar's left edge.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This overloads rather than overrides the parent method, because the parameter type differs.
     * A plain OnSeekBarChangeListener set later replaces this wrapper.
     */
    public void setOnSeekBarChangeListener(final OnIndicatorSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(seekBar, progress, getThumbX());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    private float getThumbX() {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        // The guard makes a max of 0 yield 0 instead of NaN. Example: a width of 500, padding of
        // 20 on each side and progress 25 of 100 give a track of 460 and an x of 20 + 115 = 135.
        float ratio = getMax() == 0 ? 0 : (float) getProgress() / getMax();
        return getPaddingLeft() + track * ratio;
    }

    public interface OnIndicatorSeekBarChangeListener {
        void onProgressChanged(SeekBar seekBar, int progress, float x);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
