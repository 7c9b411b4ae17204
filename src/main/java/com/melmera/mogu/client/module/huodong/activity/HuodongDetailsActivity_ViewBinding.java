/*
 * Connects the details screen's view fields to the views in its layout, and later disconnects
 * them. Construction looks up each layout id under a root view, checks the found view against the
 * expected class, and assigns it to the matching field of the activity, so those fields can be
 * used only after construction. unbind releases every bound field in one pass and drops the
 * binding's own reference to the activity, after which the same instance cannot be unbound again.
 * The activity's layout must be in place before construction, because every lookup here is
 * required.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * One instance covers a single bind and unbind cycle, because unbind refuses to run a second time.
 */
public class HuodongDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is the marker that the bindings
   * were already released.
   */
  private HuodongDetailsActivity target;

  /**
   * Convenience form that uses the window's decor view as the lookup root, so it finds any view in
   * the activity's window, toolbar ids included, as long as the content view has already been set.
   */
  @UiThread
  public HuodongDetailsActivity_ViewBinding(HuodongDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongDetailsActivity_ViewBinding(HuodongDetailsActivity target, View source) {
    // Stored before the lookups so that unbind later has the same activity whose fields it must
    // clear.
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not of the given class, so a layout edit that removes or
    // retypes one of these views fails here at bind time rather than at first use.
    target.toolbar_huodong_return = Utils.findRequiredViewAsType(source, R.id.toolbar_huodong_return, "field 'toolbar_huodong_return'", ImageView.class);
    target.toolbar_label = Utils.findRequiredViewAsType(source, R.id.toolbar_label, "field 'toolbar_label'", TextView.class);
    target.toolbar_share = Utils.findRequiredViewAsType(source, R.id.toolbar_share, "field 'toolbar_share'", ImageView.class);
    target.toolbar_collection = Utils.findRequiredViewAsType(source, R.id.toolbar_collection, "field 'toolbar_collection'", ImageView.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", Gallery.class);
    target.imageSwitcher = Utils.findRequiredViewAsType(source, R.id.imageswitcher, "field 'imageSwitcher'", ImageSwitcher.class);
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", RatingBar.class);
    target.btn_sign_in_activities = Utils.findRequiredViewAsType(source, R.id.btn_sign_in_activities, "field 'btn_sign_in_activities'", Button.class);
    target.btn_state_activitties = Utils.findRequiredViewAsType(source, R.id.btn_state_activitties, "field 'btn_state_activitties'", Button.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_per_capita = Utils.findRequiredViewAsType(source, R.id.tv_per_capita, "field 'tv_per_capita'", TextView.class);
    target.tv_payment_mode = Utils.findRequiredViewAsType(source, R.id.tv_payment_mode, "field 'tv_payment_mode'", TextView.class);
    target.tv_royalty = Utils.findRequiredViewAsType(source, R.id.tv_royalty, "field 'tv_royalty'", TextView.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.rl_progressBar_part = Utils.findRequiredViewAsType(source, R.id.rl_progressBar_part, "field 'rl_progressBar_part'", RelativeLayout.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_my_part = Utils.findRequiredViewAsType(source, R.id.tv_my_part, "field 'tv_my_part'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_other_part = Utils.findRequiredViewAsType(source, R.id.tv_other_part, "field 'tv_other_part'", TextView.class);
    target.ll_originator_sign_in = Utils.findRequiredViewAsType(source, R.id.ll_originator_sign_in, "field 'll_originator_sign_in'", LinearLayout.class);
    // Only the tab layout and the pager themselves are bound; this class does not link them to
    // each other.
    target.tabLayout_sign_in = Utils.findRequiredViewAsType(source, R.id.tabLayout_sign_in, "field 'tabLayout_sign_in'", TabLayout.class);
    target.viewPager_sign_in = Utils.findRequiredViewAsType(source, R.id.viewPager_sign_in, "field 'viewPager_sign_in'", ViewPager.class);
    target.rl_participant_payment = Utils.findRequiredViewAsType(source, R.id.rl_participant_payment, "field 'rl_participant_payment'", RelativeLayout.class);
    target.tv_participant_tips = Utils.findRequiredViewAsType(source, R.id.tv_participant_tips, "field 'tv_participant_tips'", TextView.class);
    target.ll_nearby_activity = Utils.findRequiredViewAsType(source, R.id.ll_nearby_activity, "field 'll_nearby_activity'", LinearLayout.class);
    target.lv_nearby_activity = Utils.findRequiredViewAsType(source, R.id.lv_nearby_activity, "field 'lv_nearby_activity'", ListView.class);
    // gv_head is bound as a RecyclerView, so the layout view with this id must be a RecyclerView
    // or a subclass of it.
    target.gv_head = Utils.findRequiredViewAsType(source, R.id.gv_head, "field 'gv_head'", RecyclerView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_person_more = Utils.findRequiredViewAsType(source, R.id.iv_person_more, "field 'iv_person_more'", ImageView.class);
    target.fl_bell = Utils.findRequiredViewAsType(source, R.id.fl_bell, "field 'fl_bell'", FrameLayout.class);
    target.iv_bell = Utils.findRequiredViewAsType(source, R.id.iv_bell, "field 'iv_bell'", ImageView.class);
    // Looked up without a type check, so the field is a plain View and the layout may use any view
    // class for this id.
    target.v_bell_red_point = Utils.findRequiredView(source, R.id.v_bell_red_point, "field 'v_bell_red_point'");
    target.rl_applyjoin = Utils.findRequiredViewAsType(source, R.id.rl_applyjoin, "field 'rl_applyjoin'", RelativeLayout.class);
    target.tv_people_number = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tv_people_number'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.iv_huodong_pattern = Utils.findRequiredViewAsType(source, R.id.iv_huodong_pattern, "field 'iv_huodong_pattern'", ImageView.class);
    target.iv_telephone = Utils.findRequiredViewAsType(source, R.id.iv_telephone, "field 'iv_telephone'", ImageView.class);
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
  }

  /**
   * Releases the bound views so the activity stops holding them; a second call throws instead of
   * silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the binding's own reference can be cleared before the per-field
    // nulling starts.
    HuodongDetailsActivity target = this.target;
    // Guards against double release: after the first unbind the stored target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound; any field added to the constructor also
    // needs a matching line here, or the activity keeps referencing that view after unbind.
    target.toolbar_huodong_return = null;
    target.toolbar_label = null;
    target.toolbar_share = null;
    target.toolbar_collection = null;
    target.gallery = null;
    target.imageSwitcher = null;
    target.rb_score = null;
    target.btn_sign_in_activities = null;
    target.btn_state_activitties = null;
    target.tv_shop_name = null;
    target.tv_address = null;
    target.tv_telephone = null;
    target.tv_time = null;
    target.tv_per_capita = null;
    target.tv_payment_mode = null;
    target.tv_royalty = null;
    target.tv_fraction = null;
    target.rl_progressBar_part = null;
    target.iv_heard = null;
    target.tv_my_part = null;
    target.progressBar = null;
    target.tv_other_part = null;
    target.ll_originator_sign_in = null;
    target.tabLayout_sign_in = null;
    target.viewPager_sign_in = null;
    target.rl_participant_payment = null;
    target.tv_participant_tips = null;
    target.ll_nearby_activity = null;
    target.lv_nearby_activity = null;
    target.gv_head = null;
    target.iv_add = null;
    target.iv_person_more = null;
    target.fl_bell = null;
    target.iv_bell = null;
    target.v_bell_red_point = null;
    target.rl_applyjoin = null;
    target.tv_people_number = null;
    target.ll_more = null;
    target.iv_huodong_pattern = null;
    target.iv_telephone = null;
    target.iv_address = null;
  }
}
