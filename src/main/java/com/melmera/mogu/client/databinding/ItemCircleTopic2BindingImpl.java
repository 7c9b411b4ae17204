/*
 * Fills one item_circle_topic2 card from a CircleTopicItemViewModel: the user info's nickname and
 * head portrait, the time diff, circle name and dynamic content texts, the first dynamic image,
 * the boutique and top markers, and click commands on the head portrait and on the whole card.
 * setItemViewModel only records the model, raises a dirty bit and asks for a rebind.
 * executeBindings runs later: it takes and clears the dirty bits, reads the model chain with a
 * null check at each level, and pushes every value to the views. mDirtyFlags is the state shared
 * between those two paths, and it is read and written under synchronized(this).
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemCircleTopic2BindingImpl extends ItemCircleTopic2Binding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the id of linearLayout3, which is found by its id rather than by a binding tag, to slot 9
   * of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout3, 9);
  }
  /**
   * Root CardView taken from slot 0; it carries the toTiezi click command, so the card as a whole
   * reacts to taps.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  /**
   * mapBindings walks the view tree into an array of 10 slots, 0 through 9, which the private
   * constructor unpacks.
   */
  public ItemCircleTopic2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCircleTopic2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is fixed by the layout: for example slot 8 becomes iv21, slot 1
    // ivHeadPortrait, slot 9 linearLayout3 and slot 3 tvTop; the local field count is 0 because no
    // model field is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // Removes the binding tags from the views once mapBindings has located them.
    this.iv21.setTag(null);
    this.ivHeadPortrait.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textView14.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.textView53.setTag(null);
    this.textView6.setTag(null);
    this.tvTop.setTag(null);
    // Tags the root with this binding so the binding can be looked up again from the root view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills the views even if no model is
    // ever set.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs 0x2, dropping a pending 0x1; nothing is lost because executeBindings
   * treats either bit under the mask 0x3 as a full rebind. mDirtyFlags starts as all ones, so
   * hasPendingBindings already reports true before the constructor reaches this call.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (18 == variableId) {
      setItemViewModel((com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model before raising bit 0x1 so the next executeBindings pass sees it;
   * notifyPropertyChanged(18) informs property listeners, and requestRebind schedules the view
   * update rather than performing it here.
   */
  public void setItemViewModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags inside the lock means a setItemViewModel arriving during this
    // pass raises a new bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String aDynamicContent = null;
    java.lang.String itemViewModelDataGetUserInfoNickName = null;
    int aBoutiqueVisibility = 0;
    java.lang.String viewModelDataDynamicImagesGetItem0 = null;
    com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel itemViewModel = mItemViewModel;
    int aTopVisibility = 0;
    com.melmera.mogu.client.network.response.FindDynamicHotAppResponse.UserInfoBean aUserInfo = null;
    boolean aIsBoutique = false;
    com.melmera.mogu.client.network.response.FindDynamicHotAppResponse itemViewModelData = null;
    java.lang.String itemViewModelDataTimeDiff = null;
    java.lang.Boolean itemViewModelDataIsDynamicContentNull = null;
    com.melmera.mogu.basic.binding.command.BindingCommand itemViewModelToTiezi = null;
    java.lang.String itemViewModelDataHeadPortrait = null;
    com.melmera.mogu.basic.binding.command.BindingCommand itemViewModelToPeople = null;
    java.lang.String aCircleName = null;
    int aContentVisibility = 0;
    java.util.List<java.lang.String> aDynamicImages = null;
    boolean aIsTop = false;

    // Both dirty bits share the same mask, so every pass with pending work reads the whole model
    // again; with no bit set, nothing below runs and the views keep their values.
    if ((dirtyFlags & 0x3L) != 0) {



                // read itemViewModel
        itemViewModel = mItemViewModel;


        if ((dirtyFlags & 0x3L) != 0) {
          // A null model leaves data and both commands null, which cascades: every text becomes
          // null and both click commands are cleared.
          if(itemViewModel != null) {
            // read itemViewModel.data
            itemViewModelData = itemViewModel.data;
            // read itemViewModel.toTiezi
            itemViewModelToTiezi = itemViewModel.toTiezi;
            // read itemViewModel.toPeople
            itemViewModelToPeople = itemViewModel.toPeople;
          }


          // Worked cases for the visibilities computed after this block: with data null,
          // isBoutique and isTop stay false so textView14 and tvTop become GONE, while
          // isDynamicContentNull stays null, safeUnbox turns it into false and textView6 stays
          // VISIBLE; with isDynamicContentNull true, textView6 becomes GONE.
          if((dirtyFlags & 0x3L) != 0) {
            if(itemViewModelData != null) {
              // read ItemViewModel.data.isBoutique
              aIsBoutique = itemViewModelData.isIsBoutique();
              // read ItemViewModel.data.dynamicContent
              aDynamicContent = itemViewModelData.getDynamicContent();
              // read ItemViewModel.data.circleName
              aCircleName = itemViewModelData.getCircleName();
              // read ItemViewModel.data.isTop
              aIsTop = itemViewModelData.isIsTop();
              // read ItemViewModel.data.userInfo
              aUserInfo = itemViewModelData.getUserInfo();
              // read ItemViewModel.data.dynamicImages
              aDynamicImages = itemViewModelData.getDynamicImages();
              // read ItemViewModel.data.dynamicContentNull
              itemViewModelDataIsDynamicContentNull = itemViewModelData.isDynamicContentNull();
              // read ItemViewModel.data.timeDiff
              itemViewModelDataTimeDiff = itemViewModelData.getTimeDiff();
            }
          }
        // read ItemViewModel.data.isBoutique ? View.VISIBLE : View.GONE
        aBoutiqueVisibility = ((aIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read ItemViewModel.data.isTop ? View.VISIBLE : View.GONE
        aTopVisibility = ((aIsTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read ItemViewModel.data.isDynamicContentNull ? View.GONE : View.VISIBLE
        aContentVisibility = ((ViewDataBinding.safeUnbox(itemViewModelDataIsDynamicContentNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

          if((dirtyFlags & 0x3L) != 0) {
            // Nickname and head portrait stay null when userInfo is null, so textView4 shows no
            // text and showHeadImg receives null.
            if(aUserInfo != null) {
              // read ItemViewModel.data.userInfo.nickName
              itemViewModelDataGetUserInfoNickName = aUserInfo.getNickName();
              // read ItemViewModel.data.userInfo.headPortrait
              itemViewModelDataHeadPortrait = aUserInfo.getHeadPortrait();
            }


            // Only a null list is skipped; for a non-null list, the entry at index 0 is what
            // loadTopicImage receives for iv21.
            if(aDynamicImages != null) {
              // read ItemViewModel.data.dynamicImages.get(0)
              viewModelDataDynamicImagesGetItem0 = aDynamicImages.get(0);
            }
          }

        }
    }

    // Every view is written in the same pass under the same mask, so after a rebind no view keeps
    // a value from a previous model.
    if ((dirtyFlags & 0x3L) != 0) {

      com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv21, viewModelDataDynamicImagesGetItem0);
      com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHeadPortrait, itemViewModelDataHeadPortrait);
      com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadPortrait, itemViewModelToPeople, false);
      com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelToTiezi, false);
      // textView14 follows isBoutique, textView6 both shows dynamicContent and hides when
      // isDynamicContentNull is true, and tvTop follows isTop.
      this.textView14.setVisibility(aBoutiqueVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemViewModelDataGetUserInfoNickName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, itemViewModelDataTimeDiff);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, aCircleName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, aDynamicContent);
      this.textView6.setVisibility(aContentVisibility);
      this.tvTop.setVisibility(aTopVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
