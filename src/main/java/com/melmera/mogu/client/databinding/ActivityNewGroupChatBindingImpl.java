/*
 * Implements the new-group-chat binding by mapping four id-tagged views from the inflated tree
 * into the parent's fields. It keeps a bitmask of pending work and routes generic variable writes
 * to the model and adapter setters. No view property is driven from either variable, so
 * executeBindings only clears the mask.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.adapter.LastAddAdapter;
import com.melmera.mogu.client.module.mine.model.NewGroupChatViewModel;

public class ActivityNewGroupChatBindingImpl extends ActivityNewGroupChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root layout,
    // so the array needs five entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.et_new_group_name, 2);
    sViewsWithIds.put(R.id.et_new_group_info, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so work is pending before the first execution.
   */
  private long mDirtyFlags = -1;

  public ActivityNewGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * The slots come from sViewsWithIds: 3 is the info input, 2 the name input, 4 the list and 1 the
   * title bar. No observable local fields are declared, hence the count of zero.
   */
  private ActivityNewGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.next.easytitlebar.view.EasyTitleBar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 stands for a full invalidation; assigning it instead of OR-ing it in is enough,
        // because any nonzero value counts as pending.
        mDirtyFlags = 4;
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
    // Returns false for ids it does not own, which lets a caller tell whether this layout declares
    // the variable.
    if (3 == variableId) {
      setModel((com.melmera.mogu.client.module.mine.model.NewGroupChatViewModel) variable);
    }
    else if (6 == variableId) {
      setAdapter((LastAddAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested here.
   */
  public void setModel(@Nullable NewGroupChatViewModel Model) {
    this.mModel = Model;
  }

  public void setAdapter(@Nullable LastAddAdapter Adapter) {
    this.mAdapter = Adapter;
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
    // Takes the snapshot and resets under the same lock the setters use, so a flag raised during
    // execution survives for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
