/*
 * Connects MineFragment's view fields to the views of its inflated layout using ButterKnife's
 * Utils helpers, then detaches them again. The constructor looks up each ID in the source view and
 * assigns the typed view to the matching field; unbind clears every field and the stored target,
 * and may run only once per binding.
 */
package com.melmera.mogu.client.module.main_mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.HeadFrameView;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.imageView_signIn = Utils.findRequiredViewAsType(source, R.id.imageView_signIn, "field 'imageView_signIn'", ImageView.class);
    target.headFrameView = Utils.findRequiredViewAsType(source, R.id.headframe_view, "field 'headFrameView'", HeadFrameView.class);
    target.textView_login = Utils.findRequiredViewAsType(source, R.id.textView_login, "field 'textView_login'", TextView.class);
    target.textView_nickname = Utils.findRequiredViewAsType(source, R.id.textView_nickname, "field 'textView_nickname'", TextView.class);
    target.textView_signature = Utils.findRequiredViewAsType(source, R.id.textView_signature, "field 'textView_signature'", TextView.class);
    target.button_dressUp = Utils.findRequiredViewAsType(source, R.id.button_dressUp, "field 'button_dressUp'", TextView.class);
    target.textView_credit = Utils.findRequiredViewAsType(source, R.id.textView_credit, "field 'textView_credit'", TextView.class);
    target.textView_integral = Utils.findRequiredViewAsType(source, R.id.textView_integral, "field 'textView_integral'", TextView.class);
    target.imageView_recharge = Utils.findRequiredViewAsType(source, R.id.imageView_recharge, "field 'imageView_recharge'", ImageView.class);
    target.recyclerView_one = Utils.findRequiredViewAsType(source, R.id.recyclerView_one, "field 'recyclerView_one'", RecyclerView.class);
    target.recyclerView_two = Utils.findRequiredViewAsType(source, R.id.recyclerView_two, "field 'recyclerView_two'", RecyclerView.class);
    target.recyclerView_three = Utils.findRequiredViewAsType(source, R.id.recyclerView_three, "field 'recyclerView_three'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Clearing the stored target before the fields makes a second unbind throw instead of silently
    // running again; afterwards every listed view field of the fragment is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_signIn = null;
    target.headFrameView = null;
    target.textView_login = null;
    target.textView_nickname = null;
    target.textView_signature = null;
    target.button_dressUp = null;
    target.textView_credit = null;
    target.textView_integral = null;
    target.imageView_recharge = null;
    target.recyclerView_one = null;
    target.recyclerView_two = null;
    target.recyclerView_three = null;
  }
}
