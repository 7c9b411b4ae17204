/*
 * Connects the fragment's QR code image and sign-in count text to views found in the source
 * layout. It keeps the fragment so that unbind can null those fields and let the views go.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;

/**
 * Binds the views by id and clears them again on unbind.
 */
public class HuodongDetailsSingInFragment_ViewBinding implements Unbinder {
  private HuodongDetailsSingInFragment target;

  @UiThread
  public HuodongDetailsSingInFragment_ViewBinding(HuodongDetailsSingInFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string only names the field in that error.
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_sign_in_preson_num = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_preson_num, "field 'tv_sign_in_preson_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongDetailsSingInFragment target = this.target;
    // A second call to unbind throws instead of doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qrcode = null;
    target.tv_sign_in_preson_num = null;
  }
}
