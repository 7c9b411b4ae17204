/*
 * Fills a business detail header from a BusinessDetailesViewModel. The seller record in its
 * headData observable field drives the banner images and four text views, and its toAmapClick
 * command becomes the click handler of an inner layout. Three dirty bits track what changed: 0x1
 * for the content of headData, 0x2 for the model itself and 0x4 for invalidate-all. setViewModel
 * sets 0x2, and a change inside headData reaches onChangeViewModelHeadData and sets 0x1.
 * executeBindings later consumes the bits, re-registers headData and writes only the views whose
 * mask matches.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel;

public class ItemHeadBusinessDetailesBindingImpl extends ItemHeadBusinessDetailesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have ids but no expressions and take slots 7 to 10. The constructor casts them
    // into the fields declared by the parent class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start, 7);
    sViewsWithIds.put(R.id.tvAddress, 8);
    sViewsWithIds.put(R.id.ivBack, 9);
    sViewsWithIds.put(R.id.tvOffTime, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final RelativeLayout mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  public ItemHeadBusinessDetailesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots in all: 0 to 6 are found by binding tags, 7 to 10 by the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemHeadBusinessDetailesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, local id 0, which executeBindings uses for headData.
    super(bindingComponent, root, 1
        , (com.youth.banner.Banner) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    this.bannerBusiness.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvFraction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 sits inside both the 0x7 and 0x6 masks, so an invalidate-all pass rewrites every
        // view and the click command.
        mDirtyFlags = 0x4L;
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
    // Only id 16 is accepted, the id setViewModel notifies; any other id returns false.
    if (16 == variableId) {
      setViewModel((BusinessDetailesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BusinessDetailesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is inside both masks, so a new model refreshes the texts, banner and click command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the slot that headData is registered under in executeBindings.
      case 0 :
        return onChangeViewModelHeadData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindSellerDetailResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeadData(
      androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindSellerDetailResponse> ViewModelHeadData,
      int fieldId) {
    switch (fieldId) {
      // ObservableField reports fieldId 0 when its value is replaced. Returning true makes the
      // base class request a rebind, and other field ids are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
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
    com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel viewModel = mViewModel;
    java.lang.String viewModelHeadDataSellerName = null;
    java.lang.String viewModelHeadDataAddress = null;
    java.lang.String viewModelHeadDataScoreText = null;
    java.lang.Object viewModelHeadDataBusinessTime = null;
    java.util.List<java.lang.String> viewModelHeadDataImageList = null;
    androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindSellerDetailResponse> viewModelHeadData = null;
    com.melmera.mogu.client.network.response.FindSellerDetailResponse viewModelHeadDataGet = null;
    com.melmera.mogu.basic.binding.command.BindingCommand viewModelToAmapClick = null;

    // For example, headData.set alone yields bits 0x1. 0x1 & 0x7 is nonzero, so the seller fields
    // are read and written, while 0x1 & 0x6 is zero, so the click command is left untouched.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headData
                    viewModelHeadData = viewModel.headData;
                }
                // Registering on every pass, even with null, drops the listener on a previous
                // model's headData. Only the current model's field can then reach onFieldChange.
                updateRegistration(0, viewModelHeadData);


                if (viewModelHeadData != null) {
                    // read viewModel.headData.get()
                    viewModelHeadDataGet = viewModelHeadData.get();
                }


                // If the model, its headData or the held value is null, every seller local stays
                // null and those nulls are written to the banner and texts.
                if (viewModelHeadDataGet != null) {
                    // read viewModel.headData.get().SellerName
                    viewModelHeadDataSellerName = viewModelHeadDataGet.getSellerName();
                    // read viewModel.headData.get().Address
                    viewModelHeadDataAddress = viewModelHeadDataGet.getAddress();
                    // read viewModel.headData.get().ScoreText
                    viewModelHeadDataScoreText = viewModelHeadDataGet.getScoreText();
                    // read viewModel.headData.get().BusinessTime
                    viewModelHeadDataBusinessTime = viewModelHeadDataGet.getBusinessTime();
                    // read viewModel.headData.get().ImageList
                    viewModelHeadDataImageList = viewModelHeadDataGet.getImageList();
                }
        // This check sits inside the 0x7 block. 0x6 is a subset of 0x7, so the nesting skips no
        // case.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toAmapClick
                    viewModelToAmapClick = viewModel.toAmapClick;
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.melmera.mogu.basic.binding.viewadapter.banner.ViewAdapter.setBanner(this.bannerBusiness, viewModelHeadDataImageList);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadDataSellerName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHeadDataAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (java.lang.CharSequence) viewModelHeadDataBusinessTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFraction, viewModelHeadDataScoreText);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelToAmapClick, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.headData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
