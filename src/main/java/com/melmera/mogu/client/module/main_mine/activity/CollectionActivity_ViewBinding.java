/*
 * Fills CollectionActivity's tab bar and pager fields from its window and empties them on unbind.
 * Lookups run in field order, so a missing tabLayout_coupon fails before viewPager_coupon is
 * checked, and no field after the failing lookup is set.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.melmera.mogu.client.R;

/**
 * Binds CollectionActivity's annotated views; every id must be in its layout with the stated type.
 */
public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    // The string only labels the error thrown when the id is absent or the view has another type.
    target.tabLayout_coupon = Utils.findRequiredViewAsType(source, R.id.tabLayout_coupon, "field 'tabLayout_coupon'", TabLayout.class);
    target.viewPager_coupon = Utils.findRequiredViewAsType(source, R.id.viewPager_coupon, "field 'viewPager_coupon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_coupon = null;
    target.viewPager_coupon = null;
  }
}
