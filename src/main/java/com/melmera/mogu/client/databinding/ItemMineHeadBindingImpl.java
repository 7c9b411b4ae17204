/*
 * Binds a header layout to a MineViewModel and a MineFragment. User counts, name, signature and
 * avatar come from the model's observable UserInfoEntity, each header row gets a click command
 * from the model, and the release row gets the fragment's releaseBtn. Setters and the observable
 * callback only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the view groups they select. The concern-count TextView is
 * two-way: a text watcher attached on the first pass pushes edits back into the current
 * UserInfoResponse through mboundView5androidTextAttrChanged.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.fragment.MineFragment;
import com.melmera.mogu.client.module.main.model.MineViewModel;

/**
 * Flag bits, per the mapping at the bottom: 0x1 UserInfoEntity replaced, 0x2 model set, 0x4
 * fragment set, 0x8 first binding. executeBindings tests them in combined masks such as 0xb
 * (0x1|0x2|0x8), 0xa (0x2|0x8) and 0xc (0x4|0x8).
 */
public class ItemMineHeadBindingImpl extends ItemMineHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed after the bound ones, at
        // indices 22 to 24. mapBindings therefore fills slots 0 to 24 of the 25-slot array used in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDynamic, 22);
        sViewsWithIds.put(R.id.tvAlbum, 23);
        sViewsWithIds.put(R.id.tvRelease, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelDynamicAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached across passes, so each rebind re-points an existing object at
     * the current model instead of allocating a new one. The dynamic-row listener above is cached
     * the same way.
     */
    @Nullable
    private OnClickListenerImpl1 mModelAlbumAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Reads the concern-count view's current text and writes it with setConcernNum into the
        // UserInfoResponse held by mModel.UserInfoEntity. If the model, the field or its value is
        // null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of Model.UserInfoEntity.get().concernNum
            //         is Model.UserInfoEntity.get().setConcernNum((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // MineViewModel != null
            boolean MineViewModelJavaLangObjectNull = false;
            // MineViewModel.UserInfoEntity
            androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse> MineViewModelUserInfoEntity = null;
            // MineViewModel.UserInfoEntity != null
            boolean MineViewModelUserInfoEntityJavaLangObjectNull = false;
            // MineViewModel
            MineViewModel mModel = ItemMineHeadBindingImpl.this.mModel;
            // MineViewModel.UserInfoEntity.get()
            com.melmera.mogu.client.network.response.UserInfoResponse MineViewModelUserInfoEntityGet = null;

            MineViewModelJavaLangObjectNull = (mModel) != (null);
            if (MineViewModelJavaLangObjectNull) {


                MineViewModelUserInfoEntity = mModel.UserInfoEntity;

                MineViewModelUserInfoEntityJavaLangObjectNull = (MineViewModelUserInfoEntity) != (null);
                if (MineViewModelUserInfoEntityJavaLangObjectNull) {


                    MineViewModelUserInfoEntityGet = MineViewModelUserInfoEntity.get();

                    if (MineViewModelUserInfoEntityGet != null) {
                        // Only the object held by the ObservableField is changed here; the field
                        // itself is not set again.
                        MineViewModelUserInfoEntityGet.setConcernNum(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // Field id: Model
    //         setter: setModel
    //         componentClass: com.melmera.mogu.client.module.main.model.MineViewModel
    //         acceptedTypes: {}
    // Method: setModel
    //         returnType: void
    //         paramName: Model
    //         paramType: MineViewModel
    //         accessModifier: public
    // Field id: Fragment
    //         setter: setFragment
    //         componentClass: com.melmera.mogu.client.module.main.fragment.MineFragment
    //         acceptedTypes: {}
    // Method: setFragment
    //         returnType: void
    //         paramName: Fragment
    //         paramType: MineFragment
    //         accessModifier: public
    private long mDirtyFlags = -1L;

    /**
     * mboundView5, 7, 9 and 11 have no id in the layout and are reached only through the bindings
     * array at those indices. Per executeBindings, they show the concern, fans, person and mogu
     * counts.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView11;

    /**
     * mapBindings walks the inflated tree and collects the 25 views into an array, which the
     * private constructor then unpacks.
     */
    public ItemMineHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemMineHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; updateRegistration in executeBindings uses slot
        // 0 for UserInfoEntity. Each array index maps a view to a superclass field in declaration
        // order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            );
        // Clearing the tags removes the layout markers that were used to find the views.
        // setRootTag then links the root back to this binding.
        this.llAlbum.setTag(null);
        this.llDynamic.setTag(null);
        this.llFans.setTag(null);
        this.llFollow.setTag(null);
        this.llFriend.setTag(null);
        this.llMushroom.setTag(null);
        this.llOrder.setTag(null);
        this.llParty.setTag(null);
        this.llPopularity.setTag(null);
        this.llRelease.setTag(null);
        this.llTask.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.roundImageview.setTag(null);
        this.tvAlbumNum.setTag(null);
        this.tvAutograph.setTag(null);
        this.tvDynamicNum.setTag(null);
        this.tvEditData.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the initial-binding bit and schedules the first executeBindings. Because
        // mDirtyFlags starts at -1, hasPendingBindings already reports true before this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: any pending bits are replaced by 0x8. That still
                // selects every group, because each mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, that is, between a setter or observed change and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding runtime. Id 3 routes to setModel and 14 to setFragment,
     * matching the ids each setter passes to notifyPropertyChanged. Any other id is ignored and
     * false is returned; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((MineViewModel) variable);
        }
        else if (14 == variableId) {
            setFragment((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2 and schedules a rebind. That bit matches masks 0xb and 0xa,
     * so texts, avatar and model click commands are rebound while the release row keeps its
     * command. Passing null makes the text views receive null and, since setValue returns null,
     * removes the dynamic and album click listeners.
     */
    public void setModel(@Nullable MineViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only mask 0xc, so a new fragment rebinds just the release row's command.
     */
    public void setFragment(@Nullable MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called by the runtime when an observed object fires. Local slot 0 is UserInfoEntity; any
     * other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserInfoEntity((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when set() replaces its value. It marks 0x1,
     * which only mask 0xb matches, so texts and avatar refresh but click commands are not rebound.
     * Returning true tells the runtime to schedule executeBindings.
     */
    private boolean onChangeModelUserInfoEntity(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse> ModelUserInfoEntity, int fieldId) {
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
        // Bits are read and cleared in one locked step. A setter running during this pass
        // therefore adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Fragment.releaseBtn
        BindingCommand FragmentReleaseBtn = null;
        // Model.mineOrder
        BindingCommand ModelMineOrder = null;
        // UserInfoEntity.get().personalizedSignature
        java.lang.String UserInfoEntityGetPersonalizedSignature = null;
        // Model.modifyNameInten
        BindingCommand ModelModifyNameInten = null;
        // Model.fansListIntent
        BindingCommand ModelFansListIntent = null;
        // UserInfoEntity.get().fansNum
        java.lang.String UserInfoEntityGetFansNum = null;
        // Fragment != null
        boolean FragmentJavaLangObjectNull = false;
        // UserInfoEntity.get()
        com.melmera.mogu.client.network.response.UserInfoResponse UserInfoEntityGet = null;
        // UserInfoEntity
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse> UserInfoEntity = null;
        // Fragment
        MineFragment Fragment = mFragment;
        // Model.autographIntent
        BindingCommand ModelAutographIntent = null;
        // Model.mineTask
        BindingCommand ModelMineTask = null;
        // Model.mushroomIntent
        BindingCommand ModelMushroomIntent = null;
        // UserInfoEntity.get().styleName
        java.lang.CharSequence UserInfoEntityGetStyleName = null;
        // UserInfoEntity.get().dynamicNum
        java.lang.String UserInfoEntityGetDynamicNum = null;
        // UserInfoEntity.get().headPortrait
        java.lang.String UserInfoEntityGetHeadPortrait = null;
        // UserInfoEntity.get().sex
        java.lang.String UserInfoEntityGetSex = null;
        // UserInfoEntity.get().photoNum
        java.lang.String UserInfoEntityGetPhotoNum = null;
        // Model
        MineViewModel Model = mModel;
        // UserInfoEntity != null
        boolean UserInfoEntityJavaLangObjectNull = false;
        // UserInfoEntity.get().moguNum
        java.lang.String UserInfoEntityGetMoguNum = null;
        // Model.followListIntent
        BindingCommand ModelFollowListIntent = null;
        // Model.mineActivities
        BindingCommand ModelMineActivities = null;
        // Model.mineFriend
        BindingCommand ModelMineFriend = null;
        // Model.personalDataIntent
        BindingCommand ModelPersonalDataIntent = null;
        // Model.popularityIntent
        BindingCommand ModelPopularityIntent = null;
        // UserInfoEntity.get().concernNum
        java.lang.String UserInfoEntityGetConcernNum = null;
        // UserInfoEntity.get().personNum
        java.lang.String UserInfoEntityGetPersonNum = null;

        // Example: after setModel the flags are 0x2. Since 0x2 & 0xb = 0x2 and 0x2 & 0xa = 0x2,
        // both blocks run, while 0x2 & 0xc = 0 skips the fragment block.
        if ((dirtyFlags & 0xbL) != 0) {

            // Model commands are read only when the model itself changed or on the first pass. A
            // UserInfoEntity-only change (0x1) skips them.
            if ((dirtyFlags & 0xaL) != 0) {

                if (Model != null) {
                    // read Model.mineOrder
                    ModelMineOrder = Model.mineOrder;
                    // read Model.modifyNameInten
                    ModelModifyNameInten = Model.modifyNameInten;
                    // read Model.fansListIntent
                    ModelFansListIntent = Model.fansListIntent;
                    // read Model.autographIntent
                    ModelAutographIntent = Model.autographIntent;
                    // read Model.mineTask
                    ModelMineTask = Model.mineTask;
                    // read Model.mushroomIntent
                    ModelMushroomIntent = Model.mushroomIntent;
                    // read Model.followListIntent
                    ModelFollowListIntent = Model.followListIntent;
                    // read Model.mineActivities
                    ModelMineActivities = Model.mineActivities;
                    // read Model.mineFriend
                    ModelMineFriend = Model.mineFriend;
                    // read Model.personalDataIntent
                    ModelPersonalDataIntent = Model.personalDataIntent;
                    // read Model.popularityIntent
                    ModelPopularityIntent = Model.popularityIntent;
                }
            }

                // read Model != null
                boolean ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                UserInfoEntity = Model.UserInfoEntity;
            }
                // Moves slot 0's listener to the current field, so a replaced model stops being
                // observed through its old field. With a null model or field, the slot is
                // unregistered.
                updateRegistration(0, UserInfoEntity);


                UserInfoEntityJavaLangObjectNull = (UserInfoEntity) != (null);
                if (UserInfoEntityJavaLangObjectNull) {
                    // read UserInfoEntity.get()
                    UserInfoEntityGet = UserInfoEntity.get();
                }

                // With no user info, every text local stays null, so the views below are given
                // null and the avatar helpers receive null values.
                if (UserInfoEntityGet != null) {
                    // read UserInfoEntity.get().personalizedSignature
                    UserInfoEntityGetPersonalizedSignature = UserInfoEntityGet.getPersonalizedSignature();
                    // read UserInfoEntity.get().fansNum
                    UserInfoEntityGetFansNum = UserInfoEntityGet.getFansNum();
                    // read UserInfoEntity.get().styleName
                    UserInfoEntityGetStyleName = UserInfoEntityGet.setStyleName();
                    // read UserInfoEntity.get().dynamicNum
                    UserInfoEntityGetDynamicNum = UserInfoEntityGet.getDynamicNum();
                    // read UserInfoEntity.get().headPortrait
                    UserInfoEntityGetHeadPortrait = UserInfoEntityGet.getHeadPortrait();
                    // read UserInfoEntity.get().sex
                    UserInfoEntityGetSex = UserInfoEntityGet.getSex();
                    // read UserInfoEntity.get().photoNum
                    UserInfoEntityGetPhotoNum = UserInfoEntityGet.getPhotoNum();
                    // read UserInfoEntity.get().moguNum
                    UserInfoEntityGetMoguNum = UserInfoEntityGet.getMoguNum();
                    // read UserInfoEntity.get().concernNum
                    UserInfoEntityGetConcernNum = UserInfoEntityGet.getConcernNum();
                    // read UserInfoEntity.get().personNum
                    UserInfoEntityGetPersonNum = UserInfoEntityGet.getPersonNum();
                }
        }
        // The fragment is read under mask 0xc, that is, on a fragment change or the first pass.
        if ((dirtyFlags & 0xcL) != 0) {

                // read Fragment != null
                FragmentJavaLangObjectNull = (Fragment) != (null);
            if (FragmentJavaLangObjectNull) {




                // read Fragment.releaseBtn
                FragmentReleaseBtn = Fragment.releaseBtn;
            }
        }
        // Uses the same 0xa mask as the command reads above, so the locals used here have been
        // filled whenever this block runs.
        if ((dirtyFlags & 0xaL) != 0) {


            com.melmera.mogu.client.databinding.ItemMineHeadBindingImpl.OnClickListenerImpl UserInfoEntityAndroidViewViewOnClickListener = null;
            com.melmera.mogu.client.databinding.ItemMineHeadBindingImpl.OnClickListenerImpl1 UserInfoEntityAndroidViewViewOnClickListener1 = null;

                // Reuses the cached listener. setValue stores the model and returns null when it
                // is null, so the view then gets a null click listener.
                UserInfoEntityAndroidViewViewOnClickListener = (mModelDynamicAndroidViewViewOnClickListener == null) ? (mModelDynamicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelDynamicAndroidViewViewOnClickListener;
                UserInfoEntityAndroidViewViewOnClickListener = UserInfoEntityAndroidViewViewOnClickListener.setValue(Model);


                UserInfoEntityAndroidViewViewOnClickListener1 = (mModelAlbumAndroidViewViewOnClickListener == null) ? (mModelAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelAlbumAndroidViewViewOnClickListener;
                UserInfoEntityAndroidViewViewOnClickListener1 = UserInfoEntityAndroidViewViewOnClickListener1.setValue(Model);
            // llAlbum gets the album listener and llDynamic the dynamic one; the local ending in 1
            // holds the album listener.
            this.llAlbum.setOnClickListener(UserInfoEntityAndroidViewViewOnClickListener1);
            this.llDynamic.setOnClickListener(UserInfoEntityAndroidViewViewOnClickListener);
            // The remaining rows route clicks to the model's BindingCommand fields through the
            // shared onClickCommand adapter. With a null model, null commands are passed.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFans, ModelFansListIntent, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFollow, ModelFollowListIntent, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFriend, ModelMineFriend, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llMushroom, ModelMushroomIntent, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llOrder, ModelMineOrder, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llParty, ModelMineActivities, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPopularity, ModelPopularityIntent, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTask, ModelMineTask, false);
            // The avatar and the edit-data view both receive personalDataIntent, so they lead to
            // the same command.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.roundImageview, ModelPersonalDataIntent, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAutograph, ModelAutographIntent, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEditData, ModelPersonalDataIntent, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, ModelModifyNameInten, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llRelease, FragmentReleaseBtn, false);
        }
        // Texts and avatar refresh on 0x1, 0x2 or 0x8, all from the same UserInfoResponse snapshot
        // read above.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, UserInfoEntityGetMoguNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, UserInfoEntityGetConcernNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, UserInfoEntityGetFansNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, UserInfoEntityGetPersonNum);
            com.melmera.mogu.client.module.main.model.MineViewModel.setImagFram(this.roundImageview, UserInfoEntityGetSex);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.roundImageview, UserInfoEntityGetHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumNum, UserInfoEntityGetPhotoNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutograph, UserInfoEntityGetPersonalizedSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDynamicNum, UserInfoEntityGetDynamicNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, UserInfoEntityGetStyleName);
        }
        // The text watcher is attached only on the first pass (0x8); later passes leave it in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to via dynamic(view). It is reassigned on every pass
         * matching 0xa.
         */
        private MineViewModel value;
        public OnClickListenerImpl setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.dynamic(view);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to album(view).
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineViewModel value;
        public OnClickListenerImpl1 setValue(MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.album(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): UserInfoEntity
        flag 1 (0x2L): Model
        flag 2 (0x4L): Fragment
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
