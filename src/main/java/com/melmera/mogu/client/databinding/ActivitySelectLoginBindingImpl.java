/*
 * Finds the select-login views, attaches a click callback to each of the two login rows, and
 * forwards every click to the bound activity. Construction maps the view tree into an eight-slot
 * array and passes the typed views to the parent constructor. It then calls invalidateAll, so the
 * first executeBindings pass attaches the listeners. A long of dirty flags, guarded by
 * synchronized(this), records what changed between passes. Only the full-invalidate flag causes
 * work, because the callbacks read mModel at click time instead of caching it.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.client.R;

public class ActivitySelectLoginBindingImpl extends ActivitySelectLoginBinding implements com.melmera.mogu.client.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvHello, 3);
    sViewsWithIds.put(R.id.ll_welcome, 4);
    sViewsWithIds.put(R.id.tvMogu, 5);
    sViewsWithIds.put(R.id.tvMakeFriends, 6);
    sViewsWithIds.put(R.id.tvEnWelcome, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ActivitySelectLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the slot count, matching the highest index 7 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySelectLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlLoginPhone.setTag(null);
    this.rlLoginWechat.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 2);
    mCallback2 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones start value with the single flag that
        // makes executeBindings attach both listeners.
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
    // Only variable id 3 is accepted. Any other id returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (3 == variableId) {
      setModel((com.melmera.mogu.client.module.login.activity.SelectLoginActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.melmera.mogu.client.module.login.activity.SelectLoginActivity Model) {
    this.mModel = Model;
    synchronized(this) {
        // Flag 0x1 is never tested in executeBindings, so a new model triggers a pass that rewires
        // nothing. The next click picks up the new model anyway.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
      // fresh bits and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melmera.mogu.client.module.login.activity.SelectLoginActivity model = mModel;
    if ((dirtyFlags & 0x2L) != 0) {

      this.rlLoginPhone.setOnClickListener(mCallback2);
      this.rlLoginWechat.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Both cases call the same onClick, so the model must tell the rows apart by the view passed
      // in. With no model set, the click is dropped.
      case 1: {
        // localize variables for thread safety
        // model
        com.melmera.mogu.client.module.login.activity.SelectLoginActivity model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model
        com.melmera.mogu.client.module.login.activity.SelectLoginActivity model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
