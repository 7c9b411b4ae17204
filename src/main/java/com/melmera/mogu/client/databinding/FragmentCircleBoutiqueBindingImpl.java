/*
 * Binds fragment_circle_boutique to a CircleBoutiqueViewModel. It keeps the floating action
 * button's click command and the RecyclerView's adapter, item binding and list matched to the
 * current model. mDirtyFlags records what is stale: 0x1 for a change inside model.observableList,
 * 0x2 for a new model and 0x4 for a full invalidation. The list listener, setModel and
 * invalidateAll each set a bit and ask for a rebind. executeBindings then takes and clears the
 * bits and updates only the views those bits affect.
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
import com.melmera.mogu.client.module.circle.model.CircleBoutiqueViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentCircleBoutiqueBindingImpl extends FragmentCircleBoutiqueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The empty view and refresh layout have ids but no expressions, so they sit in fixed slots 3
    // and 4; slots 0 to 2 are the root, the list and the button.
    sViewsWithIds.put(R.id.femptyGiftOrder, 3);
    sViewsWithIds.put(R.id.smartRefreshCircle, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set; invalidateAll in the constructor narrows it to 0x4 before the first
   * bind.
   */
  private long mDirtyFlags = -1L;

  public FragmentCircleBoutiqueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 5-slot array by walking the inflated views, one slot for each bound or
    // id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCircleBoutiqueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved, slot 0, for listening to model.observableList.
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[2]
        , (FEmptyView) bindings[3]
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[4]
        );
    // Clearing the tags removes the markers that mapBindings relied on to find these views.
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
        // 0x4 matches both masks in executeBindings, 0x7 and 0x6, so the click command and the
        // adapter are both refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Even the 0x1 list bit counts as pending, since executeBindings still has to rebind the
        // adapter for it.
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
      // A value of any other type makes this cast throw ClassCastException.
      setModel((CircleBoutiqueViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(
      @Nullable CircleBoutiqueViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 forces every model field to be reread, so the list registration moves to the new
      // model's list.
      mDirtyFlags |= 0x2L;
    }
    // Property listeners hear of the new model first, and requestRebind then schedules
    // executeBindings for later instead of running it now.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 is ever registered, so any other id reports no change.
        return onChangeModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelObservableList(ObservableList<MultiItemViewModel> ModelObservableList, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // Example: an item added to the list sets 0x1, and 0x1 & 0x7 is non-zero while 0x1 & 0x6
          // is zero, so only the adapter is rebound.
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
      // Reading and clearing the flags under the lock keeps bits set by another thread during
      // binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<MultiItemViewModel> modelObservableList = null;
    ItemBinding<MultiItemViewModel> modelItemBinding = null;
    CircleBoutiqueViewModel model = mModel;
    BindingRecyclerViewAdapter<MultiItemViewModel> modelAdapter = null;
    BindingCommand onDevelopmentTrendCommand = null;

    // Any of the three bits rereads the list, adapter and item binding, because each of them can
    // change what the list shows.
    if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.observableList
                    modelObservableList = model.observableList;
                    // read model.adapter
                    modelAdapter = model.adapter;
                    // read model.itemBinding
                    modelItemBinding = model.itemBinding;
                }
                // With a null model this passes null, which removes the listener from any
                // previously registered list.
                updateRegistration(0, modelObservableList);

        // The command is reread only for a new model or a full invalidation, never for a change
        // that stays inside the list.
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
            // This runs after list changes too, so the RecyclerView always gets the current list
            // with its adapter and item binding.
            BindingRecyclerViewAdapters.setAdapter(this.rvCircleAll, modelItemBinding, modelObservableList, modelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig<MultiItemViewModel>)null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.observableList
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
