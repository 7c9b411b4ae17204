/*
 * Binds the fragment's seven view fields to views in the inflated layout, including a cover-flow
 * carousel. It clears them again in unbind, which may run only once per binding. Fields are
 * assigned directly, so they must not be private in the fragment.
 */
package com.melmera.mogu.client.module.main_home.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import recycler.coverflow.RecyclerCoverFlow;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so the binding releases the fragment once unbound.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.searchView_search = Utils.findRequiredViewAsType(source, R.id.searchView_search, "field 'searchView_search'", SearchView.class);
    target.textViewArea = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textViewArea'", TextView.class);
    target.imageViewMore = Utils.findRequiredViewAsType(source, R.id.imageView_more, "field 'imageViewMore'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    // The carousel must be a RecyclerCoverFlow in the layout; any other view type fails this
    // lookup.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'carouselView'", RecyclerCoverFlow.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind finds null and throws instead
    // of clearing twice.
    HomeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views that are no longer on screen,
    // letting them be collected.
    target.searchView_search = null;
    target.textViewArea = null;
    target.imageViewMore = null;
    target.bannerView = null;
    target.carouselView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
