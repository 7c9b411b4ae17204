/*
 * Binds a people-news head layout to a PeopleNewsViewModel. The model's dynamicNum field feeds one
 * text view. Its userInfoData field feeds the follow view, the avatar image and its background,
 * three count texts, the nickname with its right-side icon, and the signature. Setters,
 * invalidateAll and the observable callbacks only record pending work in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, re-registers listeners on the model's current
 * observables and pushes fresh values to the views. Bit 0x1 marks dynamicNum, 0x2 userInfoData,
 * 0x4 a newly set model and 0x8 a full invalidation.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

/**
 * 动态
 */
public class LayoutPeopleNewHeadBindingImpl extends LayoutPeopleNewHeadBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 9 and 10 in the
        // bindings array, after the bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.mRcPhoto, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutPeopleNewHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of 11 slots, one per index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutPeopleNewHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (com.melmera.mogu.basic.view.ConcernView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        // Each mapped view's tag is cleared once the view has been captured in a field.
        this.concernView.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass for the new views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x8 lies inside both the 0xd and 0xe masks, so the next
            // pass rebinds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the variable id for the head view model; any other id leaves state untouched and
        // returns false, so the caller can tell the variable was not accepted.
        if (17 == variableId) {
            setHeadViewModel((com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadViewModel(@Nullable com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel HeadViewModel) {
        this.mHeadViewModel = HeadViewModel;
        synchronized (this) {
            // 0x4 lies in both masks, so a new model refreshes the dynamic count and the user info
            // and re-registers both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for
        // dynamicNum, 1 for userInfoData.
        switch (localFieldId) {
            case 0:
                return onChangeHeadViewModelDynamicNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHeadViewModelUserInfoData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeadViewModelDynamicNum(androidx.databinding.ObservableField<java.lang.String> HeadViewModelDynamicNum, int fieldId) {
        // Only a whole-field change notification marks the binding dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeadViewModelUserInfoData(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse> HeadViewModelUserInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being set raises its bit again and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String stringConcernNum1HeadUserInfoDataGet = null;
        java.lang.String stringPersonNum1HeadUserInfoDataGet = null;
        java.lang.String stringNicknameHeadUserInfoDataGet = null;
        java.lang.String stringPersonalizedSignatureHeadUserInfoDataGet = null;
        boolean boolHeadUserInfoDataIsConcern = false;
        java.lang.String stringHeadViewModelDynamicNumGet = null;
        java.lang.String stringFansNum1HeadUserInfoDataGet = null;
        android.graphics.drawable.Drawable drawableSexIconHeadUserInfoDataGet = null;
        android.graphics.drawable.Drawable drawableSexHeadIconHeadUserInfoDataGet = null;
        com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel headViewModel = mHeadViewModel;
        java.lang.String stringHeadPortraitHeadUserInfoDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> headViewModelDynamicNum = null;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse> headViewModelUserInfoData = null;
        com.melmera.mogu.client.network.response.UserInfoResponse headUserInfoData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: with dirtyFlags 0x1, 0x1 & 0xd is 1, so this block
            // runs, while 0x1 & 0xe is 0, so the user-info block is skipped and only mboundView8
            // is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (headViewModel != null) {
                        // read headViewModel.dynamicNum
                        headViewModelDynamicNum = headViewModel.dynamicNum;
                    }
                    // Registers under id 0 whatever dynamicNum field is current, null when there
                    // is no model, so later set() calls on it arrive in onFieldChange as local
                    // field 0.
                    updateRegistration(0, headViewModelDynamicNum);

                if (headViewModelDynamicNum != null) {
                    // read headViewModel.dynamicNum.get()
                    stringHeadViewModelDynamicNumGet = headViewModelDynamicNum.get();
                }
            }
            // 0xe is 0x2|0x4|0x8. Example: with dirtyFlags 0x2, only this block runs, because 0x2
            // & 0xd is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (headViewModel != null) {
                        // read headViewModel.userInfoData
                        headViewModelUserInfoData = headViewModel.userInfoData;
                    }
                    updateRegistration(1, headViewModelUserInfoData);

                if (headViewModelUserInfoData != null) {
                    // read headViewModel.userInfoData.get()
                    headUserInfoData = headViewModelUserInfoData.get();
                }


                // If the model, its field or the field's value is null, every local keeps its null
                // or false default, and those defaults are written to the views below.
                if (headUserInfoData != null) {
                    // read headViewModel.userInfoData.get().sexHeadIcon
                    drawableSexHeadIconHeadUserInfoDataGet = headUserInfoData.getSexHeadIcon();
                    // read headViewModel.userInfoData.get().isConcern
                    boolHeadUserInfoDataIsConcern = headUserInfoData.isConcern();
                    // read headViewModel.userInfoData.get().fansNum1
                    stringFansNum1HeadUserInfoDataGet = headUserInfoData.getFansNum1();
                    // read headViewModel.userInfoData.get().sexIcon
                    drawableSexIconHeadUserInfoDataGet = headUserInfoData.getSexIcon();
                    // read headViewModel.userInfoData.get().headPortrait
                    stringHeadPortraitHeadUserInfoDataGet = headUserInfoData.getHeadPortrait();
                    // read headViewModel.userInfoData.get().personalizedSignature
                    stringPersonalizedSignatureHeadUserInfoDataGet = headUserInfoData.getPersonalizedSignature();
                    // read headViewModel.userInfoData.get().personNum1
                    stringPersonNum1HeadUserInfoDataGet = headUserInfoData.getPersonNum1();
                    // read headViewModel.userInfoData.get().nickname
                    stringNicknameHeadUserInfoDataGet = headUserInfoData.getNickname();
                    // read headViewModel.userInfoData.get().concernNum1
                    stringConcernNum1HeadUserInfoDataGet = headUserInfoData.getConcernNum1();
                }
            }
        }
        // Uses the same mask as the read block, so views are written only in passes where their
        // values were recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.concernview.ViewAdapter.isConcern(this.concernView, boolHeadUserInfoDataIsConcern);
            // The avatar view receives two values: the sex-dependent drawable as its background
            // and the head portrait URL as its image.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView8, drawableSexHeadIconHeadUserInfoDataGet);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.imageView8, stringHeadPortraitHeadUserInfoDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringConcernNum1HeadUserInfoDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFansNum1HeadUserInfoDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringPersonNum1HeadUserInfoDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView11, drawableSexIconHeadUserInfoDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, stringNicknameHeadUserInfoDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, stringPersonalizedSignatureHeadUserInfoDataGet);
        }
        // Uses the dynamicNum mask, so a change to only the user info leaves this text as it is.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringHeadViewModelDynamicNumGet);
        }
    }
}
