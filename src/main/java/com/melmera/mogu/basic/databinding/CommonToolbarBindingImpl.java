/*
 * Binds a toolbar layout of seven views to the observable fields and click commands of one
 * ToolbarViewModel. Setting the view model, or a change reported by one of its eight observables,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits as one
 * snapshot and rewrites only the views they cover. While re-reading each observable it
 * re-registers it under a fixed slot number, and onFieldChange uses that same number to find the
 * dirty bit to set. mDirtyFlags is the only state shared between the callers and the binding pass,
 * and every read or write of it holds the instance lock.
 */
package com.melmera.mogu.basic.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.BR;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter;

public class CommonToolbarBindingImpl extends CommonToolbarBinding {

    /**
     * Both stay null: this layout has no included layouts and no views mapped by id, so all seven
     * views are found without an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x80 stand for the eight observable slots 0 to 7, 0x100 for the view model
     * variable and 0x200 for a full refresh. The starting value -1 has every bit set, so the
     * binding reports pending work even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommonToolbarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views collected into the bindings array, and the private constructor
        // reads indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots, matching cases 0 to 7 in onFieldChange. Slot order
        // in the array: 0 toolbar, 1 ivBack, 2 tvTitle, 3 tvRightText, 4 ivRightIcon, 5
        // ivRight2Icon, 6 line.
        super(bindingComponent, root, 8
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (View) bindings[6]
                , (Toolbar) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The views are already held in the fields, so their tags are cleared before the root gets
        // its binding tag.
        ivBack.setTag(null);
        ivRight2Icon.setTag(null);
        ivRightIcon.setTag(null);
        line.setTag(null);
        toolbar.setTag(null);
        tvRightText.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, even with no view model
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 0x200, not OR, because that bit alone is inside every mask that
            // executeBindings tests.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, whether from a field change, a new view model or a full refresh,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the toolbarViewModel id is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
        // The field is written outside the lock, and only the dirty bit 0x100 is set under it. A
        // new view model dirties every mask in executeBindings, since each mask contains 0x100.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding about the new variable before the rebind is queued.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelRight2IconVisibleObservable((ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeToolbarViewModelRightIcon((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onChangeToolbarViewModelBtmLineVisibleObservable((ObservableInt) object, fieldId);
            case 6:
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeToolbarViewModelRight2Icon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: drives the visibility of ivRightIcon. It reacts only when fieldId is
     * BR._all, which is the id ObservableInt and ObservableField report when their value is set.
     * Any other id returns false and no rebind is asked for.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: the visibility of tvRightText.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: the visibility of ivRight2Icon.
     */
    private boolean onChangeToolbarViewModelRight2IconVisibleObservable(ObservableInt ToolbarViewModelRight2IconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: the text of tvTitle.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: the drawable of ivRightIcon.
     */
    private boolean onChangeToolbarViewModelRightIcon(ObservableField<Drawable> ToolbarViewModelRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: the visibility of line.
     */
    private boolean onChangeToolbarViewModelBtmLineVisibleObservable(ObservableInt ToolbarViewModelBtmLineVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: the text of tvRightText.
     */
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: the drawable of ivRight2Icon.
     */
    private boolean onChangeToolbarViewModelRight2Icon(ObservableField<Drawable> ToolbarViewModelRight2Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: null text and drawables, no click command, and visibility 0, which is
        // View.VISIBLE.
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int mIntToolbarViewModelRightTextVisibleObservableGet = 0;
        BindingCommand mToolbarViewModelRightTextOnClick = null;
        BindingCommand mToolbarViewModelBackOnClick = null;
        BindingCommand mToolbarViewModelRight2IconOnClick = null;
        String toolbarViewModelTitleTextGet = null;
        Drawable toolbarViewModelRightIconGet = null;
        int toolbarViewModelBtmLineVisibleObservableGet = 0;
        ObservableInt toolbarViewModelRightTextVisibleObservable = null;
        ObservableField<Drawable> toolbarViewModelRightIcon = null;
        BindingCommand mToolbarViewModelRightIconOnClick = null;
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int mIntToolbarViewModelRight2IconVisibleObservableGet = 0;
        ObservableInt toolbarViewModelRight2IconVisibleObservable = null;
        ObservableField<String> toolbarViewModelTitleText = null;
        Drawable toolbarViewModelRight2IconGet = null;
        ObservableInt toolbarViewModelBtmLineVisibleObservable = null;
        ObservableField<String> toolbarViewModelRightText = null;
        ObservableField<Drawable> toolbarViewModelRight2Icon = null;
        String toolbarViewModelRightTextGet = null;
        int mIntToolbarViewModelRightIconVisibleObservableGet = 0;
        ObservableInt toolbarViewModelRightIconVisibleObservable = null;

        // 0x3ff covers all ten bits, so with no dirty bit nothing at all is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask combines one slot bit with 0x300. With only 0x8 dirty (a title change),
            // this test fails and just the 0x308 block runs. After setToolbarViewModel (0x100),
            // every block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                // The observable is re-registered on every pass, so the binding follows a field
                // object that was swapped inside the view model. Registration comes before the
                // read, so changes to the current object keep reaching onFieldChange slot 0.
                updateRegistration(0, toolbarViewModelRightIconVisibleObservable);

                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read ToolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(1, toolbarViewModelRightTextVisibleObservable);

                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read ToolbarViewModel.rightTextVisibleObservable.get()
                    mIntToolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // The four click commands are plain fields and are never registered. They are read
            // again only when the view model is replaced or a full refresh runs, so changing one
            // of them alone does not reach the views.
            if ((dirtyFlags & 0x300L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightTextOnClick
                    mToolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    // read ToolbarViewModel.backOnClick
                    mToolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    // read ToolbarViewModel.right2IconOnClick
                    mToolbarViewModelRight2IconOnClick = toolbarViewModel.right2IconOnClick;
                    // read ToolbarViewModel.rightIconOnClick
                    mToolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.right2IconVisibleObservable
                    toolbarViewModelRight2IconVisibleObservable = toolbarViewModel.right2IconVisibleObservable;
                }
                updateRegistration(2, toolbarViewModelRight2IconVisibleObservable);

                if (toolbarViewModelRight2IconVisibleObservable != null) {
                    // read ToolbarViewModel.right2IconVisibleObservable.get()
                    mIntToolbarViewModelRight2IconVisibleObservableGet = toolbarViewModelRight2IconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(3, toolbarViewModelTitleText);

                if (toolbarViewModelTitleText != null) {
                    // read ToolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightIcon
                    toolbarViewModelRightIcon = toolbarViewModel.rightIcon;
                }
                updateRegistration(4, toolbarViewModelRightIcon);

                if (toolbarViewModelRightIcon != null) {
                    // read ToolbarViewModel.rightIcon.get()
                    toolbarViewModelRightIconGet = toolbarViewModelRightIcon.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.btmLineVisibleObservable
                    toolbarViewModelBtmLineVisibleObservable = toolbarViewModel.btmLineVisibleObservable;
                }
                updateRegistration(5, toolbarViewModelBtmLineVisibleObservable);

                if (toolbarViewModelBtmLineVisibleObservable != null) {
                    // read ToolbarViewModel.btmLineVisibleObservable.get()
                    toolbarViewModelBtmLineVisibleObservableGet = toolbarViewModelBtmLineVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(6, toolbarViewModelRightText);

                if (toolbarViewModelRightText != null) {
                    // read ToolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = toolbarViewModelRightText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.right2Icon
                    toolbarViewModelRight2Icon = toolbarViewModel.right2Icon;
                }
                updateRegistration(7, toolbarViewModelRight2Icon);

                if (toolbarViewModelRight2Icon != null) {
                    // read ToolbarViewModel.right2Icon.get()
                    toolbarViewModelRight2IconGet = toolbarViewModelRight2Icon.get();
                }
            }
        }
        // The same 0x300 test as the read above ensures each view gets the command read in this
        // pass, or null when there is no view model.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewAdapter.onClickCommand(this.ivBack, mToolbarViewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.ivRight2Icon, mToolbarViewModelRight2IconOnClick, false);
            ViewAdapter.onClickCommand(this.ivRightIcon, mToolbarViewModelRightIconOnClick, false);
            ViewAdapter.onClickCommand(this.tvRightText, mToolbarViewModelRightTextOnClick, false);
        }
        // The writes go view by view. For ivRight2Icon, the drawable and the visibility each keep
        // their own test, so a visibility-only change leaves the image alone.
        if ((dirtyFlags & 0x380L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRight2Icon, toolbarViewModelRight2IconGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The int from the observable is passed to setVisibility unchanged, so it should hold
            // one of the View visibility constants.
            this.ivRight2Icon.setVisibility(mIntToolbarViewModelRight2IconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRightIcon, toolbarViewModelRightIconGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The bottom divider's visibility comes from slot 5 alone. No other value touches this
            // view.
            this.line.setVisibility(toolbarViewModelBtmLineVisibleObservableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Text is applied through the library's TextView adapter, not by calling setText
            // directly.
            TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvRightText.setVisibility(mIntToolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The title is updated from slot 3 or on a full refresh. A null view model or a null
            // titleText passes null here.
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
}
