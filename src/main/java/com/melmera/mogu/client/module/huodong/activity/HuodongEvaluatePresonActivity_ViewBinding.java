/*
 * Binds HuodongEvaluatePresonActivity's annotated view fields to their views by id and clears them
 * again on unbind. The one-argument constructor searches from the activity's decor view, so the
 * content view must already be set. findRequiredViewAsType fails at once if an id is missing or
 * the view has another type, instead of leaving a field null.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.CustomRatingBar;

public class HuodongEvaluatePresonActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private HuodongEvaluatePresonActivity target;

  @UiThread
  public HuodongEvaluatePresonActivity_ViewBinding(HuodongEvaluatePresonActivity target) {
    // Delegates with the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongEvaluatePresonActivity_ViewBinding(HuodongEvaluatePresonActivity target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, so a layout mismatch points straight at the
    // field.
    target.iv_person_head = Utils.findRequiredViewAsType(source, R.id.iv_person_head, "field 'iv_person_head'", ImageView.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.grid_flash_point = Utils.findRequiredViewAsType(source, R.id.grid_flash_point, "field 'grid_flash_point'", GridView.class);
    target.grid_expect = Utils.findRequiredViewAsType(source, R.id.grid_expect, "field 'grid_expect'", GridView.class);
    target.tv_submission_evaluste_preson = Utils.findRequiredViewAsType(source, R.id.tv_submission_evaluste_preson, "field 'tv_submission_evaluste_preson'", TextView.class);
    target.custom_rb_preson = Utils.findRequiredViewAsType(source, R.id.custom_rb_preson, "field 'custom_rb_preson'", CustomRatingBar.class);
    target.tv_fraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tv_fraction'", TextView.class);
    target.ll_tag_character = Utils.findRequiredViewAsType(source, R.id.ll_tag_character, "field 'll_tag_character'", LinearLayout.class);
    target.tv_tag_character_one = Utils.findRequiredViewAsType(source, R.id.tv_tag_character_one, "field 'tv_tag_character_one'", TextView.class);
    target.tv_tag_character_two = Utils.findRequiredViewAsType(source, R.id.tv_tag_character_two, "field 'tv_tag_character_two'", TextView.class);
    target.tv_tag_character_three = Utils.findRequiredViewAsType(source, R.id.tv_tag_character_three, "field 'tv_tag_character_three'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongEvaluatePresonActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds its old view tree.
    target.iv_person_head = null;
    target.tv_person_name = null;
    target.tv_follow = null;
    target.grid_flash_point = null;
    target.grid_expect = null;
    target.tv_submission_evaluste_preson = null;
    target.custom_rb_preson = null;
    target.tv_fraction = null;
    target.ll_tag_character = null;
    target.tv_tag_character_one = null;
    target.tv_tag_character_two = null;
    target.tv_tag_character_three = null;
  }
}
