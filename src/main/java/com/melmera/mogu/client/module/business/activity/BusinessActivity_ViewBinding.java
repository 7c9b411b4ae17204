/*
 * Butter Knife binder for BusinessActivity: the one-argument constructor binds against the
 * window's decor view, and the two-argument one finds each of eight views by id, checks its type
 * and stores it in the activity's field. unbind reverses that. Every lookup is required, so a
 * layout that lacks any of these ids, or holds a view of another type, makes binding throw. The
 * fields are usable only between construction and unbind.
 */
package com.melmera.mogu.client.module.business.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the views by id and clears them again on unbind.
 */
public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Passing the decor view lets each lookup reach every view in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    target.toolbarReturn = Utils.findRequiredViewAsType(source, R.id.toolbar_return, "field 'toolbarReturn'", ImageView.class);
    target.searchViewSearch = Utils.findRequiredViewAsType(source, R.id.searchView_search, "field 'searchViewSearch'", SearchView.class);
    target.imageViewScreen = Utils.findRequiredViewAsType(source, R.id.imageView_screen, "field 'imageViewScreen'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.tabLayout_coupon, "field 'tabLayoutCoupon'", TabLayout.class);
    // The id banner maps to a field named bannerView; the description string carries the field
    // name, so an error names the field rather than the id.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessActivity target = this.target;
    // A second call throws instead of passing silently, so each binder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, and any later use of them
    // throws a NullPointerException.
    target.toolbarReturn = null;
    target.searchViewSearch = null;
    target.imageViewScreen = null;
    target.appBarLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tabLayoutCoupon = null;
    target.bannerView = null;
  }
}
