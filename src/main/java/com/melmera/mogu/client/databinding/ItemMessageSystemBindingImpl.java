/*
 * Binds a MessageSystemResponse to the system item layout: its fromTitle goes into the unnamed
 * text view at slot 1 and its message into tvItemSystemContent. A dirty mask under the object's
 * lock tracks what changed, with setResponse setting bit 0x2 and invalidateAll setting 0x4.
 * executeBindings copies and clears the mask before reading the response. Both texts are written
 * together whenever either bit is present, and the presenter is only stored.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.miv_item_head, 3);
    sViewsWithIds.put(R.id.tv_item_system_time, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in field order here: the head view is slot 3 and the content view slot 2, so
    // the casts must follow the slot numbers above.
    super(bindingComponent, root, 0
        , (com.melmera.mogu.client.module.mine.view.MoRingHeadView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // The content view has its lookup tag cleared like the other bound views, since
    // executeBindings writes to it.
    this.tvItemSystemContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setPresenter((com.melmera.mogu.client.module.mine.presenter.AddFriendPresenter) variable);
    }
    else if (15 == variableId) {
      setResponse((com.melmera.mogu.client.module.news.bean.MessageSystemResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.melmera.mogu.client.module.mine.presenter.AddFriendPresenter Presenter) {
    this.mPresenter = Presenter;
  }

  public void setResponse(@Nullable com.melmera.mogu.client.module.news.bean.MessageSystemResponse Response) {
    this.mResponse = Response;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String responseMessage = null;
    java.lang.String responseFromTitle = null;
    com.melmera.mogu.client.module.news.bean.MessageSystemResponse response = mResponse;

    // Each getter is guarded separately, and with a null response both strings stay null. Example:
    // setResponse(r) gives mask 0x2, 0x2 & 0x6 = 2, so both getters run and both views are
    // updated.
    if ((dirtyFlags & 0x6L) != 0) {
      // read response.message
      if (response != null) {
        responseMessage = response.getMessage();
      }
      // read response.fromTitle
      if (response != null) {
        responseFromTitle = response.getFromTitle();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseFromTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSystemContent, responseMessage);
    }
  }
  // 0x2L: response changed, 0x4L: everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
