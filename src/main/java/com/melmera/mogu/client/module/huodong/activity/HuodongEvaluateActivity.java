/*
 * Shows the evaluation screen for one activity: a title row, one row per fellow participant, and a
 * final form for rating the activity and the merchant. init reads the activity id and asks the
 * presenter for the evaluation data; the answer arrives in getEvalusteSuccess, which fills a
 * shared list, registers the three row layouts on the adapter and attaches it to the RecyclerView.
 * Participant rows send friend requests and open the per-person evaluation screen, while the form
 * row either shows an earlier evaluation read-only or collects star grades and text into a bean
 * handed to the presenter. refreshEvaluate empties the list and repeats the fetch.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.widget.CustomRatingBar;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluateModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongGoodsEvaluateBean;
import com.melmera.mogu.client.module.huodong.presenter.HuodongEvaluatePresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongEvaluateView;
import com.melmera.mogu.client.nimsdk.sdk.NimFriendSDK;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:活动详情 ---- 评价
 */

public class HuodongEvaluateActivity extends BaseActivity<HuodongEvaluatePresenter> implements HuodongEvaluateView {


    @BindView(R.id.rv_evaluate_preson)
    RecyclerView rv_evaluate_preson;                    //活动参与人列表
    /**
     * Picks a row layout per item by type: a String becomes the title row, a UserList a
     * participant row, and a HuodongEvaluateModel the form row.
     */
    private RecyclerAdapter<Object> adapter;
    private String activityId;                          //活动Id
    /**
     * Mixed-type rows in display order (title, then participants, then the form); handed to the
     * adapter through setData.
     */
    private List<Object> list;
    /**
     * Set true after any add-friend request succeeds. Each row's button shows the pending toast
     * only for participants whose ids are in friendRequestIds.
     */
    private boolean isFriend = false;                   // 默认不是我的好友
    /**
     * Holds ids made with String.valueOf(userList.getId()), so every lookup must use the same
     * conversion to match.
     */
    private List<String> friendRequestIds = new ArrayList<>();

