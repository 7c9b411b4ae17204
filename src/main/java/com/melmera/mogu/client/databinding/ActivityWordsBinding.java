/*
 * Declares the binding for the activity_words layout: a button, an EditText, the included toolbar
 * binding, a RecyclerView, and two bindable variables, a WordsViewModel and a WordsActivity. The
 * subclass fills the view fields and implements both setters. The static inflate and bind methods
 * build a binding from the layout or attach one to an existing view.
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

import com.melmera.mogu.client.R;

public abstract class ActivityWordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Both variables are set only through the subclass setters and may be null; the getters return
   * them unchanged.
   */
  @Bindable
  protected com.melmera.mogu.client.module.circle.model.WordsViewModel mModel;

  @Bindable
  protected com.melmera.mogu.client.module.circle.activity.WordsActivity mActivity;

  protected ActivityWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button button,
      android.widget.EditText editText,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.include = include;
    // Makes the toolbar binding a child of this one, so lifecycle and pending-binding handling
    // reach it.
    setContainedBinding(this.include);
    this.rv = rv;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.circle.model.WordsViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.circle.model.WordsViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass stores the activity and raises its own dirty bit for it.
   */
  public abstract void setActivity(@Nullable com.melmera.mogu.client.module.circle.activity.WordsActivity activity);

  @Nullable
  public com.melmera.mogu.client.module.circle.activity.WordsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_words into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityWordsBinding>inflateInternal(inflater, R.layout.activity_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<ActivityWordsBinding>inflateInternal(inflater, R.layout.activity_words, null, false, component);
  }

  public static ActivityWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_words.
    return (ActivityWordsBinding)bind(component, view, R.layout.activity_words);
  }
}
