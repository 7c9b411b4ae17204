/*
 * Lets the signed-in user rate a member of an activity. init reads the member and activity ids
 * from the intent and asks the presenter for the member's profile. getEvaluatePresonInfo then
 * fills in the avatar, name, trait tags and follow state, and builds the two tag grids. Selections
 * from both grids are merged into one shared tag list, and the star bar sets the grade. The submit
 * click fills presonBean and hands it to the presenter. The follow button sends a request chosen
 * from isconcern, and Concern flips isconcern together with the button's look.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.adapter.EvaluatePresonExpectTagAdapter;
import com.melmera.mogu.client.module.huodong.adapter.EvaluatePresonTagAdapter;
import com.melmera.mogu.client.widget.CustomRatingBar;
import com.melmera.mogu.client.module.huodong.entity.EvaluatePresonBean;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluatePresonModel;
import com.melmera.mogu.client.module.huodong.entity.TagList;
import com.melmera.mogu.client.module.huodong.presenter.HuodongEvaluatePresonPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongEvaluatePresonView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：评价成员
 */

public class HuodongEvaluatePresonActivity extends BaseActivity<HuodongEvaluatePresonPresenter> implements HuodongEvaluatePresonView, View.OnClickListener {

    @BindView(R.id.iv_person_head)
    ImageView iv_person_head;

    @BindView(R.id.tv_person_name)
    TextView tv_person_name;

    @BindView(R.id.tv_follow)
    TextView tv_follow;

    @BindView(R.id.grid_flash_point)
    GridView grid_flash_point;

    @BindView(R.id.grid_expect)
    GridView grid_expect;

    @BindView(R.id.tv_submission_evaluste_preson)
    TextView tv_submission_evaluste_preson;

    @BindView(R.id.custom_rb_preson)
    CustomRatingBar custom_rb_preson;

    @BindView(R.id.tv_fraction)
    TextView tv_fraction;

    @BindView(R.id.ll_tag_character)
    LinearLayout ll_tag_character;

    @BindView(R.id.tv_tag_character_one)
    TextView tv_tag_character_one;

    @BindView(R.id.tv_tag_character_two)
    TextView tv_tag_character_two;

    @BindView(R.id.tv_tag_character_three)
    TextView tv_tag_character_three;


    /**
     * Member being rated; read in init and used for the profile lookup, the follow request and as
     * the rated user id on submit.
     */
    private long preson_id;
    private String activityId;
    /**
     * Mirrors the follow state shown on tv_follow: set from the profile, flipped by Concern, and
     * read on click to choose the request code.
     */
    private boolean isconcern;
    private List<HuodongEvaluatePresonModel.ExpectTagList> expectTagLists;
    private EvaluatePresonExpectTagAdapter expectTagAdapter;
    private EvaluatePresonTagAdapter tagAdapter;
    /**
     * Combined selection sent with the evaluation, holding expect tags first and then flash-point
     * tags; it is only cleared and refilled, never reassigned.
     */
    private List<TagList> tagLists;
    private long userId;
    private EvaluatePresonBean presonBean;
    /**
     * Star count from the rating bar; it stays 0 if the user never touches the bar, and 0 is then
     * what gets submitted.
     */
    private int userGrade;
    /**
     * Latest selection from each grid, kept apart so that one adapter's callback can replace its
     * own part without losing the other grid's.
     */
    private List<TagList> expectSelectedTags = new ArrayList<>();
    private List<TagList> flashSelectedTags = new ArrayList<>();

    @Override
    protected HuodongEvaluatePresonPresenter createPresenter() {
        return new HuodongEvaluatePresonPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_evaluate_person;
    }

    @Override
    protected void init() {
        // The fallback passed is the field's current value, which is still 0 for a long field at
        // this point.
        preson_id = mIntent.getBundleLong("preson_id", preson_id); //成员id
        activityId = mIntent.getBundleString("activityId", activityId); //活动id

        userId = LoginManager.getUserInfo(oThis).getUserId();

        expectTagLists = new ArrayList<>();
        tagLists = new ArrayList<>();
        presonBean = new EvaluatePresonBean();

        mvpPresenter.findUserInfo(preson_id);

        custom_rb_preson.setOnStarChangeListener((selectedNumber, position) -> {
            // If the bar reports a fractional value, the cast drops the fraction, so 3.5 is stored
            // and shown as 3.
            userGrade = (int) selectedNumber;
            tv_fraction.setText(userGrade + "分");
        });

        tv_submission_evaluste_preson.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
    }

