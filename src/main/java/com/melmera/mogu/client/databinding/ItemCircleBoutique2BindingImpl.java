/*
 * Fills one card of the circle boutique item layout from a CircleBoutiqueItemViewModel: the
 * poster's avatar and nickname, the time text, the circle name, the post text, one post image, and
 * the boutique and top badges. setItemViewModel stores the model, sets a dirty bit and schedules a
 * rebind. executeBindings later takes and clears the dirty bits under the object lock, reads the
 * model's data with null checks, and writes text, visibility, image and click commands onto the
 * views held by ItemCircleBoutique2Binding. Whenever either dirty bit is set, every view is
 * written again; no single field is updated on its own.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel;
import com.melmera.mogu.client.module.main.model.HotCircleItemViewModel;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

import java.util.List;

public class ItemCircleBoutique2BindingImpl extends ItemCircleBoutique2Binding  {

    /**
     * There are no included sub-layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only linearLayout3 is located by resource id, into slot 9 of the bindings array; no
        // expression in executeBindings writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 9);
    }
    /**
     * The CardView root sits in slot 0 and receives the tap command held in the model's toTiezi.
     */
    @NonNull
    private final CardView mboundView0;

    public ItemCircleBoutique2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root at 0, the tagged views at 1 to 8 and the
        // id-mapped linearLayout3 at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCircleBoutique2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has anything to
        // report. The slot order fixes which superclass field gets each view, for example slot 8
        // becomes iv21 and slot 1 becomes ivHeadPortrait, so it must match the layout's numbering.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // mapBindings found these views through their tags; clearing the tags afterwards leaves
        // each view's tag free for other code.
        this.iv21.setTag(null);
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView55.setTag(null);
        this.textView6.setTag(null);
        this.tvTop.setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Forces a first full pass, so the views show their empty defaults even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone triggers the same full pass
                // through the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a model that is set but not yet bound reports true until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the id this class routes to setItemViewModel and also passes to
        // notifyPropertyChanged; any other id is refused by returning false. Passing an object of
        // another type under id 18 throws ClassCastException at the cast.
        if (18 == variableId) {
            setItemViewModel((CircleBoutiqueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable CircleBoutiqueItemViewModel ItemViewModel) {
        // The field is written before the dirty bit, so the scheduled pass reads the new model. A
        // null model is accepted and binds every view to its default.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first; the views are not touched here but in a later
        // executeBindings pass requested by requestRebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable local fields are registered. Changes made inside the
        // model stay invisible until setItemViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItemViewModel call during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps the whole pass on one model, even if the field
        // is replaced meanwhile.
        CircleBoutiqueItemViewModel itemViewModel = mItemViewModel;
        String itemViewModelDynamicImagesGet0 = null;
        BindingCommand itemViewModelToTiezi = null;
        BindingCommand itemViewModelToPeople = null;
        BindingCommand itemViewModelReviewImg = null;
        int boutiqueVisibility = 0;
        int contentVisibility = 0;
        String dynamicContent = null;
        String circleName = null;
        int topVisibility = 0;
        String headPortrait = null;
        String timeDiff = null;
        String nickName = null;
        FindDynamicHotAppResponse itemViewModelData = null;
        boolean itemViewModelIsBoutique = false;
        boolean itemViewModelIsTop = false;
        FindDynamicHotAppResponse.UserInfoBean itemViewModelUserInfo = null;
        Boolean itemViewModelDynamicContentNull = null;
        List<String> itemViewModelDynamicImages = null;
        boolean dynamicContentNull = false;

        // Bit 0x1 (new model) and bit 0x2 (full rebind) lead to the same complete read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null strings and commands,
                // false flags.
                if (itemViewModel != null) {
                    // read itemViewModel.toTiezi
                    itemViewModelToTiezi = itemViewModel.toTiezi;
                    // read itemViewModel.toPeople
                    itemViewModelToPeople = itemViewModel.toPeople;
                    // read itemViewModel.data
                    itemViewModelData = itemViewModel.data;
                    // read itemViewModel.reviewImg
                    itemViewModelReviewImg = itemViewModel.reviewImg;
                }

                // data can be null even when the model is not; then both badges resolve to GONE
                // and all texts to null.
                if (itemViewModelData != null) {
                    // read itemViewModel.data.isBoutique
                    itemViewModelIsBoutique = itemViewModelData.isIsBoutique();
                    // read itemViewModel.data.dynamicContent
                    dynamicContent = itemViewModelData.getDynamicContent();
                    // read itemViewModel.data.circleName
                    circleName = itemViewModelData.getCircleName();
                    // read itemViewModel.data.isTop
                    itemViewModelIsTop = itemViewModelData.isIsTop();
                    // read itemViewModel.data.userInfo
                    itemViewModelUserInfo = itemViewModelData.getUserInfo();
                    // read itemViewModel.data.dynamicImages
                    itemViewModelDynamicImages = itemViewModelData.getDynamicImages();
                    // read itemViewModel.data.dynamicContentNull
                    itemViewModelDynamicContentNull = itemViewModelData.isDynamicContentNull();
                    // read itemViewModel.data.timeDiff
                    timeDiff = itemViewModelData.getTimeDiff();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelIsBoutique) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelIsTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read itemViewModel.data.isBoutique ? View.VISIBLE : View.GONE
                boutiqueVisibility = ((itemViewModelIsBoutique) ? (View.VISIBLE) : (View.GONE));
                // read itemViewModel.data.isTop ? View.VISIBLE : View.GONE
                topVisibility = ((itemViewModelIsTop) ? (View.VISIBLE) : (View.GONE));
                // safeUnbox turns a null Boolean into false, so a missing dynamicContentNull flag
                // leaves the post text VISIBLE.
                dynamicContentNull = ViewDataBinding.safeUnbox(itemViewModelDynamicContentNull);
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicContentNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if(itemViewModelUserInfo != null) {
                // read itemViewModel.data.userInfo.nickName
                nickName = itemViewModelUserInfo.getNickName();
                // read itemViewModel.data.userInfo.headPortrait
                headPortrait = itemViewModelUserInfo.getHeadPortrait();
            }
            // Only a null list is guarded; a non-null list must hold at least one URL, since
            // get(0) on an empty list throws IndexOutOfBoundsException.
            if(itemViewModelDynamicImages != null) {
                // read itemViewModel.data.dynamicImages.get(0)
                itemViewModelDynamicImagesGet0 = itemViewModelDynamicImages.get(0);
            }

                // read itemViewModel.data.dynamicContentNull ? View.GONE : View.VISIBLE
                contentVisibility = ((dynamicContentNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked case: isBoutique true, isTop false and dynamicContentNull true give textView14
        // VISIBLE, tvTop GONE and textView6 GONE. The content flag works in the opposite sense to
        // the badge flags.
        if ((dirtyFlags & 0x3L) != 0) {
            HotCircleItemViewModel.loadTopicImage(this.iv21, itemViewModelDynamicImagesGet0);
            // This ViewAdapter is the image-package class imported above; the fully qualified
            // ViewAdapter two lines down is a different class from the view package.
            ViewAdapter.onReviewClickCommand(this.iv21, itemViewModelReviewImg);
            ViewAdapter.showHeadImg(this.ivHeadPortrait, headPortrait);
            // Taps on the avatar run toPeople, while taps elsewhere on the card root run toTiezi;
            // null commands are handed to the adapter unchanged.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadPortrait, itemViewModelToPeople, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelToTiezi, false);
            this.textView14.setVisibility(boutiqueVisibility);
            TextViewBindingAdapter.setText(this.textView4, nickName);
            TextViewBindingAdapter.setText(this.textView5, timeDiff);
            TextViewBindingAdapter.setText(this.textView55, circleName);
            TextViewBindingAdapter.setText(this.textView6, dynamicContent);
            // The text and the visibility of textView6 come from two separate data fields,
            // dynamicContent and dynamicContentNull, and nothing here checks one against the
            // other.
            this.textView6.setVisibility(contentVisibility);
            this.tvTop.setVisibility(topVisibility);
        }
    }
    // 0x1: itemViewModel changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
