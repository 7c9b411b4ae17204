/*
 * Keeps the two password EditTexts in two-way sync with the model's passWord and passWordTwo
 * observable fields. It also sets the model's toolbar view model on the included toolbar and
 * attaches the model's save command to the text view in slot 3. Edits flow out through two
 * InverseBindingListener instances that write into the fields. Field changes flow back through
 * onFieldChange, which sets a dirty bit, and executeBindings then runs only the branches whose
 * bits are set. Three observable slots are used: 0 for the included toolbar, and 1 and 2 for the
 * two fields, which are re-pointed by updateRegistration whenever the model changes.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.client.R;

public class ActivitySetNewPasswordBindingImpl extends ActivitySetNewPasswordBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include sits under the root at index 0. Its binding is stored at index 4, the slot later
    // passed to the parent constructor as includeTitle.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {R.layout.common_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.passWord.get()
          //         is model.passWord.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
          // localize variables for thread safety
          // model
          com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel model = mModel;
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model.passWord != null
          boolean modelPassWordJavaLangObjectNull = false;
          // model.passWord
          androidx.databinding.ObservableField<java.lang.String> modelPassWord = null;



          modelJavaLangObjectNull = (model) != (null);
          // With no model or no passWord field, the typed text is not stored anywhere but stays in
          // the EditText.
          if (modelJavaLangObjectNull) {




              modelPassWord = model.passWord;

              modelPassWordJavaLangObjectNull = (modelPassWord) != (null);
              if (modelPassWordJavaLangObjectNull) {




                  // Setting the field reaches the slot-1 observer, which sets flag 0x2. The next
                  // pass then writes this string back into edPassword.
                  modelPassWord.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  /**
   * Mirrors the listener above for edPasswordTwo and model.passWordTwo. A change stored here marks
   * flag 0x4 through slot 2.
   */
  private androidx.databinding.InverseBindingListener edPasswordTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of model.passWordTwo.get()
          //         is model.passWordTwo.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPasswordTwo);
          // localize variables for thread safety
          // model
          com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel model = mModel;
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model.passWordTwo != null
          boolean modelPassWordTwoJavaLangObjectNull = false;
          // model.passWordTwo
          androidx.databinding.ObservableField<java.lang.String> modelPassWordTwo = null;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {


              modelPassWordTwo = model.passWordTwo;

              modelPassWordTwoJavaLangObjectNull = (modelPassWordTwo) != (null);
              if (modelPassWordTwoJavaLangObjectNull) {




                  modelPassWordTwo.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  public ActivitySetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 matches the three slots that onFieldChange handles.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[4]
        );
    this.edPassword.setTag(null);
    this.edPasswordTwo.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only flag 0x10, which every branch mask in executeBindings contains. A full
            // pass therefore re-reads the model and re-attaches both text watchers.
            mDirtyFlags = 0x10L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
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
    // Pending work in the toolbar binding counts as pending here, because executeBindingsOn runs
    // it inside this binding's pass.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setModel((com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
            // Flag 0x8 is in the masks 0x18, 0x1a and 0x1c. A new model therefore refreshes the
            // toolbar view model, the save command and both texts, but not the text watchers.
            mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes under the same lifecycle owner as this one.
    this.includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true asks for a rebind, and
    // false leaves the state unchanged.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
        case 1 :
            return onChangeModelPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeModelPassWordTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding IncludeTitle, int fieldId) {
    // Only field id 0 sets the flag. Any other id is ignored and reports no change.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPassWord(androidx.databinding.ObservableField<java.lang.String> ModelPassWord, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelPassWordTwo(androidx.databinding.ObservableField<java.lang.String> ModelPassWordTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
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
    java.lang.String modelPassWordTwoGet = null;
    java.lang.String modelPassWordGet = null;
    com.melmera.mogu.basic.binding.command.BindingCommand modelBtnSavePas = null;
    com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
    com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel model = mModel;
    androidx.databinding.ObservableField<java.lang.String> modelPassWord = null;
    androidx.databinding.ObservableField<java.lang.String> modelPassWordTwo = null;

    // Mask 0x1e covers every flag except the toolbar's 0x1. A change reported only by the included
    // toolbar skips all model reads and goes straight to executeBindingsOn.
    if ((dirtyFlags & 0x1eL) != 0) {
          if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.btnSavePas
                    modelBtnSavePas = model.btnSavePas;
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                }
          }
          // For example, an edit in edPasswordTwo sets only 0x4. Since 0x4 & 0x1a is 0, passWord
          // is neither re-read nor pushed into edPassword, while 0x4 & 0x1c is nonzero, so
          // passWordTwo is.
          if ((dirtyFlags & 0x1aL) != 0) {


                if (model != null) {
                    // read model.passWord
                    modelPassWord = model.passWord;
                }
                // Runs even when modelPassWord is null, so slot 1 tracks the current model's field
                // and not one from a previous model.
                updateRegistration(1, modelPassWord);


                if (modelPassWord != null) {
                    // read model.passWord.get()
                    modelPassWordGet = modelPassWord.get();
                }
          }
          if ((dirtyFlags & 0x1cL) != 0) {


                if (model != null) {
                    // read model.passWordTwo
                    modelPassWordTwo = model.passWordTwo;
                }
                updateRegistration(2, modelPassWordTwo);


                if (modelPassWordTwo != null) {
                    // read model.passWordTwo.get()
                    modelPassWordTwoGet = modelPassWordTwo.get();
                }
          }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, modelPassWordGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Watchers are attached only on a full invalidate. The listeners read mModel when text
        // changes, so replacing the model needs no new watchers.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPasswordTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordTwoandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPasswordTwo, modelPassWordTwoGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.includeTitle.setToolbarViewModel(modelToolbarViewModel);
        // When no model is set, a null command is passed here along with the unchanged trailing
        // false.
        com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, modelBtnSavePas, false);
    }
    // Runs the toolbar binding's pending work last, right after its view model was set above.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): model.passWord
      flag 2 (0x4L): model.passWordTwo
      flag 3 (0x8L): model
      flag 4 (0x10L): null
    flag mapping end*/
}
