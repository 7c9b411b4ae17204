// Stand-in for SVGAPlayer (not served): playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    /** Called for each frame shown; percentage is (frame + 1) / frames. */
    void onStep(int frame, double percentage);
}