    @Override
    protected HuodongEvaluatePresenter createPresenter() {
        return new HuodongEvaluatePresenter(this);
    }


    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_evaluate;
    }


    @Override
    protected void init() {
        mToolbar.setTitle("评价");
        // The field is still null at this point and is passed as the second argument.
        activityId = mIntent.getBundleString("activityId", activityId);
        // The request goes out before adapter and list are created; both must exist by the time
        // getEvalusteSuccess runs, since it adds to list and passes it to adapter.
        mvpPresenter.findGoodsCommentInfo(activityId);
        adapter = new RecyclerAdapter<>(oThis);
        list = new ArrayList<>();
    }


    /**
     * 使用RecycleView 加载数据
     * 将三种不同的数据类型对应到相键的adapter中
     */
    private void initRecycle() {
        // Title row: matches plain String items and shows them on the line-colored background.
        adapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_detaile_title;
            }

            @Override
            public boolean itemViewType(Object object) {
                return object instanceof String;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                String title = (String) object;
                TextView tv_content = holder.getView(R.id.textView_title);
                holder.setViewBackground(R.id.rl_title, R.color.lineColor);
                Resources resources = getResources();
                tv_content.setTextColor(resources.getColor(R.color.tabColor));
                tv_content.setText(title);
            }
        });
        adapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_evaluate_preson;
            }

            @Override
            public boolean itemViewType(Object object) {
                return object instanceof HuodongEvaluateModel.UserList;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {

                final HuodongEvaluateModel.UserList userList = (HuodongEvaluateModel.UserList) object;
                ImageView iv_list_head = holder.getView(R.id.iv_list_head);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_add_friends = holder.getView(R.id.tv_add_friends);
                TextView tv_evaluate = holder.getView(R.id.tv_evaluate);

                // An empty head image URL falls back to the default avatar, so every row shows a
                // circular picture.
                if (V.isEmpty(userList.getHeadImg())) {
                    GlideImageUtils.displayToCircle(oThis, iv_list_head, R.drawable.nim_avatar_default);
                } else {
                    GlideImageUtils.displayToCircle(oThis, iv_list_head, userList.getHeadImg());
                }
                tv_name.setText(userList.getName());
                tv_add_friends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A participant whose request already succeeded only gets the waiting
                        // toast; no second request is sent.
                        if (friendRequestIds.contains(String.valueOf(userList.getId()))) {
                            ToastUtils.showShort(oThis, "已经发送请求等待通过添加！");
                        } else {
                            String id = String.valueOf(userList.getId());
                            // Sent with an empty message. The id is recorded only in onSuccess;
                            // onFailed and onException do nothing, so after a failure the id stays
                            // unrecorded and a later tap sends a new request.
                            NimFriendSDK.addFriend(id, "", new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    ToastUtils.showShort(oThis, "请求已发送");
                                    isFriend = true;
                                    friendRequestIds.add(String.valueOf(userList.getId()));
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }
                    }
                });
                // isComment 1 means this participant was already rated: the label changes, turns
                // gray and stops responding to taps; any other value leaves it tappable.
                if (userList.getIsComment() == 1) {
                    tv_evaluate.setText("已评价");
                    tv_evaluate.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    tv_evaluate.setClickable(false);
                } else {
                    tv_evaluate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The participant's id goes as a long under the key preson_id,
                            // alongside the activity id.
                            bundle.putLong("preson_id", userList.getId());
                            bundle.putString("activityId", activityId);
                            mIntent.startActivity(HuodongEvaluatePresonActivity.class, bundle);                    //评价对象;
                        }
                    });
                }
            }
        });
        adapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_evaluate_content;
            }

            @Override
            public boolean itemViewType(Object object) {
                return object instanceof HuodongEvaluateModel;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {

                final HuodongEvaluateModel huodongEvaluateModel = (HuodongEvaluateModel) object;
                final CustomRatingBar custom_rb_activity_feel = holder.getView(R.id.custom_rb_activity_feel);     //活动体验评价
                final TextView tv_activity_feel_comment = holder.getView(R.id.tv_activity_feel_comment);
                final CustomRatingBar custom_rb_merchant_service = holder.getView(R.id.custom_rb_merchant_service);         //商家服务评价
                final TextView tv_merchant_service_comment = holder.getView(R.id.tv_merchant_service_comment);
                final CustomRatingBar custom_rb_merchant_environment = holder.getView(R.id.custom_rb_merchant_environment);
                final TextView tv_merchant_environment_comment = holder.getView(R.id.tv_merchant_environment_comment);
                final EditText ed_evaluate = holder.getView(R.id.ed_evaluate);
                final TextView tv_submission_evaluste = holder.getView(R.id.tv_submission_evaluste);

                // Grades are stored at ten times the star count, so integer division turns 40 into
                // 4 stars, and 45 also into 4, since the fraction is dropped.
                if (huodongEvaluateModel.getIsComment() == 1) {                                 //区分将数据进行不同回显、当服务器返回数字1，则赋值。
                    final int feel = huodongEvaluateModel.getActivityGrade() / 10;
                    int service = huodongEvaluateModel.getSellerGoodsGrade() / 10;
                    int environment = huodongEvaluateModel.getSellerGrade() / 10;

                    custom_rb_activity_feel.setSelectedNumber(feel);
                    custom_rb_activity_feel.setIsSelectable(false);
                    tv_activity_feel_comment.setText(feel + "分");

                    custom_rb_merchant_service.setSelectedNumber(service);
                    custom_rb_merchant_service.setIsSelectable(false);
                    tv_merchant_service_comment.setText(service + "分");

                    custom_rb_merchant_environment.setSelectedNumber(environment);
                    custom_rb_merchant_environment.setIsSelectable(false);
                    tv_merchant_environment_comment.setText(environment + "分");

                    // The earlier comment is shown with a prefix and without the input background,
                    // and the submit button is hidden so the form cannot be sent again.
                    ed_evaluate.setText("您的评价：" + huodongEvaluateModel.getComment());
                    ed_evaluate.setBackground(null);
                    tv_submission_evaluste.setVisibility(View.GONE);
                } else {
                    // A fresh bean per bind collects the three grades as stars change and the
                    // remaining fields at submit time.
                    final HuodongGoodsEvaluateBean evaluateBean = new HuodongGoodsEvaluateBean();
                    custom_rb_activity_feel.setOnStarChangeListener(new CustomRatingBar.OnStarChangeListener() {
                        @Override
                        public void OnStarChanged(float selectedNumber, int position) {
                            // The label rounds while the stored grade scales by ten: 3.5 stars
                            // shows 4分 and stores 35.
                            tv_activity_feel_comment.setText((Math.round(selectedNumber)) + "分");
                            evaluateBean.setActivityGrade((int) (selectedNumber * 10));
                        }
                    });
                    custom_rb_merchant_service.setOnStarChangeListener(new CustomRatingBar.OnStarChangeListener() {
                        @Override
                        public void OnStarChanged(float selectedNumber, int position) {
                            tv_merchant_service_comment.setText((Math.round(selectedNumber)) + "分");
                            evaluateBean.setSellerGoodsGrade((int) (selectedNumber * 10));
                        }
                    });
                    custom_rb_merchant_environment.setOnStarChangeListener(new CustomRatingBar.OnStarChangeListener() {
                        @Override
                        public void OnStarChanged(float selectedNumber, int position) {
                            tv_merchant_environment_comment.setText((Math.round(selectedNumber)) + "分");
                            evaluateBean.setSellerGrade((int) (selectedNumber * 10));
                        }
                    });
                    tv_submission_evaluste.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is read at tap time, so whatever was typed last is what
                            // gets checked and sent.
                            String evaluateConten = ed_evaluate.getText().toString();
                            evaluateBean.setActivityId(activityId);
                            evaluateBean.setGoodsId(huodongEvaluateModel.getGoodsId());
                            evaluateBean.setSellerId(huodongEvaluateModel.getSellerId());
                            // The user id and nickname come from LoginManager at each tap, not
                            // from the evaluation data.
                            evaluateBean.setUserId(LoginManager.getUserInfo(oThis).getUserId());
                            evaluateBean.setUserNickName(LoginManager.getUserInfo(oThis).getNickname());
                            evaluateBean.setMoguComment("");

                            // Text shorter than ten characters, an empty box included, gets a
                            // toast and nothing is sent; the fields set above stay on the bean and
                            // are overwritten on the next tap.
                            if (evaluateConten.length() < 10) {
                                ToastUtils.showShort(oThis, "评论字数不能少于10");
                            } else {
                                evaluateBean.setGoodsComment(evaluateConten);
                                mvpPresenter.addGoodsComment(evaluateBean);
                            }
                        }
                    });
                }
            }
        });
        // Attaches the adapter with a vertical linear layout, after all three row types are
        // registered above.
        RecyclerViewController.setLinearLayout_Vertical(oThis, rv_evaluate_preson, adapter);        //添加设置方法
    }

    /**
     * 在获取到相应的评价模型,数据进行回显
     *
     * @param evaluateModel 评价页面的模型类
     */
    @Override
    public void getEvalusteSuccess(HuodongEvaluateModel evaluateModel) {
        // The order here sets the display order: the title first, the participants next, the form
        // last.
        list.add("请为每个同行的伙伴评价打分");
        list.addAll(evaluateModel.getUserList());
        list.add(evaluateModel);
        // The list reaches the adapter before initRecycle registers the row types and attaches it
        // to the RecyclerView.
        adapter.setData(list);
        initRecycle();
    }

    /**
     * 刷新界面,重新获取数据.
     */
    @Override
    public void refreshEvaluate() {
        // Clearing first keeps the reload from appending a second title, participant set and form
        // to the list.
        list.clear();
        mvpPresenter.findGoodsCommentInfo(activityId);
    }
}
