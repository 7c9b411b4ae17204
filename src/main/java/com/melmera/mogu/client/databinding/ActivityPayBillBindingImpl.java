/*
 * Implements the pay-bill binding, which wires the root layout, a payment text view, the list and
 * an included common_toolbar binding. On each pass it copies the toolbar view model and a click
 * command out of PayBillViewModel. setModel raises dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots the mask, reads the model when bit 0x1 or the full-invalidation bit
 * 0x4 is set, applies the values and then runs the toolbar's own pending bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the included binding.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.activity.PayBillActivity;
import com.melmera.mogu.client.module.activities.model.PayBillViewModel;

public class ActivityPayBillBindingImpl extends ActivityPayBillBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: the root in slot 0 contains one include of common_toolbar, whose binding
    // lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Only the list is mapped by id, at slot 3. Slot 1, the payment text view, has no id entry and
    // is resolved by mapBindings through its tag, which is why that tag is cleared below.
    sViewsWithIds.put(R.id.rvPayBill, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final android.widget.TextView startPaymentView;

  @NonNull
  private final com.melmera.mogu.basic.databinding.CommonToolbarBinding toolbarBinding;

  private long mDirtyFlags = -1;

  public ActivityPayBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPayBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.toolbarBinding = (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[2];
    // Registers the included binding as a child, so it is tied to this binding's rebind
    // scheduling.
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.startPaymentView = (android.widget.TextView) bindings[1];
    startPaymentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // Also invalidates the toolbar, so a full refresh reaches the included layout and not just
    // this one.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or its included toolbar still has something to
    // apply.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setModel((com.melmera.mogu.client.module.activities.model.PayBillViewModel) variable);
    }
    else if (8 == variableId) {
      setActivity((com.melmera.mogu.client.module.activities.activity.PayBillActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PayBillViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x1 marks the model as changed; the 0x5 mask in executeBindings then makes the next
        // pass re-read the model.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setActivity(@Nullable PayBillActivity Activity) {
    // Stores the activity only: no bit is set, and executeBindings never reads mActivity.
    this.mActivity = Activity;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes data under the same lifecycle as this binding.
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.melmera.mogu.client.module.activities.model.PayBillViewModel model = mModel;
    com.melmera.mogu.basic.binding.command.BindingCommand startPaymentClickCommand = null;
    com.melmera.mogu.basic.base.ToolbarViewModel toolbarViewModelToolbarViewModel = null;

    // Example: after setModel the mask is 0x1, and 0x1 & 0x5 is nonzero, so both values are read.
    // With a null model they stay null and are applied as null.
    if ((dirtyFlags & 0x5L) != 0) {



            if (model != null) {
                // read model.startPaymentClick
                startPaymentClickCommand = model.startPaymentClick;
                // read model.toolbarViewModel
                toolbarViewModelToolbarViewModel = model.toolbarViewModel;
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.toolbarBinding.setToolbarViewModel(toolbarViewModelToolbarViewModel);
        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startPaymentView, startPaymentClickCommand, false);
    }
    // Runs after the toolbar view model is assigned, so the included binding applies the new value
    // in this same pass.
    executeBindingsOn(toolbarBinding);
  }
}
