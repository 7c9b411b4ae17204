/*
 * Implements the account security binding by recording which inputs changed in a dirty bit set and
 * replaying only the bindings those inputs affect. Bit 0x1 marks a change reported by the toolbar
 * binding, 0x2 a new model, 0x4 a new activity and 0x8 a full refresh. Setters set their bit and
 * request a rebind. executeBindings later takes and clears the bits, wires each row's click
 * command from the activity, passes the model's toolbar view model to the included toolbar, and
 * then rebinds that toolbar.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight binding slots; slot 7 is filled by the common_toolbar include found inside the view in
    // slot 0, the root LinearLayout.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {7},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the inflated tree into the eight-slot array, and the casts in the private constructor
    // rely on that index order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 1 reserves one observed local field, which is the toolbar include, seen as
    // local field 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[6]
      , (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[1]
      , (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[3]
      , (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[2]
      , (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[5]
      , (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[4]
      , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[7]
      );
    this.gtvEmail.setTag(null);
    this.gtvMoguNumber.setTag(null);
    this.gtvPassword.setTag(null);
    this.gtvPhoneNum.setTag(null);
    this.gtvQQNumber.setTag(null);
    this.gtvWechat.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first full bind of every row and of the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits instead of ORing them; 0x8 alone matches both the 0xa and 0xc masks in
        // executeBindings, so everything is redone.
        mDirtyFlags = 8L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar binding also counts, even when this binding's own bits are
    // clear.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the model and activity ids, so a caller can tell whether
    // this layout uses the variable.
    boolean variableSet = true;
    // 3: model, 8: activity
    if (3 == variableId) {
      setModel((com.melmera.mogu.client.module.mine.model.AccountSecurityViewModel) variable);
    }
    else if (8 == variableId) {
      setActivity((com.melmera.mogu.client.module.mine.activity.AccountSecurityActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.AccountSecurityViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 matches only mask 0xa, so the toolbar is refreshed and the click commands are left
      // alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setActivity(@Nullable com.melmera.mogu.client.module.mine.activity.AccountSecurityActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x4 matches only mask 0xc: 0x4 & 0xc = 0x4 rebinds the six click commands, while 0x4 &
      // 0xa = 0 leaves the toolbar alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar include; other ids are ignored and report no change.
        return onChangeInclude((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.melmera.mogu.basic.databinding.CommonToolbarBinding Include, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change of the toolbar binding sets bit 0x1; returning true tells the
      // base class that a rebind is needed.
      case com.melmera.mogu.basic.BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reads and clears the flags in one locked step, so bits that setters add during this pass
      // start a fresh set and lead to another pass.
      mDirtyFlags = 0;
    }
    com.melmera.mogu.client.module.mine.model.AccountSecurityViewModel model = mModel;
    com.melmera.mogu.client.module.mine.activity.AccountSecurityActivity activity = mActivity;
    com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
    com.melmera.mogu.basic.binding.command.BindingCommand activityBingPhone = null;
    com.melmera.mogu.basic.binding.command.BindingCommand activitySiteMushroomNum = null;
    com.melmera.mogu.basic.binding.command.BindingCommand activityWxChaht = null;
    com.melmera.mogu.basic.binding.command.BindingCommand activityQqBind = null;
    com.melmera.mogu.basic.binding.command.BindingCommand activitySitePassword = null;
    com.melmera.mogu.basic.binding.command.BindingCommand activityMailbox = null;

    if ((dirtyFlags & 0xaL) != 0) {



        // If the model is null, the toolbar view model stays null, and that null is still passed
        // to the toolbar below.
        if (model != null) {
            // read model.toolbarViewModel
            modelToolbarViewModel = model.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {



        // If the activity is null, all six commands stay null and are still passed to ViewAdapter
        // below.
        if (activity != null) {
            // read activity.bingPhone
            activityBingPhone = activity.bingPhone;
            // read activity.siteMushroomNum
            activitySiteMushroomNum = activity.siteMushroomNum;
            // read activity.wxChaht
            activityWxChaht = activity.wxChaht;
            // read activity.qqBind
            activityQqBind = activity.qqBind;
            // read activity.sitePassword
            activitySitePassword = activity.sitePassword;
            // read activity.mailbox
            activityMailbox = activity.mailbox;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gtvEmail, activityMailbox, false);
        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gtvMoguNumber, activitySiteMushroomNum, false);
        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gtvPassword, activitySitePassword, false);
        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gtvPhoneNum, activityBingPhone, false);
        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gtvQQNumber, activityQqBind, false);
        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gtvWechat, activityWxChaht, false);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.include.setToolbarViewModel(modelToolbarViewModel);
    }
    // Runs the toolbar's own pending bindings on every pass, including a pass caused only by bit
    // 0x1, which neither mask matches.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
