/*
 * Finds the eight views NearbyFragment uses in its root view and assigns them to the fragment's
 * fields, from the banner and search bar down to the tab strip, list, app bar and refresh layout.
 * Unbind nulls the same fields in the same order. Binding must happen after the layout is
 * inflated, and the fields hold views only between the constructor and unbind.
 */
package com.melmera.mogu.client.module.main_nearby.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class NearbyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the check in unbind depends on this.
   */
  private NearbyFragment target;

  @UiThread
  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. A layout edit that
    // renames or retypes one of these ids therefore fails here, when the fragment builds its view.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.textViewArea = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textViewArea'", TextView.class);
    target.searchViewSearch = Utils.findRequiredViewAsType(source, R.id.searchView_search, "field 'searchViewSearch'", SearchView.class);
    target.imageViewScreen = Utils.findRequiredViewAsType(source, R.id.imageView_screen, "field 'imageViewScreen'", ImageView.class);
    target.tabLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.tabLayout_coupon, "field 'tabLayoutCoupon'", TabLayout.class);
    // The layout id is recyclerView but the field is labelRecyclerView. Renaming either one means
    // updating this line.
    target.labelRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'labelRecyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the fragment.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so that tree is not
    // kept alive once the view is gone.
    target.bannerView = null;
    target.textViewArea = null;
    target.searchViewSearch = null;
    target.imageViewScreen = null;
    target.tabLayoutCoupon = null;
    target.labelRecyclerView = null;
    target.appBarLayout = null;
    target.refreshLayout = null;
  }
}
