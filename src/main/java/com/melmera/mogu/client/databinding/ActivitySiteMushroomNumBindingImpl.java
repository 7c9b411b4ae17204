/*
 * Binds the site mushroom number layout to a SiteMushroomNumViewModel. mapBindings fills a
 * four-slot array: the root at 0, the save text view at 1, the toolbar include at 2 and editNumber
 * at 3. setModel and invalidateAll record bits in mDirtyFlags (0x1 include changed, 0x2 model set,
 * 0x4 full rebind) and schedule a rebind. executeBindings then pushes the model's toolbar view
 * model and btnSave command into the views. editNumber is only stored here; nothing is bound to
 * it.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter;
import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.SiteMushroomNumViewModel;

public class ActivitySiteMushroomNumBindingImpl extends ActivitySiteMushroomNumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {2},
        new int[] {R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editNumber, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * This is the save text view from slot 1. Its click handling comes from model.btnSave.
   */
  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags;

  public ActivitySiteMushroomNumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySiteMushroomNumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (CommonToolbarBinding) bindings[2]
        );
    // Every bit is marked pending until invalidateAll replaces the flags with 0x4.
    this.mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the only variable handled here; any other id returns false.
    if (3 == variableId) {
      setModel((SiteMushroomNumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SiteMushroomNumViewModel Model) {
    // A null model is accepted. The next bind then passes null to the toolbar include and to
    // ViewAdapter for the save view.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(CommonToolbarBinding IncludeTitle, int fieldId) {
    // Field id 0 sets 0x1. That bit alone only leads to executeBindingsOn(includeTitle) and leaves
    // mboundView1 untouched.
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
      // The flags are copied and cleared under the lock, so bits raised during binding wait for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melmera.mogu.basic.binding.command.BindingCommand btnSaveAndroidViewViewOnClickListenerCommand = null;
    ToolbarViewModel toolbarViewModel = null;
    SiteMushroomNumViewModel model = mModel;

    if ((dirtyFlags & 0x6L) != 0) {



            // Both values stay null when no model is set.
            if (model != null) {
                // read model.btnSave
                btnSaveAndroidViewViewOnClickListenerCommand = model.btnSave;
                // read model.toolbarViewModel
                toolbarViewModel = model.toolbarViewModel;
            }
    }
    // This runs on a model change (0x2) or a full rebind (0x4). For example, flags of 0x1 give 0x1
    // & 0x6 = 0, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        this.includeTitle.setToolbarViewModel(toolbarViewModel);
        ViewAdapter.onClickCommand(this.mboundView1, btnSaveAndroidViewViewOnClickListenerCommand, false);
    }
    // The include binds its own pending changes after it receives the view model above.
    executeBindingsOn(includeTitle);
  }
}
