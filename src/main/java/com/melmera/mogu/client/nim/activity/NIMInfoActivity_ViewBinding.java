/*
 * Butter Knife binding for NIMInfoActivity. The constructors look up each annotated view by id
 * under a root view and assign it to the activity's field, and unbind clears those fields again.
 * Binding must happen after the layout is set, because findRequiredViewAsType throws when an id is
 * absent or refers to a view of another type.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.HeadFrameView;

public class NIMInfoActivity_ViewBinding implements Unbinder {
  private NIMInfoActivity target;

  @UiThread
  public NIMInfoActivity_ViewBinding(NIMInfoActivity target) {
    // The one-argument form uses the window's decor view as the root, so the whole activity
    // content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NIMInfoActivity_ViewBinding(NIMInfoActivity target, View source) {
    // Kept so that unbind can reach the activity's fields later.
    this.target = target;

    target.portraitViewHead = Utils.findRequiredViewAsType(source, R.id.portraitViewHead, "field 'portraitViewHead'", HeadFrameView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textViewNumber, "field 'textViewNumber'", TextView.class);
    target.textViewAlias = Utils.findRequiredViewAsType(source, R.id.textViewAlias, "field 'textViewAlias'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", TextView.class);
    target.textViewDynamic = Utils.findRequiredViewAsType(source, R.id.textViewDynamic, "field 'textViewDynamic'", TextView.class);
    target.gridViewDynamic = Utils.findRequiredViewAsType(source, R.id.gridViewDynamic, "field 'gridViewDynamic'", GridView.class);
    target.textViewSignature = Utils.findRequiredViewAsType(source, R.id.textViewSignature, "field 'textViewSignature'", TextView.class);
    target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textViewConfirm, "field 'textViewConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NIMInfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitViewHead = null;
    target.textViewName = null;
    target.textViewNumber = null;
    target.textViewAlias = null;
    target.textViewAddress = null;
    target.textViewDynamic = null;
    target.gridViewDynamic = null;
    target.textViewSignature = null;
    target.textViewConfirm = null;
  }
}
