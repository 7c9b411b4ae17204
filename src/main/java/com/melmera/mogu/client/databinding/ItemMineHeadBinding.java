/*
 * Declares the typed binding for the item_mine_head layout. It exposes twenty views of that layout
 * as public final fields and holds two bindable variables, a MineViewModel and a MineFragment.
 * Each variable has a getter here, while its setter is abstract and left to a concrete subclass.
 * The static inflate and bind overloads all load or attach R.layout.item_mine_head, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.fragment.MineFragment;
import com.melmera.mogu.client.module.main.model.MineViewModel;

public abstract class ItemMineHeadBinding extends ViewDataBinding {
    /**
     * View model variable for the header; protected so the subclass setter can assign it before a
     * rebind.
     */
    @Bindable
    protected MineViewModel mModel;
    /**
     * Fragment variable stored beside the model and returned unchanged by getFragment.
     */
    @Bindable
    protected MineFragment mFragment;
    /**
     * The eleven LinearLayout fields below are sections of the header row. They are final, so they
     * stay fixed for the life of the binding.
     */
    @NonNull
    public final LinearLayout llAlbum;
    @NonNull
    public final LinearLayout llDynamic;
    @NonNull
    public final LinearLayout llFans;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final LinearLayout llMushroom;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llParty;
    @NonNull
    public final LinearLayout llPopularity;
    @NonNull
    public final LinearLayout llRelease;
    @NonNull
    public final LinearLayout llTask;
    /**
     * The only ImageView in the binding.
     */
    @NonNull
    public final ImageView roundImageview;
    /**
     * The eight TextView fields from here to tvRelease are the text views exposed by this binding.
     */
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvAlbumNum;
    @NonNull
    public final TextView tvAutograph;
    @NonNull
    public final TextView tvDynamic;
    @NonNull
    public final TextView tvDynamicNum;

    @NonNull
    public final TextView tvEditData;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRelease;
    /**
     * The subclass passes the layout's views in this exact order after the local field count; the
     * body only assigns each one to its matching final field.
     */
    protected ItemMineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAlbum
        , LinearLayout llDynamic
        , LinearLayout llFans
        , LinearLayout llFollow
        , LinearLayout llFriend
        , LinearLayout llMushroom
        , LinearLayout llOrder
        , LinearLayout llParty
        , LinearLayout llPopularity
        , LinearLayout llRelease
        , LinearLayout llTask
        , ImageView roundImageview
        , TextView tvAlbum
        , TextView tvAlbumNum
        , TextView tvAutograph
        , TextView tvDynamic
        , TextView tvDynamicNum
        , TextView tvEditData
        , TextView tvName
        , TextView tvRelease
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAlbum = llAlbum;
        this.llDynamic = llDynamic;
        this.llFans = llFans;
        this.llFollow = llFollow;
        this.llFriend = llFriend;
        this.llMushroom = llMushroom;
        this.llOrder = llOrder;
        this.llParty = llParty;
        this.llPopularity = llPopularity;
        this.llRelease = llRelease;
        this.llTask = llTask;
        this.roundImageview = roundImageview;
        this.tvAlbum = tvAlbum;
        this.tvAlbumNum = tvAlbumNum;
        this.tvAutograph = tvAutograph;
        this.tvDynamic = tvDynamic;
        this.tvDynamicNum = tvDynamicNum;
        this.tvEditData = tvEditData;
        this.tvName = tvName;
        this.tvRelease = tvRelease;
    }
    /**
     * Abstract so the concrete binding decides how a new model is recorded and whether it triggers
     * a rebind; getModel returns the last stored value.
     */
    public abstract void setModel(@Nullable MineViewModel Model);
    @Nullable
    public MineViewModel getModel() {
        return mModel;
    }
    /**
     * Also abstract; what changing the fragment does depends on the subclass, while getFragment
     * only reads mFragment.
     */
    public abstract void setFragment(@Nullable MineFragment Fragment);
    @Nullable
    public MineFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that supplies DataBindingUtil's default component; with attachToRoot true the
        // inflated header is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Forwards the untyped component and R.layout.item_mine_head to inflateInternal, which
        // returns the binding already typed as this class.
        return ViewDataBinding.<ItemMineHeadBinding>inflateInternal(inflater, R.layout.item_mine_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this chains to the two-argument form below, which inflates the
        // header unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the header is inflated without being added to
        // any view group.
        return ViewDataBinding.<ItemMineHeadBinding>inflateInternal(inflater, R.layout.item_mine_head, null, false, component);
    }
    public static ItemMineHeadBinding bind(@NonNull View view) {
        // Binds a view that already exists, using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.item_mine_head, the layout id
        // passed to bind here.
        return (ItemMineHeadBinding)bind(component, view, R.layout.item_mine_head);
    }
}
