/*
 * Connects a CircleCommentViewModel to the comment header layout, watching the view model
 * reference and two observable fields on it. Each source owns one dirty bit: headData 0x1,
 * commentHead 0x2, the view model 0x4, and a full refresh 0x8. setViewModel, invalidateAll and
 * onFieldChange set bits, and executeBindings recomputes only the groups whose masks overlap them.
 * headData feeds the content, the time and three image URLs. commentHead feeds the avatar URL.
 * Three command fields are attached as click handlers to the images, the avatar and an untitled
 * text view.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class LayoutCircleCommentHeadBindingImpl extends LayoutCircleCommentHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle has an id but no expression; it is read from slot 8 and nothing here writes to
        // it.
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutCircleCommentHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8, including the untitled text view in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCircleCommentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves watcher slot 0 for headData and slot 1 for
        // commentHead. These are the ids that updateRegistration uses and that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no public field; it is kept only so the reply command can be attached
        // to it.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested (0xc, 0xd, 0xe), so a full refresh reruns all
                // three groups.
                mDirtyFlags = 0x8L;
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
        // 16: id of the "viewModel" variable
        if (16 == variableId) {
            setViewModel((com.melmera.mogu.client.module.circle.model.CircleCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new view model rereads the commands and both
            // observable fields and moves the field listeners to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must use the same id that executeBindings passed to updateRegistration for
        // that field; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadData(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse> ViewModelHeadData, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class to request a rebind; any field id other
                    // than 0 leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentHead(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentHead, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x2, which only the avatar group's mask 0xe contains, so the
                    // images, texts and commands are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one lock, so a field change during the pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadDataOssUrl2 = null;
        com.melmera.mogu.client.module.circle.model.CircleCommentViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentHeadGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand viewModelReviewImgClick = null;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse> viewModelHeadData = null;
        java.lang.String viewModelHeadDataOssUrl = null;
        java.lang.String viewModelHeadDataOssUrl1 = null;
        java.lang.String viewModelHeadDataCreateTime = null;
        java.lang.String viewModelHeadDataContent = null;
        com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse viewModelHeadDataGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand viewModelHeadUserCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand viewModelRespondToCommentsClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentHead = null;

        // 0xf is the union of all four bits; with none set, nothing is read and nothing is
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields rather than observables, so they are reread only on a
            // new view model (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewImgClick
                        viewModelReviewImgClick = viewModel.reviewImgClick;
                        // read viewModel.headUserCommand
                        viewModelHeadUserCommand = viewModel.headUserCommand;
                        // read viewModel.respondToCommentsClick
                        viewModelRespondToCommentsClick = viewModel.respondToCommentsClick;
                    }
            }
            // For example, a headData change gives flags 0x1; 0x1 & 0xd is not zero, so the
            // content, time and URLs are reread, while 0x1 & 0xc is zero, so the commands are left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headData
                        viewModelHeadData = viewModel.headData;
                    }
                    // This runs even when headData is null, so the listener on a previous view
                    // model's field is dropped, and that field stops causing rebinds.
                    updateRegistration(0, viewModelHeadData);


                    if (viewModelHeadData != null) {
                        // read viewModel.headData.get()
                        viewModelHeadDataGet = viewModelHeadData.get();
                    }


                    // iv1 receives getOssUrl(1), iv2 getOssUrl(2) and iv3 getOssUrl(3), despite
                    // the local names ending in 2, nothing and 1.
                    if (viewModelHeadDataGet != null) {
                        // read viewModel.headData.get().getOssUrl(1)
                        viewModelHeadDataOssUrl2 = viewModelHeadDataGet.getOssUrl(1);
                        // read viewModel.headData.get().createTime
                        viewModelHeadDataCreateTime = viewModelHeadDataGet.getCreateTime();
                        // read viewModel.headData.get().content
                        viewModelHeadDataContent = viewModelHeadDataGet.getContent();
                        // read viewModel.headData.get().getOssUrl(2)
                        viewModelHeadDataOssUrl = viewModelHeadDataGet.getOssUrl(2);
                        // read viewModel.headData.get().getOssUrl(3)
                        viewModelHeadDataOssUrl1 = viewModelHeadDataGet.getOssUrl(3);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentHead
                        viewModelCommentHead = viewModel.commentHead;
                    }
                    // Keeps watcher slot 1 pointed at the current commentHead, or clears it when
                    // commentHead is null.
                    updateRegistration(1, viewModelCommentHead);


                    if (viewModelCommentHead != null) {
                        // read viewModel.commentHead.get()
                        viewModelCommentHeadGet = viewModelCommentHead.get();
                    }
            }
        }
        // A null view model, null headData or a null value inside it sends null to all three image
        // loads and both texts.
        if ((dirtyFlags & 0xdL) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.loadAssess(this.iv1, viewModelHeadDataOssUrl2);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.loadAssess(this.iv2, viewModelHeadDataOssUrl);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.loadAssess(this.iv3, viewModelHeadDataOssUrl1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelHeadDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelHeadDataCreateTime);
        }
        // The same review command goes to all three images; a null view model sends null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.onReviewClickCommand(this.iv1, viewModelReviewImgClick);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.onReviewClickCommand(this.iv2, viewModelReviewImgClick);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.onReviewClickCommand(this.iv3, viewModelReviewImgClick);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadPortrait, viewModelHeadUserCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelRespondToCommentsClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar URL comes from commentHead, not headData, so it refreshes on its own bit
            // 0x2.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.ivHeadPortrait, viewModelCommentHeadGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headData
        flag 1 (0x2L): viewModel.commentHead
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
