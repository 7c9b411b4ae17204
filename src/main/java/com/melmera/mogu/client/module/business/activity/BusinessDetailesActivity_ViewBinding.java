/*
 * Binds each annotated view field of BusinessDetailesActivity to the view with the matching id,
 * and clears them again on unbind. The constructor looks up every view from a root view and
 * assigns it straight into the activity's package-visible fields. unbind drops the activity
 * reference and nulls the same fields. The two steps must run in that order and unbind only once.
 */
package com.melmera.mogu.client.module.business.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class BusinessDetailesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it becomes null after unbind, which marks the binding as cleared.
   */
  private BusinessDetailesActivity target;

  @UiThread
  public BusinessDetailesActivity_ViewBinding(BusinessDetailesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailesActivity_ViewBinding(BusinessDetailesActivity target, View source) {
    this.target = target;

    target.imageswitcher_business = Utils.findRequiredViewAsType(source, R.id.imageswitcher_business, "field 'imageswitcher_business'", ImageSwitcher.class);
    target.gallery_business = Utils.findRequiredViewAsType(source, R.id.gallery_business, "field 'gallery_business'", Gallery.class);
    target.abar_business = Utils.findRequiredViewAsType(source, R.id.abar_business, "field 'abar_business'", AppBarLayout.class);
    target.tv_business_detaile_name = Utils.findRequiredViewAsType(source, R.id.tv_business_detaile_name, "field 'tv_business_detaile_name'", TextView.class);
    target.tv_business_detaile_address = Utils.findRequiredViewAsType(source, R.id.tv_business_detaile_address, "field 'tv_business_detaile_address'", TextView.class);
    target.tv_business_detaile_phone = Utils.findRequiredViewAsType(source, R.id.tv_business_detaile_phone, "field 'tv_business_detaile_phone'", TextView.class);
    target.tv_business_detaile_time = Utils.findRequiredViewAsType(source, R.id.tv_business_detaile_time, "field 'tv_business_detaile_time'", TextView.class);
    target.tv_business_details_launch = Utils.findRequiredViewAsType(source, R.id.tv_business_details_launch, "field 'tv_business_details_launch'", TextView.class);
    target.rb_business_detaile = Utils.findRequiredViewAsType(source, R.id.rb_business_detaile, "field 'rb_business_detaile'", RatingBar.class);
    target.tv_business_detaile_score = Utils.findRequiredViewAsType(source, R.id.tv_business_detaile_score, "field 'tv_business_detaile_score'", TextView.class);
    target.tv_per_capita_num = Utils.findRequiredViewAsType(source, R.id.tv_per_capita_num, "field 'tv_per_capita_num'", TextView.class);
    target.rl_user_comment = Utils.findRequiredViewAsType(source, R.id.rl_user_comment, "field 'rl_user_comment'", RelativeLayout.class);
    // The two indicator lines are fetched without a cast because their fields are plain View.
    target.v_user_comment = Utils.findRequiredView(source, R.id.v_user_comment, "field 'v_user_comment'");
    target.rl_business_information = Utils.findRequiredViewAsType(source, R.id.rl_business_information, "field 'rl_business_information'", RelativeLayout.class);
    target.v_business_information = Utils.findRequiredView(source, R.id.v_business_information, "field 'v_business_information'");
    target.tv_business_title_information = Utils.findRequiredViewAsType(source, R.id.tv_business_title_information, "field 'tv_business_title_information'", TextView.class);
    target.tv_user_comment_title = Utils.findRequiredViewAsType(source, R.id.tv_user_comment_title, "field 'tv_user_comment_title'", TextView.class);
    target.tv_business_see = Utils.findRequiredViewAsType(source, R.id.tv_business_see, "field 'tv_business_see'", TextView.class);
    target.rv_user_comment = Utils.findRequiredViewAsType(source, R.id.rv_user_comment, "field 'rv_user_comment'", RecyclerView.class);
    target.rl_business_place = Utils.findRequiredViewAsType(source, R.id.rl_business_place, "field 'rl_business_place'", RelativeLayout.class);
    target.tv_business_area = Utils.findRequiredViewAsType(source, R.id.tv_business_area, "field 'tv_business_area'", TextView.class);
    target.tv_business_address = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tv_business_address'", TextView.class);
    target.tv_business_hours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tv_business_hours'", TextView.class);
    target.rv_business_service = Utils.findRequiredViewAsType(source, R.id.rv_business_service, "field 'rv_business_service'", RecyclerView.class);
    target.rv_business_nearby = Utils.findRequiredViewAsType(source, R.id.rv_business_nearby, "field 'rv_business_nearby'", RecyclerView.class);
    target.nsv_business = Utils.findRequiredViewAsType(source, R.id.nsv_business, "field 'nsv_business'", NestedScrollView.class);
    target.iv_business_address = Utils.findRequiredViewAsType(source, R.id.iv_business_address, "field 'iv_business_address'", ImageView.class);
    target.iv_business_telephone = Utils.findRequiredViewAsType(source, R.id.iv_business_telephone, "field 'iv_business_telephone'", ImageView.class);
    target.tv_nearby_business = Utils.findRequiredViewAsType(source, R.id.tv_nearby_business, "field 'tv_nearby_business'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so a later call takes the already-cleared
    // branch.
    this.target = null;

    // Nulls each field set in the constructor so the activity no longer holds its views after
    // unbinding.
    target.imageswitcher_business = null;
    target.gallery_business = null;
    target.abar_business = null;
    target.tv_business_detaile_name = null;
    target.tv_business_detaile_address = null;
    target.tv_business_detaile_phone = null;
    target.tv_business_detaile_time = null;
    target.tv_business_details_launch = null;
    target.rb_business_detaile = null;
    target.tv_business_detaile_score = null;
    target.tv_per_capita_num = null;
    target.rl_user_comment = null;
    target.v_user_comment = null;
    target.rl_business_information = null;
    target.v_business_information = null;
    target.tv_business_title_information = null;
    target.tv_user_comment_title = null;
    target.tv_business_see = null;
    target.rv_user_comment = null;
    target.rl_business_place = null;
    target.tv_business_area = null;
    target.tv_business_address = null;
    target.tv_business_hours = null;
    target.rv_business_service = null;
    target.rv_business_nearby = null;
    target.nsv_business = null;
    target.iv_business_address = null;
    target.iv_business_telephone = null;
    target.tv_nearby_business = null;
  }
}
