/*
 * Assigns the search activity's view fields from their layout ids and clears them again. The
 * one-argument constructor looks views up in the activity window's decor view, while the
 * two-argument form searches a given root. Each lookup fails if the id is missing or the view has
 * another type. unbind sets every field to null and may run only once per binding.
 */
package com.melmera.mogu.client.module.search.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;

/**
 * butterknife生成的类，不需要维护
 */
public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    this.target = target;

    target.searchView_search = Utils.findRequiredViewAsType(source, R.id.searchView_search, "field 'searchView_search'", SearchView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    target.textViewPopular = Utils.findRequiredViewAsType(source, R.id.textView_Popular, "field 'textViewPopular'", TextView.class);
    target.recyclerViewPopular = Utils.findRequiredViewAsType(source, R.id.recyclerView_Popular, "field 'recyclerViewPopular'", RecyclerView.class);
    target.textViewHistory = Utils.findRequiredViewAsType(source, R.id.textView_History, "field 'textViewHistory'", TextView.class);
    target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerView_History, "field 'recyclerViewHistory'", RecyclerView.class);
    target.textView_Clear = Utils.findRequiredViewAsType(source, R.id.textView_Clear, "field 'textView_Clear'", TextView.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", RelativeLayout.class);
    target.tabLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.tabLayout_coupon, "field 'tabLayoutCoupon'", TabLayout.class);
    target.viewPagerCoupon = Utils.findRequiredViewAsType(source, R.id.viewPager_coupon, "field 'viewPagerCoupon'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity's view fields no longer point at views, so code must not use
    // them afterwards.
    target.searchView_search = null;
    target.layoutSearch = null;
    target.textViewPopular = null;
    target.recyclerViewPopular = null;
    target.textViewHistory = null;
    target.recyclerViewHistory = null;
    target.textView_Clear = null;
    target.layoutCoupon = null;
    target.tabLayoutCoupon = null;
    target.viewPagerCoupon = null;
  }
}
