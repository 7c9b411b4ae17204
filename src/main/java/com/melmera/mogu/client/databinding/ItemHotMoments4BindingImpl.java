/*
 * Shows one FindDynamicHotAppResponse in a card item: the author's head image and nickname, a time
 * text, the circle name, the content text, three topic images, and whether two labels (tvTop and
 * textView14) are visible. setData stores the response, raises dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x4. executeBindings later takes and clears mDirtyFlags
 * under the lock, reads the response and writes every bound view when a bit of mask 0x5 is set.
 * setItemViewModel only stores its argument and starts no rebind.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.HotCircleItemViewModel;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class ItemHotMoments4BindingImpl extends ItemHotMoments4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of linearLayout3 to slot 11 of the bindings array so it can be located by id;
     * slots 0 to 10 hold the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout3, 11);
    }

    /**
     * mapBindings walks the view tree under root and returns a 12-entry array, one slot for each
     * index 0 to 11, which the private constructor unpacks.
     */
    public ItemHotMoments4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemHotMoments4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the superclass constructor declares, not in slot order:
        // for example ivHeadPortrait4 is slot 1 and the three topic images are slots 8 to 10. A
        // local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag each bound view carried when the layout was mapped.
        this.cvItemView.setTag(null);
        this.iv41.setTag(null);
        this.iv42.setTag(null);
        this.iv43.setTag(null);
        this.ivHeadPortrait4.setTag(null);
        this.textView14.setTag(null);
        this.textView20.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 0x4 alone; that bit lies inside mask 0x5, so the next
            // pass rewrites every view from the current mData, or with defaults when mData is
            // null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; the field starts with all 64 bits set, so a new binding
        // reports pending work until its first executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 routes to setData and id 18 to setItemViewModel; an object of the wrong type throws
        // ClassCastException in the cast, and any other id returns false.
        if (9 == variableId) {
            setData((FindDynamicHotAppResponse) variable);
        } else if (18 == variableId) {
            setItemViewModel((HotCircleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FindDynamicHotAppResponse Data) {
        this.mData = Data;
        synchronized (this) {
            // ORed in under the lock so the bit is not lost if executeBindings is clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 9, the same id setVariable uses for
        // data, changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable HotCircleItemViewModel ItemViewModel) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested, so calling
        // this alone leaves the views as they are.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setData that arrives during this pass
            // raises new bits that lead to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when data is null: both booleans stay false, so tvTop and textView14
        // become GONE, and the Boolean stays null, which safeUnbox turns into false, leaving
        // textView6 VISIBLE with null text.
        boolean dataIsTop = false;
        int dataDynamicContentNullViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataDynamicContentNull = null;
        boolean dataIsBoutique = false;
        java.lang.String dataDynamicImages2 = null;
        java.lang.String dataCircleName = null;
        int tvTopAndroidVISIBLETvTopAndroidGONE = 0;
        java.lang.String dataDynamicImages1 = null;
        java.util.List<java.lang.String> dataDynamicImages = null;
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse data = mData;
        java.lang.String dataTimeDiff = null;
        java.lang.String dataUserInfoHeadPortrait = null;
        java.lang.String dataDynamicImages0 = null;
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse.UserInfoBean dataUserInfo = null;
        java.lang.String dataUserInfoNickName = null;
        java.lang.String dataDynamicContent = null;
        int textViewBoutiqueAndroidVISIBLETextViewBoutiqueAndroidGONE = 0;
        boolean dataDynamicContentNullBoolean = false;

        // Mask 0x5 combines setData's bit 0x1 and invalidateAll's bit 0x4; the first pass, with
        // all bits set, also gets through.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null response skips every read, so each local keeps its default.
            if (data != null) {
                // read data.isTop
                dataIsTop = data.isIsTop();
                // read data.dynamicContentNull
                dataDynamicContentNull = data.isDynamicContentNull();
                // read data.isBoutique
                dataIsBoutique = data.isIsBoutique();
                // read data.circleName
                dataCircleName = data.getCircleName();
                // read data.dynamicImages
                dataDynamicImages = data.getDynamicImages();
                // read data.timeDiff
                dataTimeDiff = data.getTimeDiff();
                // read data.dynamicContent
                dataDynamicContent = data.getDynamicContent();
                // read data.userInfo
                dataUserInfo = data.getUserInfo();
            }
            // The branch bits set here and in the two blocks below change only the local copy of
            // the flags, not mDirtyFlags.
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataIsTop) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataIsBoutique) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read data.isTop ? View.VISIBLE : View.GONE
            tvTopAndroidVISIBLETvTopAndroidGONE = ((dataIsTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read safeUnbox(data.dynamicContentNull)
            dataDynamicContentNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataDynamicContentNull);
            // read data.isBoutique ? View.VISIBLE : View.GONE
            textViewBoutiqueAndroidVISIBLETextViewBoutiqueAndroidGONE = ((dataIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataDynamicContentNullBoolean) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read data.dynamicContentNull ? View.GONE : View.VISIBLE
            dataDynamicContentNullViewVISIBLEViewGONE = ((dataDynamicContentNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Entries 0, 1 and 2 are read without a size check, so the list needs at least three
            // entries or get throws IndexOutOfBoundsException; a null list leaves all three image
            // sources null.
            if (dataDynamicImages != null) {
                // read data.dynamicImages.get(2)
                dataDynamicImages2 = dataDynamicImages.get(2);
                // read data.dynamicImages.get(1)
                dataDynamicImages1 = dataDynamicImages.get(1);
                // read data.dynamicImages.get(0)
                dataDynamicImages0 = dataDynamicImages.get(0);
            }
            // A null userInfo leaves both the head image source and the nickname null.
            if (dataUserInfo != null) {
                // read data.userInfo.headPortrait
                dataUserInfoHeadPortrait = dataUserInfo.getHeadPortrait();
                // read data.userInfo.nickName
                dataUserInfoNickName = dataUserInfo.getNickName();
            }
        }
        // Uses the same mask as the read step, so views are written only in passes where the
        // values were just read.
        if ((dirtyFlags & 0x5L) != 0) {
            // iv41 gets entry 0, iv42 entry 1 and iv43 entry 2, each through the static
            // loadTopicImage helper.
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv41, dataDynamicImages0);
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv42, dataDynamicImages1);
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv43, dataDynamicImages2);
            ViewAdapter.showHeadImg(this.ivHeadPortrait4, dataUserInfoHeadPortrait);
            this.textView14.setVisibility(textViewBoutiqueAndroidVISIBLETextViewBoutiqueAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, dataCircleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dataUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dataTimeDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dataDynamicContent);
            // Boolean.TRUE from isDynamicContentNull gives GONE, while FALSE or null gives
            // VISIBLE; the text was already set on the line above.
            this.textView6.setVisibility(dataDynamicContentNullViewVISIBLEViewGONE);
            this.tvTop.setVisibility(tvTopAndroidVISIBLETvTopAndroidGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
