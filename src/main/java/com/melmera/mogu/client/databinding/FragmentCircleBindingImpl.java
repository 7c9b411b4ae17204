/*
 * Binds fragment_circle to a HotCircleViewModel, and the only value it pushes to a view is the
 * floating action button's click command. mDirtyFlags uses bit 0x1 for a new model and 0x2 for a
 * full invalidation. setModel and invalidateAll set bits and request a rebind. executeBindings
 * then clears the flags and, if either bit was set, reads onDevelopmentTrendCommand and hands it
 * to ViewAdapter. No observable field is watched, so only those two calls can trigger an update.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.HotCircleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCircleBindingImpl extends FragmentCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the root in slot 0 and the button in slot 1 carry expressions; the title, refresh
    // layout and list are id-only views in slots 2 to 4.
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.smartRefreshCircle, 3);
    sViewsWithIds.put(R.id.rv_hot_topic, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCircleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[1]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (TextView) bindings[2]
        );
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.NavigationViewFABtn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both 0x2 and the setModel bit 0x1 fall inside the 0x3 mask that executeBindings tests.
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
    // 3 is the variable id of model
    if (3 == variableId) {
      // A model of another type makes this cast throw ClassCastException.
      setModel((HotCircleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable HotCircleViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on the model property hear of the change first, and requestRebind then schedules
    // executeBindings to run later.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags inside the lock keeps bits set during binding for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HotCircleViewModel model = mModel;
    BindingCommand onDevelopmentTrendCommand = null;

    // Example: before any model is set the flags are 0x2, model is null, and the button receives a
    // null command.
    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
          // read model.onDevelopmentTrendCommand
          onDevelopmentTrendCommand = model.onDevelopmentTrendCommand;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.NavigationViewFABtn, onDevelopmentTrendCommand, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
