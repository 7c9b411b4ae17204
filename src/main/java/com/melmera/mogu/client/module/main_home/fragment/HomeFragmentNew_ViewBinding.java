/*
 * Binds the fragment's ten view fields to views in the inflated layout, then clears them on
 * unbind. The constructor assigns each field directly, so those fields must not be private. unbind
 * drops both the fragment and its view references, and may run only once per binding.
 */
package com.melmera.mogu.client.module.main_home.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null on unbind, so this binding no longer
   * keeps the fragment alive.
   */
  private HomeFragmentNew target;

  @UiThread
  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view has another
    // type. The quoted text names the field in that error, so a layout change fails here, at bind
    // time.
    target.textViewArea = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textViewArea'", TextView.class);
    target.searchViewSearch = Utils.findRequiredViewAsType(source, R.id.searchView_search, "field 'searchViewSearch'", SearchView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", Banner.class);
    target.civFirstHead = Utils.findRequiredViewAsType(source, R.id.civFirstHead, "field 'civFirstHead'", CircleImageView.class);
    target.civSecondHead = Utils.findRequiredViewAsType(source, R.id.civSecondHead, "field 'civSecondHead'", CircleImageView.class);
    target.civThirdHead = Utils.findRequiredViewAsType(source, R.id.civThirdHead, "field 'civThirdHead'", CircleImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imageViewMore = Utils.findRequiredViewAsType(source, R.id.imageView_more, "field 'imageViewMore'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Every layout id used here must exist in the inflated view, or binding fails at once.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a later unbind sees null
    // and throws.
    HomeFragmentNew target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views, so the destroyed view hierarchy is not kept alive
    // by the fragment's fields.
    target.textViewArea = null;
    target.searchViewSearch = null;
    target.bannerView = null;
    target.civFirstHead = null;
    target.civSecondHead = null;
    target.civThirdHead = null;
    target.linearLayout = null;
    target.imageViewMore = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
