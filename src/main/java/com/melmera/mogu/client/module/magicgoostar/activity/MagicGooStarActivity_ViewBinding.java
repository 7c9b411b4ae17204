/*
 * Connects the @BindView fields of MagicGooStarActivity to views in its layout and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * search root, while the two-argument one searches any given view. Each field is looked up by id
 * and cast to its declared type, and the quoted field name goes into the error raised when the
 * view is missing or has another type. All eleven bound fields are set in the constructor and
 * nulled in unbind, so a field added to the activity needs a line in both places.
 */
package com.melmera.mogu.client.module.magicgoostar.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MagicGooStarActivity_ViewBinding implements Unbinder {
  private MagicGooStarActivity target;

  @UiThread
  public MagicGooStarActivity_ViewBinding(MagicGooStarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MagicGooStarActivity_ViewBinding(MagicGooStarActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.civSecondHead = Utils.findRequiredViewAsType(source, R.id.civSecondHead, "field 'civSecondHead'", CircleImageView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tvSecondName, "field 'tvSecondName'", TextView.class);
    target.tvSecondState = Utils.findRequiredViewAsType(source, R.id.tvSecondState, "field 'tvSecondState'", TextView.class);
    target.civFirstHead = Utils.findRequiredViewAsType(source, R.id.civFirstHead, "field 'civFirstHead'", CircleImageView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
    target.tvFirstState = Utils.findRequiredViewAsType(source, R.id.tvFirstState, "field 'tvFirstState'", TextView.class);
    target.civThirdHead = Utils.findRequiredViewAsType(source, R.id.civThirdHead, "field 'civThirdHead'", CircleImageView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tvThirdName, "field 'tvThirdName'", TextView.class);
    target.tvThirdState = Utils.findRequiredViewAsType(source, R.id.tvThirdState, "field 'tvThirdState'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagicGooStarActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of running again;
    // after this the activity's view fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.civSecondHead = null;
    target.tvSecondName = null;
    target.tvSecondState = null;
    target.civFirstHead = null;
    target.tvFirstName = null;
    target.tvFirstState = null;
    target.civThirdHead = null;
    target.tvThirdName = null;
    target.tvThirdState = null;
    target.recyclerView = null;
  }
}
