/*
 * Fills a party gift row from a ResAggGiftUserDtoListBean. The icon string goes to the image view,
 * and the gift number, time difference and nickname go to three text views. setBean stores the
 * bean, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the bits
 * under the lock and, if any bit in 0x3 is set, reads all four bean properties and writes them. No
 * observable fields are watched, so only setBean, setVariable or invalidateAll lead to updates.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

public class ItemGiftStartPartyBindingImpl extends ItemGiftStartPartyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because all five bound views are located by their binding tags, so no id table
    // is needed.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  public ItemGiftStartPartyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots are: 0 root, 1 name, 2 icon, 3 count, 4 time-difference text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemGiftStartPartyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order follows the tag numbers. The 0 means no observable fields are registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.ivGift.setTag(null);
    this.ivGiftNum.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit inside the 0x3 mask, so the first pass writes all four
        // views even with no bean.
        mDirtyFlags = 0x2L;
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
    // Only id 20 is accepted, the same id setBean notifies; any other id returns false.
    if (20 == variableId) {
      setBean((FindPartyAccountResponse.ResAggGiftUserDtoListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(
      @Nullable FindPartyAccountResponse.ResAggGiftUserDtoListBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a concurrent setBean leaves a new bit for a later
        // pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String beanGiftNumber = null;
    java.lang.String beanGiftIcon = null;
    java.lang.String beanTimeDiff = null;
    java.lang.String beanNickName = null;
    FindPartyAccountResponse.ResAggGiftUserDtoListBean bean = mBean;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves all four locals null, and those nulls are pushed into the views.
      if (bean != null) {
        // read bean.GiftNumber
        beanGiftNumber = bean.getGiftNumber();
        // read bean.GiftIcon
        beanGiftIcon = bean.getGiftIcon();
        // read bean.TimeDiff
        beanTimeDiff = bean.getTimeDiff();
        // read bean.NickName
        beanNickName = bean.getNickName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The icon string goes unchanged to the app's image ViewAdapter, which handles loading it.
      com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGift, beanGiftIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivGiftNum, beanGiftNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTimeDiff);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
}
