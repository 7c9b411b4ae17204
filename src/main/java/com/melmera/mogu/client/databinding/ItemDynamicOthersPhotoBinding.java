/*
 * Holds the handle to the single RecyclerView of the item_dynamic_others_photo layout and the
 * DynamicOthersPhotoItemViewModel bound to it. Static factories inflate or bind that layout
 * through ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The view model enters through the abstract setPhotoItemViewModel,
 * and getPhotoItemViewModel returns the protected field it sets.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.DynamicOthersPhotoItemViewModel;

/**
 * Abstract base whose only view field is the photo RecyclerView, set once by the constructor.
 */
public abstract class ItemDynamicOthersPhotoBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView mRcPhoto;

	@Bindable
	protected DynamicOthersPhotoItemViewModel mPhotoItemViewModel;

	/**
	 * The local field count passes through to ViewDataBinding together with the located
	 * RecyclerView.
	 */
	protected ItemDynamicOthersPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RecyclerView mRcPhoto) {
		super(_bindingComponent, _root, _localFieldCount);
		this.mRcPhoto = mRcPhoto;
	}

	/**
	 * A subclass stores the model and schedules a rebind; null is allowed by the annotation.
	 */
	public abstract void setPhotoItemViewModel(@Nullable DynamicOthersPhotoItemViewModel PhotoItemViewModel);

	@Nullable
	public DynamicOthersPhotoItemViewModel getPhotoItemViewModel() {
		return mPhotoItemViewModel;
	}

	/**
	 * Inflates against the given parent, attaching only when attachToRoot is true, with the
	 * default component.
	 */
	@NonNull
	public static ItemDynamicOthersPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Parent-aware inflation ends here with layout id item_dynamic_others_photo.
	 */
	@NonNull
	@Deprecated
	public static ItemDynamicOthersPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemDynamicOthersPhotoBinding>inflateInternal(inflater, R.layout.item_dynamic_others_photo, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so nothing is attached.
	 */
	@NonNull
	public static ItemDynamicOthersPhotoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDynamicOthersPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ItemDynamicOthersPhotoBinding>inflateInternal(inflater, R.layout.item_dynamic_others_photo, null, false, component);
	}

	/**
	 * Binds a view already inflated from this layout using the default component.
	 */
	public static ItemDynamicOthersPhotoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast relies on the view having come from item_dynamic_others_photo.
	 */
	@Deprecated
	public static ItemDynamicOthersPhotoBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemDynamicOthersPhotoBinding)bind(component, view, R.layout.item_dynamic_others_photo);
	}
}
