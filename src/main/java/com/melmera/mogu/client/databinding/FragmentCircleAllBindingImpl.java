/*
 * Binds fragment_circle_all to a CircleViewModel. It keeps the floating action button's click
 * command and the RecyclerView's adapter, item binding and list in step with the current model.
 * State lives in mDirtyFlags: bit 0x1 marks a content change in model.observableList, 0x2 a new
 * model and 0x4 a full invalidation. setModel, the list listener and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears them and pushes only the affected
 * values to the views.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentCircleAllBindingImpl extends FragmentCircleAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions get fixed slots 3 and 4 in the bindings array; slots
    // 0 to 2 hold the root and the two views with expressions.
    sViewsWithIds.put(R.id.femptyGiftOrder, 3);
    sViewsWithIds.put(R.id.smartRefreshCircle, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Every bit starts set; the constructor's invalidateAll narrows this to 0x4 before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentCircleAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 5-slot array, one slot for each view that is
    // bound or mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCircleAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which executeBindings uses for
    // model.observableList.
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[2]
        , (FEmptyView) bindings[3]
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[4]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.NavigationViewFABtn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvCircleAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so a full invalidation
        // refreshes the click command and the adapter.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the 0x1 list bit, because executeBindings still has work
        // for it.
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
      // A value of another type makes this cast throw ClassCastException.
      setModel((CircleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CircleViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 makes executeBindings reread every model field, including the list it must
      // re-register on.
      mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged tells listeners on this binding's model property about the swap, and
    // requestRebind only schedules executeBindings instead of running it at once.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so any other id reports no change.
        return onChangeModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelObservableList(ObservableList<MultiItemViewModel> ModelObservableList, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // A change inside the list sets 0x1, which matches the 0x7 mask but not 0x6, so only the
          // adapter is rebound and the click command is left alone.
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
      // The flags are copied and cleared under the lock, so bits set by another thread during
      // binding stay for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<MultiItemViewModel> modelObservableList = null;
    ItemBinding<MultiItemViewModel> modelItemBinding = null;
    CircleViewModel model = mModel;
    BindingRecyclerViewAdapter<MultiItemViewModel> modelAdapter = null;
    BindingCommand onDevelopmentTrendCommand = null;

    // Example: after setModel the flags are 0x2, and both 0x2 & 0x7 and 0x2 & 0x6 are non-zero, so
    // the list, adapter, item binding and command are all reread.
    if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.observableList
                    modelObservableList = model.observableList;
                    // read model.adapter
                    modelAdapter = model.adapter;
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                }
                // With a null model this passes null, which removes the listener from any list
                // registered before.
                updateRegistration(0, modelObservableList);

        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.onDevelopmentTrendCommand
                    onDevelopmentTrendCommand = model.onDevelopmentTrendCommand;
                }
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.NavigationViewFABtn, onDevelopmentTrendCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            // This runs on every list change as well as on a model swap, so the RecyclerView gets
            // the current list and adapter.
            BindingRecyclerViewAdapters.setAdapter(this.rvCircleAll, modelItemBinding, modelObservableList, modelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig<MultiItemViewModel>)null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.observableList
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
