/*
 * Subclass of JiaoZi's JZVideoPlayerStandard that adds nothing of its own; its two constructors
 * pass creation from code and from XML through to the parent.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's video player view (album videos): JiaoZi's standard player.
 */
public class VideoPlayerView extends JZVideoPlayerStandard {

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
