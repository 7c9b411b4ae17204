/*
 * Fills a comment row from a FindDynamicCommentResponse and attaches a reply adapter, recomputing
 * only the parts whose inputs changed. The setters, and the change callbacks for the data's two
 * ObservableField<Boolean> flags, OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits together, reads the data and pushes
 * images, texts, visibilities and the adapter to the views. The two flag fields are registered in
 * observer slots 0 and 1, so toggling either one comes back through onFieldChange and reruns only
 * the visibility it drives.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.adapter.SecondaryDynamicReviewItemAdapter;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;

import java.util.List;

public class ItemCircleTieziBindingImpl extends ItemCircleTieziBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvComplaint has no bound expression, so it is located by id at index 11 of the bindings
     * array rather than by tag; unlike the other views, its tag is left untouched.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvComplaint, 11);
    }

    // 0x1 displayCommentMore, 0x2 displaySecondaryComment, 0x4 data, 0x8 adapter, 0x10 invalidateAll;
    // higher bits record which branch of a conditional expression was taken
    private long mDirtyFlags = -1L;

    public ItemCircleTieziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array, indices 0 to 11, which
        // the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemCircleTieziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observer slot to each ObservableField registered in
        // executeBindings, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        // These tags served only to locate the views during mapBindings, so they are reset to null
        // once the fields hold the references.
        this.clItemView.setTag(null);
        this.ivHeadPortrait.setTag(null);
        this.mCvComment.setTag(null);
        this.mIvAssess1.setTag(null);
        this.mIvAssess2.setTag(null);
        this.mIvAssess3.setTag(null);
        this.rvCommentReply.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.tvNickName.setTag(null);
        this.tvSeeMore.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view even before any
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x10 lies inside each of the masks 0x17, 0x14,
            // 0x15, 0x16 and 0x18, so every block in executeBindings runs on the next pass.
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here, so
        // several setter calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; this starts true because the field is initialised to
            // -1 (all bits set), and becomes false after executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets generic code set a variable by numeric id; any id this layout does not declare
        // returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 9: data, 6: adapter
        if (9 == variableId) {
            setData((com.melmera.mogu.client.network.response.FindDynamicCommentResponse) variable);
        } else if (6 == variableId) {
            setAdapter((com.melmera.mogu.client.module.circle.adapter.SecondaryDynamicReviewItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.melmera.mogu.client.network.response.FindDynamicCommentResponse Data) {
        // Null is accepted: the next pass then writes null texts and images and hides both
        // optional sections, because the unboxed flags default to false.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melmera.mogu.client.module.circle.adapter.SecondaryDynamicReviewItemAdapter Adapter) {
        // Only bit 0x8 is set, and it appears solely in mask 0x18, so a new adapter rebinds
        // rvCommentReply without re-reading any comment fields.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDataDisplayCommentMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeDataDisplaySecondaryComment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataDisplayCommentMore(androidx.databinding.ObservableField<java.lang.Boolean> DataDisplayCommentMore, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies only in masks 0x17 and 0x15, so toggling this flag updates
                // tvSeeMore without reloading images or text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataDisplaySecondaryComment(androidx.databinding.ObservableField<java.lang.Boolean> DataDisplaySecondaryComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies only in masks 0x17 and 0x16, so this toggle reruns just the
                // mCvComment visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindDynamicCommentResponse data = mData;
        SecondaryDynamicReviewItemAdapter adapter = mAdapter;
        Object dataHeadPortrait = null;
        String dataTime = null;
        String dataContent = null;
        String dataNickname = null;
        boolean hasFirstResource = false;
        boolean hasSecondResource = false;
        boolean hasThirdResource = false;
        int seeMoreVisibility = 0;
        int secondaryCommentVisibility = 0;

        // 0x17 combines the two flag bits, the data bit and the invalidate bit; an adapter-only
        // change skips all reading.
        if ((dirtyFlags & 0x17L) != 0) {
            // Only a new data object or invalidateAll re-reads the plain fields; a flag toggle
            // leaves them alone.
            if ((dirtyFlags & 0x14L) != 0) {
                int dataDynamicCommentResourcesListSize = 0;
                if (data != null) {
                    // read data.headPortrait
                    dataHeadPortrait = data.getHeadPortrait();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.dynamicCommentResourcesListSize
                    dataDynamicCommentResourcesListSize = data.getDynamicCommentResourcesListSize();
                    // read data.nickname
                    dataNickname = data.getNickname();
                }

                // The reported list size decides how many assess images get a URL. A size of 2
                // gives first and second true and third false, so mIvAssess3 receives null. The
                // branch bits set below carry these decisions into the list-reading block.
                hasThirdResource = dataDynamicCommentResourcesListSize >= 3;
                hasFirstResource = dataDynamicCommentResourcesListSize >= 1;
                hasSecondResource = dataDynamicCommentResourcesListSize >= 2;
                if (hasThirdResource) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if (hasFirstResource) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                if (hasSecondResource) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<Boolean> dataDisplayCommentMore = null;
                if (data != null) {
                    // read data.displayCommentMore
                    dataDisplayCommentMore = data.displayCommentMore;
                }
                // Registering slot 0 with the current field, or with null, moves observation off
                // any previous data's field, so only the bound object's flag reaches
                // onFieldChange.
                updateRegistration(0, dataDisplayCommentMore);

                // read data.displayCommentMore.get()
                boolean dataDisplayCommentMoreGet = ViewDataBinding.safeUnbox(
                        dataDisplayCommentMore != null ? dataDisplayCommentMore.get() : null);
                // The 0 and 8 below are View.VISIBLE and View.GONE, so a false or null flag
                // removes tvSeeMore from the layout.
                if (dataDisplayCommentMoreGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }

                // read data.displayCommentMore.get() ? 0 : 8
                seeMoreVisibility = dataDisplayCommentMoreGet ? 0 : 8;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<Boolean> dataDisplaySecondaryComment = null;
                if (data != null) {
                    // read data.isDisplaySecondaryComment()
                    dataDisplaySecondaryComment = data.isDisplaySecondaryComment();
                }
                // Slot 1 tracks the secondary-comment flag the same way; safeUnbox turns a null
                // field or null value into false, which hides mCvComment.
                updateRegistration(1, dataDisplaySecondaryComment);

                // read data.isDisplaySecondaryComment().get()
                boolean dataDisplaySecondaryCommentGet = ViewDataBinding.safeUnbox(
                        dataDisplaySecondaryComment != null ? dataDisplaySecondaryComment.get() : null);
                if (dataDisplaySecondaryCommentGet) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }

                // read data.isDisplaySecondaryComment().get() ? 0 : 8
                secondaryCommentVisibility = dataDisplaySecondaryCommentGet ? 0 : 8;
            }
        }

        String firstResource = null;
        String secondResource = null;
        String thirdResource = null;
        // list items are only read when the list is long enough
        if ((dirtyFlags & 0x4500L) != 0) {
            // 0x4500 is the union of the first, third and second "in range" branch bits, so the
            // list is fetched only when at least one index is wanted.
            List<String> dataDynamicCommentResourcesList = null;
            if (data != null) {
                // read data.dynamicCommentResourcesList
                dataDynamicCommentResourcesList = data.getDynamicCommentResourcesList();
            }
            // Each get is guarded by its own size bit, so with a reported size of 1 only index 0
            // is read.
            if ((dirtyFlags & 0x100L) != 0 && dataDynamicCommentResourcesList != null) {
                firstResource = dataDynamicCommentResourcesList.get(0);
            }
            if ((dirtyFlags & 0x400L) != 0 && dataDynamicCommentResourcesList != null) {
                thirdResource = dataDynamicCommentResourcesList.get(2);
            }
            if ((dirtyFlags & 0x4000L) != 0 && dataDynamicCommentResourcesList != null) {
                secondResource = dataDynamicCommentResourcesList.get(1);
            }
        }

        // Nulling slots beyond the size clears images left from a previous, longer list when the
        // binding is given a new comment.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!hasFirstResource) {
                firstResource = null;
            }
            if (!hasThirdResource) {
                thirdResource = null;
            }
            if (!hasSecondResource) {
                secondResource = null;
            }
            // Loads the avatar with setRoundUrl and each assess image with loadAssess, passing
            // null where the data or list entry is absent.
            ViewAdapter.setRoundUrl(ivHeadPortrait, (String) dataHeadPortrait);
            ViewAdapter.loadAssess(mIvAssess1, firstResource);
            ViewAdapter.loadAssess(mIvAssess2, secondResource);
            ViewAdapter.loadAssess(mIvAssess3, thirdResource);
            TextViewBindingAdapter.setText(textView17, dataContent);
            TextViewBindingAdapter.setText(textView18, dataTime);
            TextViewBindingAdapter.setText(tvNickName, dataNickname);
        }
        // Each view write uses the same mask as the block that computed its value, so an unrelated
        // change leaves that view untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            mCvComment.setVisibility(secondaryCommentVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            rvCommentReply.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            tvSeeMore.setVisibility(seeMoreVisibility);
        }
    }
}
