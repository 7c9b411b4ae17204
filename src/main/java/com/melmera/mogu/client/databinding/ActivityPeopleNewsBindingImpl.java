/*
 * Implements the people-news binding, which pushes the model's toolbar view model into the
 * included toolbar binding and keeps that child in step. Dirty bits are 0x1 for a change reported
 * by the include, 0x2 for a new model and 0x4 for a full invalidation. executeBindings reassigns
 * the toolbar view model only when 0x2 or 0x4 is set, yet always lets the child run its own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the
 * include.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel;

public class ActivityPeopleNewsBindingImpl extends ActivityPeopleNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0 holds the common_toolbar include at 1, while the refresh layout at
    // 2 and the list at 3 are mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {1},
        new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smartRefreshPeople, 2);
    sViewsWithIds.put(R.id.rv_people_new, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityPeopleNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPeopleNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of one lets the included binding be observed as local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // Invalidating the include too ensures a full refresh reaches the toolbar layout.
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
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setModel((com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PeopleNewsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x2 marks a new model; notifyPropertyChanged then tells observers of this binding
        // that the model slot changed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the included toolbar binding; any other id falls through and returns
      // false.
      case 0 :
        return onChangeInclude((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(CommonToolbarBinding include, int fieldId) {
    // Only field id 0 raises bit 0x1; returning true reports the change as relevant to this
    // binding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel model = mModel;
    com.melmera.mogu.basic.base.ToolbarViewModel toolbarViewModelToolbarViewModel = null;

    // Example: an include change alone sets 0x1, and 0x1 & 0x6 is zero, so the toolbar view model
    // is not reassigned. setModel sets 0x2, which passes the mask.
    if ((dirtyFlags & 0x6L) != 0) {



            if (model != null) {
                // read model.toolbarViewModel
                toolbarViewModelToolbarViewModel = model.toolbarViewModel;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.include.setToolbarViewModel(toolbarViewModelToolbarViewModel);
    }
    // Always runs, so changes pending inside the include are applied even when this binding's own
    // mask held only 0x1.
    executeBindingsOn(include);
  }
}
