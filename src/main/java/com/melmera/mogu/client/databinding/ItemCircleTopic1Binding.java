/*
 * Declares the binding for the item_circle_topic1 card. It holds final references to an avatar
 * ImageView, a LinearLayout and six text views, plus one bindable CircleTopicItemViewModel. The
 * static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * that layout id. A concrete subclass implements setItemViewModel and writes the model's values
 * into the views.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel;

public abstract class ItemCircleTopic1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTop;

  /**
   * Model that the subclass reads on each binding pass; it stays null until setItemViewModel is
   * called.
   */
  @Bindable
  protected CircleTopicItemViewModel mItemViewModel;

  /**
   * _localFieldCount sizes the base class's observer table; the views are stored exactly as the
   * caller passes them.
   */
  protected ItemCircleTopic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, LinearLayout linearLayout3, TextView textView14, TextView textView4,
      TextView textView48, TextView textView5, TextView textView7, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.linearLayout3 = linearLayout3;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView48 = textView48;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvTop = tvTop;
  }

  /**
   * Implementations store the model and request a rebind; the getter below only returns the stored
   * value.
   */
  public abstract void setItemViewModel(CircleTopicItemViewModel itemViewModel);

  public CircleTopicItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Inflates item_circle_topic1 under root with the default binding component; attachToRoot false
   * uses root only for layout params.
   */
  public static ItemCircleTopic1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTopic1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCircleTopic1Binding>inflateInternal(inflater, R.layout.item_circle_topic1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the card's root gets no layout params until it is added
   * somewhere.
   */
  public static ItemCircleTopic1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTopic1Binding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCircleTopic1Binding>inflateInternal(inflater, R.layout.item_circle_topic1, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_circle_topic1, using the default binding component.
   */
  public static ItemCircleTopic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTopic1Binding bind(@NonNull View view, Object component) {
    return (ItemCircleTopic1Binding)bind(component, view, R.layout.item_circle_topic1);
  }
}
