/*
 * Sets MediaPlayerActivity's video player and photo fields from its window and clears them again
 * on unbind, which may be called only once.
 */
package com.melmera.mogu.client.module.dressup.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.VideoPlayerView;

/**
 * Binds MediaPlayerActivity's annotated views; every id must be in its layout with the stated type.
 */
public class MediaPlayerActivity_ViewBinding implements Unbinder {
  private MediaPlayerActivity target;

  @UiThread
  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
    // Uses the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayerActivity_ViewBinding(final MediaPlayerActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is not a
    // VideoPlayerView.
    target.cvpVideoPlayer = Utils.findRequiredViewAsType(source, R.id.cvp_video_player, "field 'cvpVideoPlayer'", VideoPlayerView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.cvpVideoPlayer = null;
    target.ivPhoto = null;
  }
}