    @Override
    public void getEvaluatePresonInfo(HuodongEvaluatePresonModel evaluatePresonModel) {

        //设置用户资料
        if (V.isEmpty(evaluatePresonModel.getHeadImg())) {
            // An empty image value falls back to the default avatar drawable; both cases are drawn
            // as a circle.
            GlideImageUtils.displayToCircle(oThis, iv_person_head, R.drawable.nim_avatar_default);
        } else {
            GlideImageUtils.displayToCircle(oThis, iv_person_head, evaluatePresonModel.getHeadImg());
        }
        tv_person_name.setText(evaluatePresonModel.getName());

        //显示特质标签
        if (V.isEmpty(evaluatePresonModel.getTraitTag())) {
            // With no trait tags the whole row is hidden.
            ll_tag_character.setVisibility(View.GONE);
        } else if (evaluatePresonModel.getTraitTag().size() >= 3) {
            // Only three trait slots exist: with five tags, tags 0 to 2 are shown and the rest are
            // dropped.
            tv_tag_character_one.setText(evaluatePresonModel.getTraitTag().get(0).getTagName());
            tv_tag_character_two.setText(evaluatePresonModel.getTraitTag().get(1).getTagName());
            tv_tag_character_three.setText(evaluatePresonModel.getTraitTag().get(2).getTagName());
        } else if (evaluatePresonModel.getTraitTag().size() == 2) {
            tv_tag_character_three.setVisibility(View.GONE);
            tv_tag_character_one.setText(evaluatePresonModel.getTraitTag().get(0).getTagName());
            tv_tag_character_two.setText(evaluatePresonModel.getTraitTag().get(1).getTagName());
        } else {
            // Reached only with exactly one tag, since the empty case was handled first; slots two
            // and three are hidden.
            tv_tag_character_three.setVisibility(View.GONE);
            tv_tag_character_two.setVisibility(View.GONE);
            tv_tag_character_one.setText(evaluatePresonModel.getTraitTag().get(0).getTagName());
        }

        // The flag is stored from the server's state so that later clicks and Concern start from
        // it.
        isconcern = evaluatePresonModel.isAttention();
        if (evaluatePresonModel.isAttention()) {
            tv_follow.setText("已关注");
            tv_follow.setBackgroundResource(R.drawable.roundangle_solid_pink_5);
        } else {
            tv_follow.setText("未关注");
            tv_follow.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
        }

        //设置表现期待标签
        expectTagAdapter = new EvaluatePresonExpectTagAdapter(oThis, evaluatePresonModel, grid_expect, new EvaluatePresonExpectTagAdapter.OnSelectedListener() {
            @Override
            public void onselectClick(List<HuodongEvaluatePresonModel.ExpectTagList> SelectedItem) {
                // Each callback carries the adapter's full current selection, so the old copy is
                // cleared rather than appended to; each expect item becomes a TagList built from
                // its id and name.
                expectSelectedTags.clear();
                for (HuodongEvaluatePresonModel.ExpectTagList expectTagList : SelectedItem) {
                    expectSelectedTags.add(new TagList(expectTagList.getId(), expectTagList.getName()));
                }
                rebuildTagLists();
            }
        });

        //设置闪光点标签
        tagAdapter = new EvaluatePresonTagAdapter(oThis, evaluatePresonModel.getTagList(), grid_flash_point, new EvaluatePresonTagAdapter.OnSelectedListener() {
            @Override
            public void onselectClick(List<TagList> SelectedItem) {
                // The same replace-not-append rule applies to flash-point tags, which already
                // arrive as TagList.
                flashSelectedTags.clear();
                for (TagList tag : SelectedItem) {
                    flashSelectedTags.add(tag);
                }
                rebuildTagLists();
            }
        });

        // tagLists is only mutated, never reassigned, so the object passed here keeps receiving
        // selections made after this call.
        presonBean.setTagList(tagLists);
    }

    /**
     * Merges both selections with expect tags first; for example, expect {A} and flash {B, C} give
     * [A, B, C].
     */
    private void rebuildTagLists() {
        tagLists.clear();
        tagLists.addAll(expectSelectedTags);
        tagLists.addAll(flashSelectedTags);
    }

    @Override
    public void Concern() {
        // Toggles the flag and the button look together; onClick relies on the flag to pick the
        // next request code, so the two must stay in step.
        if (isconcern) {
            isconcern = false;
            tv_follow.setText("未关注");
            tv_follow.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
        } else {
            isconcern = true;
            tv_follow.setText("已关注");
            tv_follow.setBackgroundResource(R.drawable.roundangle_solid_pink_5);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_follow:
                // Sends 2 while the member is shown as followed and 1 otherwise.
                if (isconcern) {
                    mvpPresenter.concern(preson_id, 2);
                } else {
                    mvpPresenter.concern(preson_id, 1);
                }
                break;

            case R.id.tv_submission_evaluste_preson:
                // Amount is always sent as 0; grade and tags hold whatever was chosen up to this
                // click.
                presonBean.setAmount(0);
                presonBean.setByUserId(preson_id);
                presonBean.setId(activityId);
                // The user id is read again from LoginManager here rather than taken from the
                // userId field.
                presonBean.setUserId(LoginManager.getUserInfo(oThis).getUserId());
                presonBean.setUserGrade(userGrade);

                mvpPresenter.addUserComment(presonBean);
                break;
        }
    }
}
