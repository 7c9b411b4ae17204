/*
 * Binds UserOrCodeActivity's head frame, two text views and ivCode image from the activity window,
 * and clears them on unbind. Each field is assigned only after its lookup succeeds. Unbind needs a
 * prior successful construction and nulls exactly the four fields the constructor set.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.HeadFrameView;

/**
 * Binds UserOrCodeActivity's annotated views; every id must be in its layout with the stated type.
 */
public class UserOrCodeActivity_ViewBinding implements Unbinder {
  private UserOrCodeActivity target;

  @UiThread
  public UserOrCodeActivity_ViewBinding(UserOrCodeActivity target) {
    // Uses the decor view, the top of the window, as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrCodeActivity_ViewBinding(final UserOrCodeActivity target, View source) {
    this.target = target;

    target.vHead = Utils.findRequiredViewAsType(source, R.id.vHead, "field 'vHead'", HeadFrameView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // ivCode must be an ImageView or a subclass of it; any other class, or a missing id, throws
    // IllegalStateException.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.ivCode = null;
  }
}
