/*
 * Writes the partyTitle of a MessageMeetResponse into the meet item layout, driven by a dirty bit
 * mask guarded by the object's lock. Bit 0x2 comes from setResponse and bit 0x4 from
 * invalidateAll, which the constructor calls once the views are resolved. requestRebind leads to
 * executeBindings, which clears the mask and updates the text when either bit is set. The
 * presenter setter stores its value without touching the mask, since nothing in the binding pass
 * reads it.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemMessageMeetBindingImpl extends ItemMessageMeetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.miv_item_head, 2);
    sViewsWithIds.put(R.id.tv_item_meet_content, 3);
    sViewsWithIds.put(R.id.tv_item_meet_time, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemMessageMeetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 5-entry array: slot 0 holds the root, slot 1 the bound text view, and
    // slots 2 to 4 the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMessageMeetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melmera.mogu.client.module.mine.view.MoRingHeadView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
      // Any set bit, including the initial 0x4, counts as a pending binding until executeBindings
      // clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 10 and 15 select the presenter and the response; any other id returns false, and an
    // object of the wrong type fails the cast with ClassCastException.
    if (10 == variableId) {
      setPresenter((com.melmera.mogu.client.module.mine.presenter.AddFriendPresenter) variable);
    }
    else if (15 == variableId) {
      setResponse((com.melmera.mogu.client.module.news.bean.MessageMeetResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.melmera.mogu.client.module.mine.presenter.AddFriendPresenter Presenter) {
    this.mPresenter = Presenter;
  }

  public void setResponse(@Nullable com.melmera.mogu.client.module.news.bean.MessageMeetResponse Response) {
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
    java.lang.String responsePartyTitle = null;
    com.melmera.mogu.client.module.news.bean.MessageMeetResponse response = mResponse;

    // 0x6 covers both bits, so either a new response or a full invalidation refreshes the text; a
    // null response sets it to null.
    if ((dirtyFlags & 0x6L) != 0) {
      // read response.partyTitle
      if (response != null) {
        responsePartyTitle = response.getPartyTitle();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responsePartyTitle);
    }
  }
  // 0x2L: response changed, 0x4L: everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
