/*
 * Holds typed handles to the views of the item_dynamic_others3 layout, which has two image views,
 * along with the FindUserDynamicResponse bound to them. It also offers static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_dynamic_others3, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A bean goes in through the abstract setBean; getBean only
 * reads the protected mBean field that the implementation writes.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;

/**
 * Abstract base that fixes the public view fields and the bean property; views arrive already
 * located through the constructor, so every field is final and set once.
 */
public abstract class ItemDynamicOthers3Binding extends ViewDataBinding {

	@NonNull
	public final ImageView ivTwo1;

	@NonNull
	public final ImageView ivTwo2;

	@NonNull
	public final LinearLayout llLable;

	@NonNull
	public final LinearLayout llPicture;

	@NonNull
	public final RelativeLayout rlDynamic;

	@NonNull
	public final RelativeLayout rlTop;

	@NonNull
	public final TextView tvBoutique;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvLabel;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvTop;

	@NonNull
	public final View viewBottomLine;

	@NonNull
	public final View viewCircle;

	@NonNull
	public final View viewTopLine;

	@Bindable
	protected FindUserDynamicResponse mBean;

	/**
	 * Takes each view in the declared field order; _localFieldCount goes to ViewDataBinding, and
	 * the implementation passes 0 because it watches no observable fields.
	 */
	protected ItemDynamicOthers3Binding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView ivTwo1, ImageView ivTwo2, LinearLayout llLable, LinearLayout llPicture, RelativeLayout rlDynamic,
			RelativeLayout rlTop, TextView tvBoutique, TextView tvContent, TextView tvLabel, TextView tvTime,
			TextView tvTop, View viewBottomLine, View viewCircle, View viewTopLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivTwo1 = ivTwo1;
		this.ivTwo2 = ivTwo2;
		this.llLable = llLable;
		this.llPicture = llPicture;
		this.rlDynamic = rlDynamic;
		this.rlTop = rlTop;
		this.tvBoutique = tvBoutique;
		this.tvContent = tvContent;
		this.tvLabel = tvLabel;
		this.tvTime = tvTime;
		this.tvTop = tvTop;
		this.viewBottomLine = viewBottomLine;
		this.viewCircle = viewCircle;
		this.viewTopLine = viewTopLine;
	}

	/**
	 * Implemented by ItemDynamicOthers3BindingImpl, which stores the bean, raises a dirty bit and
	 * requests a rebind; null is accepted and makes every flag false and every text null on the
	 * next pass.
	 */
	public abstract void setBean(@Nullable FindUserDynamicResponse Bean);

	@Nullable
	public FindUserDynamicResponse getBean() {
		return mBean;
	}

	/**
	 * Inflates against the given parent so layout params come from it, attaching only when
	 * attachToRoot is true, with the default binding component.
	 */
	@NonNull
	public static ItemDynamicOthers3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * All parent-aware inflation funnels here; the component is passed straight to inflateInternal
	 * together with the layout id.
	 */
	@NonNull
	@Deprecated
	public static ItemDynamicOthers3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemDynamicOthers3Binding>inflateInternal(inflater, R.layout.item_dynamic_others3, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the root is neither attached nor given params from a container.
	 */
	@NonNull
	public static ItemDynamicOthers3Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemDynamicOthers3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ItemDynamicOthers3Binding>inflateInternal(inflater, R.layout.item_dynamic_others3, null, false, component);
	}

	/**
	 * Wraps a view that is already inflated instead of inflating a new one, using the default
	 * component.
	 */
	public static ItemDynamicOthers3Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The cast assumes the view came from item_dynamic_others3; bind receives that layout id to
	 * build the matching binding.
	 */
	@Deprecated
	public static ItemDynamicOthers3Binding bind(@NonNull View view, @Nullable Object component) {
		return (ItemDynamicOthers3Binding)bind(component, view, R.layout.item_dynamic_others3);
	}
}
