/*
 * Binds the site password layout to a SitePasswordViewModel. mapBindings fills six slots: the root
 * at 0, getVerificationCode at 1, the next-step text view at 2, the toolbar include at 3, edNumber
 * at 4 and edCode at 5. setModel and invalidateAll set bits in mDirtyFlags (0x1 include changed,
 * 0x2 model set, 0x4 full rebind). executeBindings reads three values from the model and applies
 * them: two click commands and the toolbar view model. edNumber and edCode are only stored;
 * nothing is bound to them here.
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
import com.melmera.mogu.client.module.mine.model.SitePasswordViewModel;

public class ActivitySitePasswordBindingImpl extends ActivitySitePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar"},
        new int[] {3},
        new int[] {R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edNumber, 4);
    sViewsWithIds.put(R.id.edCode, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * This is the next-step text view from slot 2. Its clicks come from model.btnNextStep.
   */
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags;

  public ActivitySitePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySitePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for the toolbar include. The slots appear in the
    // parent's parameter order, so each cast must match the type stored at that index.
    super(bindingComponent, root, 1
        , (EditText) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (CommonToolbarBinding) bindings[3]
        );
    // Every bit is pending until invalidateAll below narrows the flags to 0x4.
    this.mDirtyFlags = -1;
    this.getVerificationCode.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 is enough, because the 0x6 mask in executeBindings includes it.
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
      setModel((SitePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SitePasswordViewModel Model) {
    // A null model is allowed and clears both click commands and the toolbar view model on the
    // next bind.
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
    // Field id 0 sets 0x1. On its own that bit only re-runs the include, because 0x1 & 0x6 is 0.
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
      // The snapshot and reset happen under the lock, so changes made during binding are kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melmera.mogu.basic.binding.command.BindingCommand getCodeViewAndroidViewViewOnClickListenerCommand = null;
    ToolbarViewModel toolbarViewModel = null;
    com.melmera.mogu.basic.binding.command.BindingCommand btnNextStepAndroidViewViewOnClickListenerCommand = null;
    SitePasswordViewModel model = mModel;

    if ((dirtyFlags & 0x6L) != 0) {



            // Without a model, all three values stay null.
            if (model != null) {
                // read model.getCodeOnClickCommand
                getCodeViewAndroidViewViewOnClickListenerCommand = model.getCodeOnClickCommand;
                // read model.toolbarViewModel
                toolbarViewModel = model.toolbarViewModel;
                // read model.btnNextStep
                btnNextStepAndroidViewViewOnClickListenerCommand = model.btnNextStep;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Each command, or null, is handed to ViewAdapter for its view. This runs only when a
        // model was set or a full rebind was requested.
        ViewAdapter.onClickCommand(this.getVerificationCode, getCodeViewAndroidViewViewOnClickListenerCommand, false);
        this.includeTitle.setToolbarViewModel(toolbarViewModel);
        ViewAdapter.onClickCommand(this.mboundView2, btnNextStepAndroidViewViewOnClickListenerCommand, false);
    }
    // The include binds its pending changes after it receives the toolbar view model above.
    executeBindingsOn(includeTitle);
  }
}
