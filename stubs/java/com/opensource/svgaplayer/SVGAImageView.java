// Stand-in for SVGAPlayer (not served): only the members this app calls. An ImageView that shows the
// movie's first bitmap and plays its frames at the movie's frame rate on the main looper, reporting
// onStep for each frame and onFinished after the last one (it plays once).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNextFrame = this::nextFrame;
    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;
    private int mFrame;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SVGAParser.Companion.shareParser().initIfNeeded(context);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    /**
     * Only the movie's first bitmap is shown. SVGAPlayer instead draws each frame's sprites.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        mHandler.removeCallbacks(mNextFrame);
        mVideoItem = videoItem;
        mFrame = 0;
        Bitmap first = videoItem == null ? null : videoItem.firstImage();
        setImageBitmap(first);
    }

    /** Shows the given frame; with andPlay the remaining frames play from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (mVideoItem == null) {
            return;
        }
        mHandler.removeCallbacks(mNextFrame);
        mFrame = Math.max(0, Math.min(frame, frameCount() - 1));
        if (mCallback != null) {
            mCallback.onStep(mFrame, (mFrame + 1) / (double) frameCount());
        }
        if (andPlay) {
            mHandler.postDelayed(mNextFrame, frameMillis());
        }
    }

    private void nextFrame() {
        if (mVideoItem == null) {
            return;
        }
        mFrame++;
        // Playback stops after one pass, and onRepeat is never called. In SVGAPlayer, a loops
        // setting of 0 repeats forever.
        if (mFrame >= frameCount()) {
            mFrame = frameCount() - 1;
            if (mCallback != null) {
                mCallback.onFinished();
            }
            return;
        }
        if (mCallback != null) {
            mCallback.onStep(mFrame, (mFrame + 1) / (double) frameCount());
        }
        mHandler.postDelayed(mNextFrame, frameMillis());
    }

    private int frameCount() {
        return Math.max(1, mVideoItem.frames);
    }

    private long frameMillis() {
        return 1000L / Math.max(1, mVideoItem.fps);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNextFrame);
        super.onDetachedFromWindow();
    }
}
