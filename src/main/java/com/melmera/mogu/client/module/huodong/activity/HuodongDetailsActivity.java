/*
 * Shows the details of one activity and runs every action a participant or the initiator can take
 * on it. init reads activityId from the launching Intent and asks the presenter for the details.
 * The presenter answers through the HuodongDetailesView callbacks: setDetailesData stores the
 * model, fills the fields and asks for the nearby list, the banner or picture data and, for an
 * initiator, the apply list. The two bottom buttons carry their command in their text:
 * showBottonText picks the labels from the activity and user status codes, and onClick passes the
 * label to btnClick, which calls the presenter or opens another screen. Scan results (request
 * 1000) and the apply-list screen (request 1001) come back through onActivityResult, and several
 * callbacks reload the details with findActivityInfo and mark 1.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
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
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lornenex.library.adapter.pager.adapter.TabLayoutToFragmentPagerAdapter;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.MapHelper;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.FootprintManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.FootprintEntity;
import com.melmera.mogu.client.entity.NearbyEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailesGalleryAdapter;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailesGalleryGameAdapter;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailesIamgeSwitcherFactory;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailesSelectedAdapter;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailesSelectedGameAdapter;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailsAdapter;
import com.melmera.mogu.client.module.huodong.adapter.HuodongItemHeadAdapter;
import com.melmera.mogu.client.module.huodong.algorithm.BondAlgorithm;
import com.melmera.mogu.client.module.huodong.dialog.HuodongDetailesDialog;
import com.melmera.mogu.client.module.huodong.dialog.HuodongDetailesMapDialog;
import com.melmera.mogu.client.module.huodong.dialog.HuodongShareDialog;
import com.melmera.mogu.client.module.huodong.entity.GoodsImgUrlList;
import com.melmera.mogu.client.module.huodong.entity.HuodongApplyJoinModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetaileBannerModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongFineModel;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.entity.QRCodeBean;
import com.melmera.mogu.client.module.huodong.entity.WxAppJsonModel;
import com.melmera.mogu.client.module.huodong.fragment.HuodongDetailsCheckFragment;
import com.melmera.mogu.client.module.huodong.fragment.HuodongDetailsSingInFragment;
import com.melmera.mogu.client.module.huodong.presenter.HuodongDetailesPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongDetailesView;
import com.melmera.mogu.client.module.main_nearby.entity.NearbyRequestBean;
import com.melmera.mogu.client.module.report.activity.ReportActivity;
import com.melmera.mogu.client.wxapi.WeChatLaunchBuilder;
import com.melmera.mogu.client.wxapi.WeChatShareBuilder;
import com.melmera.mogu.client.wxapi.WeChatUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 活动详情
 */
public class HuodongDetailsActivity extends BaseActivity<HuodongDetailesPresenter> implements HuodongDetailesView, View.OnClickListener {

    //toolbar左侧
    @BindView(R.id.toolbar_huodong_return)
    ImageView toolbar_huodong_return;
    //toolbar分享
    @BindView(R.id.toolbar_share)
    ImageView toolbar_share;
    //toolbar右侧
    @BindView(R.id.toolbar_collection)
    ImageView toolbar_collection;
    //中间名字
    @BindView(R.id.toolbar_label)
    TextView toolbar_label;
    //导航-->TabLayout
    @BindView(R.id.tabLayout_sign_in)
    TabLayout tabLayout_sign_in;
    //导航-->fragment
    @BindView(R.id.viewPager_sign_in)
    ViewPager viewPager_sign_in;
    //活动状态  活动名
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    //联系电话  商家电话
    @BindView(R.id.tv_telephone)
    TextView tv_telephone;
    //去导航
    @BindView(R.id.iv_address)
    ImageView iv_address;
    //商家地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //活动时间
    @BindView(R.id.tv_time)
    TextView tv_time;
    //抽成提成
    @BindView(R.id.tv_royalty)
    TextView tv_royalty;
    //支付方式
    @BindView(R.id.tv_payment_mode)
    TextView tv_payment_mode;
    //人均
    @BindView(R.id.tv_per_capita)
    TextView tv_per_capita;
    //评分
    @BindView(R.id.tv_fraction)
    TextView tv_fraction;
    //发起人头像
    @BindView(R.id.iv_heard)
    ImageView iv_heard;
    //参与人数
    @BindView(R.id.tv_people_number)
    TextView tv_people_number;
    //新增
    @BindView(R.id.iv_add)
    ImageView iv_add;
    /**
     * Shown in place of iv_add when more than three participants are listed; userListShow switches
     * between the two.
     */
    @BindView(R.id.iv_person_more)
    ImageView iv_person_more;
    /**
     * Row with the add and more icons; made visible only for users whose userStatus is 0 to 3.
     */
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    /**
     * Holds either the goods pictures or the banner games, depending on the activity status; each
     * selection change updates imageSwitcher through the selected adapters.
     */
    @BindView(R.id.gallery)
    Gallery gallery;
    @BindView(R.id.imageswitcher)
    ImageSwitcher imageSwitcher;
    //商家评分
    @BindView(R.id.rb_score)
    RatingBar rb_score;
    //底部按钮left
    @BindView(R.id.btn_state_activitties)
    Button btn_state_activitties;
    //底部按钮right
    @BindView(R.id.btn_sign_in_activities)
    Button btn_sign_in_activities;
    /**
     * Nearby section; setDataList hides it when the nearby list comes back empty.
     */
    @BindView(R.id.ll_nearby_activity)
    LinearLayout ll_nearby_activity;
    @BindView(R.id.lv_nearby_activity)
    ListView lv_nearby_activity;
    /**
     * Container for the sign-in and payment tabs; showStatusLayout shows it only for activity
     * statuses 3, 7, 9 and 10.
     */
    @BindView(R.id.ll_originator_sign_in)
    LinearLayout ll_originator_sign_in;
    @BindView(R.id.iv_bell)
    ImageView iv_bell;
    /**
     * Bell frame, shown only when the current user is the initiator; its click opens the apply
     * list.
     */
    @BindView(R.id.fl_bell)
    FrameLayout fl_bell;
    /**
     * Red dot over the bell; setCurrentList shows it when the apply list has at least one entry
     * and hides it when the list is empty.
     */
    @BindView(R.id.v_bell_red_point)
    View v_bell_red_point;
    @BindView(R.id.iv_telephone)
    ImageView iv_telephone;
    @BindView(R.id.iv_huodong_pattern)
    ImageView iv_huodong_pattern;
    @BindView(R.id.gv_head)
    RecyclerView gv_head;
    /**
     * Tip row, kept visible only when userStatus is 2 and showTips finds a message for the
     * activity status.
     */
    @BindView(R.id.rl_participant_payment)
    RelativeLayout rl_participant_payment;
    @BindView(R.id.tv_participant_tips)
    TextView tv_participant_tips;
    @BindView(R.id.rl_applyjoin)
    RelativeLayout rl_applyjoin;
    /**
     * Split-share bar; only activity type 5 shows it, with the initiator's share on the left.
     */
    @BindView(R.id.rl_progressBar_part)
    RelativeLayout rl_progressBar_part;
    @BindView(R.id.tv_my_part)
    TextView tv_my_part;
    @BindView(R.id.tv_other_part)
    TextView tv_other_part;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Built the first time the tab pager needs an adapter; for initiators later refreshes reuse it
     * and only pass new data to the fragments.
     */
    private TabLayoutToFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Taken as a String extra from the Intent; every presenter call that needs the id as text uses
     * this field, while others use the long id from detailesModel.
     */
    private String activityId;
    /**
     * Tab titles in the same order as fragmentList: index 0 is the sign-in tab, index 1 the
     * payment tab.
     */
    private ArrayList<String> titleDatas;
    private HuodongDetailsAdapter adapter;
    /**
     * Null until the first setDetailesData call; the bell and apply-row clicks check it, and it is
     * replaced by each reload.
     */
    private HuodongDetailesModel detailesModel;
    private HuodongDetailesIamgeSwitcherFactory factory;
    private HuodongDetailesDialog detailesDialog;
    /**
     * Starts false; only the collect click in onClick changes it, flipping the icon before the add
     * or delete request is sent.
     */
    private boolean isCollection = false;
    private UserInfoEntity userInfo;
    /**
     * Set together with shareDialog on first use, so both are non-null after the first
     * showShareDialog call.
     */
    private FragmentManager shareFragmentManager;
    private HuodongShareDialog shareDialog = null;
    private HuodongDetailesMapDialog mapDialog = null;
    private FragmentManager mapFragmentManager;
    /**
     * Filled only while empty, so repeated refreshes do not add the same fragments twice.
     */
    private ArrayList<Fragment> fragmentList;
    private HuodongDetailsCheckFragment checkFragment;
    private HuodongDetailsSingInFragment singInFragment;
    private HuodongDetailesGalleryAdapter galleryAdapter;
    private HuodongDetailesGalleryGameAdapter gameAdapter;
    /**
     * Copy of the model's userStatus, used by the bell and apply-row clicks; values 0 to 3 let the
     * user open the apply list.
     */
    private int userStatus;
    //保存当前是退出还是解散
    private String m_quit_dissolution;

    @Override
    protected int initLayoutID() {
        // The @BindView ids of the fields above are expected in this layout.
        return R.layout.activity_huodong_originator_details;
    }

    @Override
    protected HuodongDetailesPresenter createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // callback methods further down.
        return new HuodongDetailesPresenter(this);
    }

    /**
     * Sets up the toolbar, image switcher, dialog, tab titles and click listeners, and only then
     * requests the details with mark 0, so every view is ready before the data arrives.
     */
    @Override
    protected void init() {
        mToolbar.setTitle(false);
        toolbar_label.setText("活动详情");
        // Read before the log line below, which calls getUserId on it.
        userInfo = LoginManager.getUserInfo(oThis);
        factory = new HuodongDetailesIamgeSwitcherFactory(oThis);
        // The factory makes the child views the switcher swaps between; the fade animations below
        // play on each swap.
        imageSwitcher.setFactory(factory);
        imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        detailesDialog = new HuodongDetailesDialog(oThis);
        titleDatas = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // The order of these titles must match the fragment order in showStatusLayout: sign-in
        // first, payment second.
        titleDatas.add("签到");
        titleDatas.add("买单");
        activityId = getIntent().getStringExtra("activityId");
        Log.e("detaile*******", "活动id:" + activityId);
        Log.e("detaile*******", "当前登录人id:" + userInfo.getUserId());
        toolbar_huodong_return.setOnClickListener(this);
        toolbar_share.setOnClickListener(this);
        toolbar_collection.setOnClickListener(this);
        btn_sign_in_activities.setOnClickListener(this);
        btn_state_activitties.setOnClickListener(this);
        rl_applyjoin.setOnClickListener(this);
        iv_bell.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_huodong_pattern.setOnClickListener(this);
        iv_telephone.setOnClickListener(this);
        iv_address.setOnClickListener(this);
        // Mark 0 marks the first load; setDetailesData writes a browsing record only for this
        // mark, while reloads pass 1.
        mvpPresenter.findActivityInfo(activityId, 0);
    }

    /**
     * Routes every registered click; views without a case fall to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both bottom buttons act on their current label text, so a label set in
            // showBottonText is also the command key that btnClick matches; changing a label
            // without changing btnClick leaves that button with no action.
            case R.id.btn_sign_in_activities:
                String btn_sign_in_type = btn_sign_in_activities.getText().toString();
                btnClick(btn_sign_in_type);
                break;
            case R.id.btn_state_activitties:
                String btn_state_type = btn_state_activitties.getText().toString();
                btnClick(btn_state_type);
                break;
            case R.id.iv_add:
                // Opens the invitation list with no extras.
                mIntent.startActivity(HuodongInvitationListActivity.class);
                break;
            case R.id.iv_address:
                showChooseMapDialog();
                break;
            case R.id.iv_bell:
                // Only a loaded model and a userStatus of 0 to 3 open the apply list; request code
                // 1001 makes onActivityResult reload the details on return.
                if (detailesModel != null && (userStatus == 0 || userStatus == 1 || userStatus == 2 || userStatus == 3)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isInitiator", detailesModel.getIsInitiator());
                    bundle.putLong("activityId", detailesModel.getActivityId());
                    bundle.putInt("participant", detailesModel.getParticipant());
                    bundle.putInt("activityType", detailesModel.getActivityType());
                    bundle.putInt("isParticipatePay", detailesModel.getIsParticipatePay());
                    mIntent.startActivityForResult(HuodongApplyJoinListActivity.class, bundle, 1001);
                }
                break;
            case R.id.iv_huodong_pattern:
                detailesDialog.showPatternDialog();
                break;
            case R.id.iv_telephone:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is read back from the phone text view, which setDetailesData fills
                // from getContactNumber.
                Uri data = Uri.parse("tel:" + tv_telephone.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.rl_applyjoin:
                // Same guard and extras as the bell click, so the row and the bell open the same
                // list.
                if (detailesModel != null && (userStatus == 0 || userStatus == 1 || userStatus == 2 || userStatus == 3)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isInitiator", detailesModel.getIsInitiator());
                    bundle.putLong("activityId", detailesModel.getActivityId());
                    bundle.putInt("participant", detailesModel.getParticipant());
                    bundle.putInt("activityType", detailesModel.getActivityType());
                    bundle.putInt("isParticipatePay", detailesModel.getIsParticipatePay());
                    mIntent.startActivityForResult(HuodongApplyJoinListActivity.class, bundle, 1001);
                }
                break;
            case R.id.toolbar_collection:
                // The icon and flag change at once, before the presenter reports back; the request
                // sent follows the new state.
                if (isCollection) {
                    toolbar_collection.setImageResource(R.mipmap.icon_huodong_un_collection);
                    isCollection = false;
                    mvpPresenter.delCollectByActivity(activityId);
                } else {
                    toolbar_collection.setImageResource(R.mipmap.icon_huodong_collection);
                    isCollection = true;
                    mvpPresenter.addCollectByActivity(activityId);
                }

                break;
            case R.id.toolbar_huodong_return:
                finish();
                break;
            case R.id.toolbar_share:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Main details callback. It stores the model, then fills the views in an order that matters:
     * detailesModel and userStatus are set first because showStatusLayout and userListShow read
     * the field rather than their argument. For example, statuses 3, 7, 9 or 10 load the banner
     * games instead of the goods pictures, and a participant list of 3 with a limit of 6 shows
     * 3/6.
     */
    @Override
    public void setDetailesData(HuodongDetailesModel model, int m_mark) {
        // Mark 0 comes from init; reloads pass 1, so the browsing record is written once per
        // screen opening.
        if (m_mark == 0) {
            addFootprintRecords(model);
        }
        detailesModel = model;
        Log.e("detaile*******", "商家Id：" + detailesModel.getSellerId());
        userStatus = detailesModel.getUserStatus();
        showCollection(model.getActivityStatus(), model.getUserStatus());
        //图片展示
        if (model.getActivityStatus() == 3 || model.getActivityStatus() == 7 || model.getActivityStatus() == 9 || model.getActivityStatus() == 10) {
            mvpPresenter.findAppBannerGameList();
        } else {
            showGoodsPicture(model.getGoodsImgUrlList());
        }
        if (!V.isEmpty(model.getAreaCode())) {
            // The area code is turned into city and area names, which are put in front of the
            // street address.
            AreaCityModel areaCityModel = AreaManager.getDataForCountyCode(model.getAreaCode());
            String city = areaCityModel.getCityName();
            String area = areaCityModel.getAreaName();
            tv_address.setText(city + area + model.getActivityAddress());
        }
        // The score is divided by 10 for both the rating bar and the score text, e.g. a score of
        // 45 shows as 4.5 or 4 depending on its numeric type.
        rb_score.setRating(model.getScore() / 10L);
        tv_shop_name.setText(model.getActivityName());
        tv_telephone.setText(model.getContactNumber());
        tv_time.setText(DateUtils.getDateToString("MM月dd日  HH:mm", model.getBeginTime()));
        // The cast to int drops any fraction before the percent sign is added, e.g. 12.7 would
        // show as 12%.
        tv_royalty.setText((int) model.getPushMoney() + "%");
        tv_fraction.setText(model.getScore() / 10L + "分");
        // Per-person spending is the model's consumption divided by 100.
        tv_per_capita.setText(String.valueOf(model.getConsumption() / 100L));
        // The payment-mode text depends on activity type only when the initiator takes part in
        // paying; otherwise one fixed text is shown. setCreditData later reads this text back and
        // passes it to the apply dialog.
        if (model.getIsParticipatePay() == 1) {
            switch (model.getActivityType()) {
                case 0:
                    tv_payment_mode.setText("请客模式");
                    break;
                case 1:
                    tv_payment_mode.setText("AA模式");
                    break;
                case 2:
                    tv_payment_mode.setText("小随机");
                    break;
                case 3:
                    tv_payment_mode.setText("大随机");
                    break;
                case 4:
                    tv_payment_mode.setText("随机请");
                    break;
                case 5:
                    tv_payment_mode.setText("发起人拿指定份额");
                    break;
                case 6:
                    tv_payment_mode.setText("男生AA");
                    break;
                case 7:
                    tv_payment_mode.setText("女生AA");
                    break;
                default:
                    break;
            }
        } else {
            tv_payment_mode.setText("发起人不参与买单");
        }
        //显示底部按钮文字
        showBottonText(model);
        showTips(model);
        //活动类型 显示布局
        showStatusLayout(model);
        //参与列表，更多按钮，铃铛控制
        userListShow(model.getActivityStatus(), model.getParticipant(), model.getParticipantList().size(), model.getUserStatus(), model.getIsInitiator());
        //头像展示
        setHeadPortrait(model.getParticipantList());
        // Shows listed participants over the limit, e.g. "3/6".
        tv_people_number.setText(String.valueOf(model.getParticipantList().size() + "/" + model.getParticipant()));
        // Nearby activities are requested by the same area code, with this activity's id included
        // in the request.
        NearbyRequestBean nearbyRequestBean = new NearbyRequestBean();
        nearbyRequestBean.setAreaCode(model.getAreaCode());
        nearbyRequestBean.setActivityId(String.valueOf(model.getActivityId()));
        mvpPresenter.getNearbyPartyDataList(nearbyRequestBean);
    }

    /**
     * Chooses the label, background and clickability of the two bottom buttons. For
     * non-initiators, userStatus 3, 4, 5 and 7 win over every activity status; otherwise the
     * activity status decides. A final override then relabels the left button as quit for users
     * who joined (userStatus 0 to 2) while the activity is confirming without an advance group, or
     * waiting to start. For example, activity status 2 with userStatus 2 ends with left "退出" and
     * right "等待开始". Any isInitiator value other than 0 or 1 gets the login label, which btnClick
     * has no case for.
     */
    private void showBottonText(HuodongDetailesModel m_detaileModel) {
        switch (m_detaileModel.getIsInitiator()) {
            //非发起人
            case 0:
                //申请退出中
                if (3 == m_detaileModel.getUserStatus()) {
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("申请退出中");
                    btn_state_activitties.setClickable(false);
                } else if (4 == m_detaileModel.getUserStatus()) {
                    //已退出
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("已退出");
                    btn_state_activitties.setClickable(false);
                } else if (5 == m_detaileModel.getUserStatus()) {
                    //被踢出
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("被踢出");
                    btn_state_activitties.setClickable(false);
                } else if (7 == m_detaileModel.getUserStatus()) {
                    //被拒绝加入
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("被拒绝加入");
                    btn_state_activitties.setClickable(false);
                    //活动确认中  0 1 2 -->申请 未参与且未申请  申请未缴  已缴纳保证金
                } else if (1 == m_detaileModel.getActivityStatus()) {
                    // Inside activity status 1: -1 offers applying, 6 means the application is
                    // pending, 0 and 1 offer paying the deposit, and 2 depends on whether an
                    // advance group exists.
                    if (-1 == m_detaileModel.getUserStatus()) {
                        //申请
                        btn_state_activitties.setText("申请");
                    } else if (6 == m_detaileModel.getUserStatus()) {
                        //申请等待中
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("申请等待中");
                        btn_state_activitties.setClickable(false);
                    } else if (m_detaileModel.getUserStatus() == 0 || 1 == m_detaileModel.getUserStatus()) {
                        //申请未缴
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("缴纳保证金");
                    } else if (2 == m_detaileModel.getUserStatus()) {
                        //已经缴纳保证金
                        if (m_detaileModel.getIsAdvanceGroup() == 0) {
                            btn_sign_in_activities.setVisibility(View.VISIBLE);
                            btn_sign_in_activities.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                            btn_sign_in_activities.setText("等待成团");
                            btn_sign_in_activities.setClickable(false);
                        } else {
                            switch (m_detaileModel.getGroupStatus()) {
                                case 0:
                                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                                    btn_state_activitties.setText("拒绝");
                                    btn_sign_in_activities.setVisibility(View.VISIBLE);
                                    btn_sign_in_activities.setText("同意");
                                    break;
                                case 1:
                                    btn_sign_in_activities.setVisibility(View.VISIBLE);
                                    btn_sign_in_activities.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                                    btn_sign_in_activities.setText("已同意成团");
                                    btn_sign_in_activities.setClickable(false);
                                    break;
                                case 2:
                                    btn_sign_in_activities.setVisibility(View.VISIBLE);
                                    btn_sign_in_activities.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                                    btn_sign_in_activities.setText("已拒绝成团");
                                    btn_sign_in_activities.setClickable(false);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    //等待开始
                } else if (2 == m_detaileModel.getActivityStatus() || 11 == m_detaileModel.getActivityStatus()) {
                    btn_sign_in_activities.setVisibility(View.VISIBLE);
                    btn_sign_in_activities.setText("等待开始");
                    btn_sign_in_activities.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_sign_in_activities.setClickable(false);
                    //4待结算
                } else if (4 == m_detaileModel.getActivityStatus()) {
                    //活动状态为待结算
                    if (m_detaileModel.getSignInStatus() == 0 || m_detaileModel.getSignInStatus() == 1) {
                        //投诉
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("投诉");
                        //评价
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("评价");
                    } else {
                        //缺席
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("缺席");
                        btn_state_activitties.setClickable(false);
                    }
                    //5解散中
                } else if (5 == m_detaileModel.getActivityStatus()) {
                    //解散中 按钮不可点击
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("解散申请中");
                    btn_state_activitties.setClickable(false);
                    // Dissolve sign 0 means this user has not yet confirmed; the scan button opens
                    // the scanner, and its result with type 3 goes to dissolveActivityCheckin.
                    if (m_detaileModel.getDissolveSign() == 0) {
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("扫码同意");
                    } else {
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("已同意");
                        btn_sign_in_activities.setClickable(false);
                    }
                    //6已解散
                } else if (6 == m_detaileModel.getActivityStatus()) {
                    //已解散
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("已解散");
                    btn_state_activitties.setClickable(false);
                    //7已开始
                } else if (7 == m_detaileModel.getActivityStatus()) {
                    // In status 7 a sign-in status of -1 offers scanning to sign in, 0 shows
                    // signed in, and any other value leaves the left button as it was.
                    if (-1 == m_detaileModel.getSignInStatus()) {
                        //扫码签到
                        btn_state_activitties.setText("扫码签到");
                    } else if (m_detaileModel.getSignInStatus() == 0) {
                        //已签到
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("已签到");
                        btn_state_activitties.setClickable(false);
                    }
                } else if (9 == m_detaileModel.getActivityStatus() || 10 == m_detaileModel.getActivityStatus()) {
                    //买单中
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("买单中");
                    btn_state_activitties.setClickable(false);
                } else if (12 == m_detaileModel.getActivityStatus()) {
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("活动终止");
                    btn_state_activitties.setClickable(false);
                } else if (3 == m_detaileModel.getActivityStatus()) {
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("活动中");
                    btn_state_activitties.setClickable(false);
                }
                //退出
                //活动确认中且未成团，或者等待开始时，已参与的用户可以退出
                if (((m_detaileModel.getActivityStatus() == 1 && m_detaileModel.getIsAdvanceGroup() == 0) || m_detaileModel.getActivityStatus() == 2 || m_detaileModel.getActivityStatus() == 11)
                        && (m_detaileModel.getUserStatus() == 0 || m_detaileModel.getUserStatus() == 1 || m_detaileModel.getUserStatus() == 2)) {
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("退出");
                }
                break;
            //活动发起人
            case 1:
                // Initiator at status 0: receive status 0 waits for the shop to accept, 1 offers
                // paying the deposit, and any other value shows complaint and the shop refusal
                // label.
                if (m_detaileModel.getActivityStatus() == 0) {
                    if (m_detaileModel.getReceiveStatus() == 0) {
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("待接单");
                        btn_state_activitties.setClickable(false);
                    } else if (1 == m_detaileModel.getReceiveStatus()) {
                        btn_state_activitties.setText("缴纳保证金");
                    } else {
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("投诉");
                        //商家拒接单
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_sign_in_activities.setText("商家拒接单");
                    }
                } else if (1 == m_detaileModel.getActivityStatus()) {
                    // Without an advance group the initiator can form the group manually through
                    // the confirm dialog; with one, formation is pending and the button is
                    // disabled.
                    if (0 == m_detaileModel.getIsAdvanceGroup()) {
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("成团");
                    } else {
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("成团确认中");
                        btn_state_activitties.setClickable(false);
                    }
                } else if (2 == m_detaileModel.getActivityStatus() || 11 == m_detaileModel.getActivityStatus()) {
                    btn_sign_in_activities.setVisibility(View.VISIBLE);
                    btn_sign_in_activities.setText("等待开始");
                    btn_sign_in_activities.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_sign_in_activities.setClickable(false);
                } else if (4 == m_detaileModel.getActivityStatus()) {
                    if (m_detaileModel.getSignInStatus() == 0 || m_detaileModel.getSignInStatus() == 1) {
                        //投诉
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("投诉");
                        //评价
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("评价");
                    } else {
                        //缺席
                        btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                        btn_state_activitties.setText("缺席");
                        btn_state_activitties.setClickable(false);
                    }
                    //5解散中
                } else if (5 == m_detaileModel.getActivityStatus()) {
                    //解散中 按钮不可点击
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("解散申请中");
                    btn_state_activitties.setClickable(false);
                    if (m_detaileModel.getDissolveSign() == 0) {
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("扫码同意");
                    } else {
                        btn_sign_in_activities.setVisibility(View.VISIBLE);
                        btn_sign_in_activities.setText("已同意");
                        btn_sign_in_activities.setClickable(false);
                    }
                } else if (6 == m_detaileModel.getActivityStatus()) {
                    //已解散
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("已解散");
                    btn_state_activitties.setClickable(false);
                } else if (9 == m_detaileModel.getActivityStatus()) {
                    //买单中
                    btn_state_activitties.setText("买单中");
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setClickable(false);
                } else if (10 == m_detaileModel.getActivityStatus()) {
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("买单中");
                    btn_state_activitties.setClickable(false);
                } else if (12 == m_detaileModel.getActivityStatus()) {
                    //活动终止
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                    btn_state_activitties.setText("活动终止");
                    btn_state_activitties.setClickable(false);
                } else if (3 == m_detaileModel.getActivityStatus()) {
                    //活动完成
                    btn_state_activitties.setText("活动完成");
                }
                //解散
                if ((m_detaileModel.getActivityStatus() == 1 && m_detaileModel.getIsAdvanceGroup() == 0) || m_detaileModel.getActivityStatus() == 2 || m_detaileModel.getActivityStatus() == 7 || m_detaileModel.getActivityStatus() == 11) {
                    btn_state_activitties.setText("解散");
                    btn_state_activitties.setBackgroundResource(R.drawable.roundangle_solid_gray_5);
                }
                break;
            default:
                // "登录" has no case in btnClick, so pressing this label does nothing there.
                btn_state_activitties.setText("登录");
                break;
        }
    }

    //活动类型  显示不同布局
    private void showStatusLayout(HuodongDetailesModel huodongDetailesModel) {
        //发起人拿指定份额
        if (5 == huodongDetailesModel.getActivityType()) {
            rl_progressBar_part.setVisibility(View.VISIBLE);
            progressBar.setProgress(huodongDetailesModel.getInitatorPay());
            GlideImageUtils.displayToCircle(oThis, iv_heard, huodongDetailesModel.getParticipantList().get(0).getParticipantPhoto());
            tv_my_part.setText(huodongDetailesModel.getInitatorPay() + "%");
            tv_other_part.setText(100 - huodongDetailesModel.getInitatorPay() + "%");
        }
        int status = huodongDetailesModel.getActivityStatus();
        // Only these statuses use the tab pager; initiators get sign-in and payment tabs, while
        // non-initiators get only the payment tab at status 10, and at 3, 7 or 9 the container's
        // visibility is not changed.
        if ((3 == status || 7 == status || 9 == status || 10 == status)) {
            if (1 == huodongDetailesModel.getIsInitiator()) {
                ll_originator_sign_in.setVisibility(View.VISIBLE);
                if ((3 == status || 7 == status)) {
                    // Fragments are created once and reused; setData is called on each refresh so
                    // they hold the latest model.
                    if (singInFragment == null) {
                        singInFragment = new HuodongDetailsSingInFragment();
                    }
                    singInFragment.setData(detailesModel.getSignInCount(), detailesModel.getActivityId());
                    if (checkFragment == null) {
                        checkFragment = new HuodongDetailsCheckFragment();
                    }
                    checkFragment.setData(status, detailesModel, false);
                    // Once the pager has an adapter it is not rebuilt; the payment fragment is
                    // pushed the new data again with true only while it is visible, otherwise the
                    // earlier false call stands.
                    if (viewPager_sign_in.getAdapter() != null) {
                        if (checkFragment.isVisible()) {
                            checkFragment.setData(status, detailesModel, true);
                        }
                    } else {
                        // fragmentList is filled only when empty, so a second pass does not append
                        // duplicates.
                        if (fragmentList.size() == 0) {
                            fragmentList.add(singInFragment);
                            fragmentList.add(checkFragment);
                        }
                        fragmentPagerAdapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager());
                        fragmentPagerAdapter.setData(titleDatas, fragmentList);
                        viewPager_sign_in.setAdapter(fragmentPagerAdapter);
                        tabLayout_sign_in.setupWithViewPager(viewPager_sign_in);
                        tabLayout_sign_in.setTabsFromPagerAdapter(fragmentPagerAdapter);
                        fragmentPagerAdapter.notifyDataSetChanged();
                    }
                } else if (9 == status) {
                    if (singInFragment == null) {
                        singInFragment = new HuodongDetailsSingInFragment();
                    }
                    singInFragment.setData(detailesModel.getSignInCount(), detailesModel.getActivityId());
                    if (checkFragment == null) {
                        checkFragment = new HuodongDetailsCheckFragment();
                    }
                    checkFragment.setData(status, detailesModel, false);
                    if (viewPager_sign_in.getAdapter() != null) {
                        if (checkFragment.isVisible()) {
                            checkFragment.setData(status, detailesModel, true);
                        }
                    } else {
                        if (fragmentList.size() == 0) {
                            fragmentList.add(singInFragment);
                            fragmentList.add(checkFragment);
                        }
                        fragmentPagerAdapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager());
                        fragmentPagerAdapter.setData(titleDatas, fragmentList);
                        viewPager_sign_in.setAdapter(fragmentPagerAdapter);
                        viewPager_sign_in.setCurrentItem(1);
                        tabLayout_sign_in.setupWithViewPager(viewPager_sign_in);
                        tabLayout_sign_in.setTabsFromPagerAdapter(fragmentPagerAdapter);
                        fragmentPagerAdapter.notifyDataSetChanged();
                    }
                } else {

                    if (singInFragment == null) {
                        singInFragment = new HuodongDetailsSingInFragment();
                    }
                    singInFragment.setData(detailesModel.getSignInCount(), detailesModel.getActivityId());
                    if (checkFragment == null) {
                        checkFragment = new HuodongDetailsCheckFragment();
                    }
                    checkFragment.setData(status, detailesModel, false);
                    if (viewPager_sign_in.getAdapter() != null) {
                        if (checkFragment.isVisible()) {
                            checkFragment.setData(status, detailesModel, true);
                        }
                    } else {
                        if (fragmentList.size() == 0) {
                            fragmentList.add(singInFragment);
                            fragmentList.add(checkFragment);
                        }
                        fragmentPagerAdapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager());
                        fragmentPagerAdapter.setData(titleDatas, fragmentList);
                        viewPager_sign_in.setAdapter(fragmentPagerAdapter);
                        viewPager_sign_in.setCurrentItem(1);
                        tabLayout_sign_in.setupWithViewPager(viewPager_sign_in);
                        tabLayout_sign_in.setTabsFromPagerAdapter(fragmentPagerAdapter);
                        fragmentPagerAdapter.notifyDataSetChanged();
                    }
                }
            } else if (10 == status) {
                ll_originator_sign_in.setVisibility(View.VISIBLE);
                /*--------游客布局-------*/
                ArrayList<String> titleDatass = new ArrayList<>();
                titleDatass.add("买单");
                if (checkFragment == null) {
                    checkFragment = new HuodongDetailsCheckFragment();
                }
                checkFragment.setData(status, detailesModel, false);
                // The contains check keeps the payment fragment from being added twice; unlike the
                // initiator branches, the adapter is rebuilt on every call.
                if (!fragmentList.contains(checkFragment)) {
                    fragmentList.add(checkFragment);
                }
                fragmentPagerAdapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager());
                fragmentPagerAdapter.setData(titleDatass, fragmentList);
                viewPager_sign_in.setAdapter(fragmentPagerAdapter);
                tabLayout_sign_in.setVisibility(View.GONE);
                tabLayout_sign_in.setupWithViewPager(viewPager_sign_in);
                tabLayout_sign_in.setTabsFromPagerAdapter(fragmentPagerAdapter);
                fragmentPagerAdapter.notifyDataSetChanged();
            }
        } else {
            ll_originator_sign_in.setVisibility(View.GONE);
        }
    }

    /**
     * 已缴纳保证金的用户显示活动提示
     *
     * @param huodongDetailesModel
     */
    private void showTips(HuodongDetailesModel huodongDetailesModel) {
        // Only users with userStatus 2 see a tip; every other status hides the row.
        if (huodongDetailesModel.getUserStatus() == 2) {
            rl_participant_payment.setVisibility(View.VISIBLE);
            //活动正在申请
            if (huodongDetailesModel.getActivityStatus() == 1) {
                //已缴纳保证金，请等待其他参与者加入
                if (huodongDetailesModel.getIsAdvanceGroup() == 0) {
                    tv_participant_tips.setText("您已经缴纳保证金，请等待其他参与者加入。");
                } else {
                    tv_participant_tips.setText("活动正在申请未满成团。");
                }
                //活动已成单，显示距离开始的时间
            } else if (huodongDetailesModel.getActivityStatus() == 2 || huodongDetailesModel.getActivityStatus() == 11) {
                // The tip counts down from now to the begin time via getSurplusTime; the else
                // branch shows the same text with no time when the begin time is empty.
                if (!V.isEmpty(huodongDetailesModel.getBeginTime())) {
                    tv_participant_tips.setText("活动已成单，距离活动开始时间还剩：" + getSurplusTime(huodongDetailesModel.getBeginTime()));
                } else {
                    tv_participant_tips.setText("活动已成单，距离活动开始时间还剩：");
                }
                //活动已经开始
            } else if (huodongDetailesModel.getActivityStatus() == 7) {
                // At statuses 7 and 3 only a participant who has not signed in (sign-in status -1)
                // sees a tip; initiators and signed-in users have the row hidden.
                if (huodongDetailesModel.getIsInitiator() == 0) {
                    if (huodongDetailesModel.getSignInStatus() == -1) {
                        tv_participant_tips.setText("活动已经开始，请到活动发起人处签到。。");
                    } else {
                        rl_participant_payment.setVisibility(View.GONE);
                    }
                } else {
                    rl_participant_payment.setVisibility(View.GONE);
                }
                //活动进行中
            } else if (huodongDetailesModel.getActivityStatus() == 3) {
                if (huodongDetailesModel.getIsInitiator() == 0) {
                    //未签到 补签
                    if (huodongDetailesModel.getSignInStatus() == -1) {
                        tv_participant_tips.setText("您已经迟到，请到活动发起人处补签，否则将被视为缺席。");
                    } else {
                        rl_participant_payment.setVisibility(View.GONE);
                    }
                } else {
                    rl_participant_payment.setVisibility(View.GONE);
                }
                //活动申请解散中
            } else if (huodongDetailesModel.getActivityStatus() == 5) {
                tv_participant_tips.setText("活动已经申请解散，请尽快到商家处扫码确认，未扫码的用户将被视为缺席。");
                //其他隐藏
            } else {
                rl_participant_payment.setVisibility(View.GONE);
            }
            //不显示提示布局
        } else {
            rl_participant_payment.setVisibility(View.GONE);
        }
    }

    //计算活动开始距离时间
    private String getSurplusTime(long beginTime) {
        Date begin = null;
        Date end = null;
        try {
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            begin = dfs.parse(DateUtils.getCurrentDate("yyyy年MM月dd日 HH:mm"));
            end = dfs.parse(DateUtils.getDateToString("yyyy年MM月dd日 HH:mm", beginTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long between = (end.getTime() - begin.getTime()) / 1000;//除以1000是为了转换成秒
        long days = between / (24 * 3600);
        long hours = between % (24 * 3600) / 3600;
        long minutes = between % 3600 / 60;
        String surplusTime = "";
        if (days != 0) {
            surplusTime = "" + days + "天" + hours + "小时" + minutes + "分";
        } else if (hours != 0) {
            surplusTime = "" + hours + "小时" + minutes + "分";
        } else {
            surplusTime = "" + minutes + "分";
        }
        return surplusTime;
    }

    /**
     * Sets the add and more icons for users with userStatus 0 to 3: more than three listed shows
     * more, a full list hides add, and during status 1 an open seat shows add again. Example:
     * limit 5, 4 listed, status 1 shows add and hides more. Initiators also get the bell and an
     * apply-list request, which reads detailesModel, so the field must already be set.
     */
    private void userListShow(long activityStatus, int participant, int listSize, int m_userStatus, int isInitiator) {
        if (m_userStatus == 0 || m_userStatus == 1 || m_userStatus == 2 || m_userStatus == 3) {
            ll_more.setVisibility(View.VISIBLE);
            if (listSize > 3) {
                iv_add.setVisibility(View.GONE);
                iv_person_more.setVisibility(View.VISIBLE);
            }
            if (listSize == participant) {
                iv_add.setVisibility(View.GONE);
            }
            if (activityStatus == 1) {
                if (listSize < participant) {
                    iv_add.setVisibility(View.VISIBLE);
                    iv_person_more.setVisibility(View.GONE);
                }
            }
        }
        if (isInitiator == 1) {
            fl_bell.setVisibility(View.VISIBLE);
            mvpPresenter.applyActivity(detailesModel.getActivityId());
        }
    }

    /**
     * 头像展示
     */
    private void setHeadPortrait(List<ParticipantList> participantLists) {
        List<ParticipantList> lists = new ArrayList<>();
        if (participantLists.size() >= 3) {
            lists.add(participantLists.get(0));
            lists.add(participantLists.get(1));
            lists.add(participantLists.get(2));
        } else {
            lists.addAll(participantLists);
        }
        HuodongItemHeadAdapter adapter = new HuodongItemHeadAdapter(oThis, lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gv_head.setLayoutManager(linearLayoutManager);
        gv_head.setAdapter(adapter);
    }

    /**
     * 活动展示商家图片
     */
    private void showGoodsPicture(List<GoodsImgUrlList> goodsImgUrlLists) {
        galleryAdapter = new HuodongDetailesGalleryAdapter(oThis, goodsImgUrlLists);
        HuodongDetailesSelectedAdapter selectedAdapter = new HuodongDetailesSelectedAdapter(imageSwitcher, goodsImgUrlLists, oThis);
        gallery.setAdapter(galleryAdapter);
        gallery.setOnItemSelectedListener(selectedAdapter);
        gallery.setSelection(gallery.getCount() / 2);

    }

    /**
     * The collect icon appears only when LoginManager.toLogined returns true, the user has not
     * joined (userStatus -1) and the activity is in status 1; the share icon needs only status 1.
     */
    private void showCollection(long activityStatus, int userStatus) {
        if (LoginManager.toLogined(oThis)) {
            if (userStatus == -1 && activityStatus == 1) {
                toolbar_collection.setVisibility(View.VISIBLE);
            }
        }
        if (activityStatus == 1) {
            toolbar_share.setVisibility(View.VISIBLE);
        }
    }


    //退出或解散的违约金弹窗
    private void showFineDialog(HuodongFineModel huodongFineModel, String type) {
        detailesDialog.showFineDialog(type, String.valueOf(huodongFineModel.getCreditDeduction()), String.valueOf(huodongFineModel.getDeduction() / 100), new HuodongDetailesDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if ("退出".equals(type)) {
                    mvpPresenter.exitActivity(detailesModel.getActivityId(), "", userInfo.getUserId());
                } else {
                    mvpPresenter.dissolveActivitys(detailesModel.getActivityId(), userInfo.getUserId());
                }
            }
        });
    }

    //手动成团
    private void showClustering() {
        detailesDialog.showManualAgglomerationDialog(new HuodongDetailesDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                mvpPresenter.initiateSuccessActivitys(activityId, userInfo.getUserId());
            }
        });
    }


    /**
     * Runs the action named by a bottom button's label. Labels with no case, such as the waiting
     * or disabled ones, fall through and do nothing. Dissolving at status 7 goes through a confirm
     * dialog without a penalty step; at other statuses, and for quitting, the penalty is fetched
     * first and fine() opens the penalty dialog. Applying first checks login and fetches the
     * user's balance, which comes back in setCreditData.
     */
    private void btnClick(String btn_state_type) {
        switch (btn_state_type) {
            //解散
            case "解散":
                m_quit_dissolution = "解散";
                if (detailesModel.getActivityStatus() == 7) {
                    detailesDialog.showDissolution(new HuodongDetailesDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mvpPresenter.dissolveActivitys(detailesModel.getActivityId(), userInfo.getUserId());
                        }
                    });
                } else {
                    mvpPresenter.dissolveActivityFine(detailesModel.getActivityId(), userInfo.getUserId());
                }
                break;
            //退出
            case "退出":
                m_quit_dissolution = "退出";
                mvpPresenter.exitActivityFine(detailesModel.getActivityId(), userInfo.getUserId());
                break;
            //申请
            case "申请":
                if (LoginManager.toLogined(oThis)) {
                    mvpPresenter.findVirtualCurrencyAccountBalance(userInfo.getUserId());
                }
                break;
            case "缴纳保证金":
                Bundle bundle = new Bundle();
                // The whole model is passed to the order confirmation screen as a Serializable.
                bundle.putSerializable("detaileModel", detailesModel);
                mIntent.startActivity(HuodongOrderConfirmActivity.class, bundle);
                break;
            //拒绝
            case "拒绝":
                mvpPresenter.memberSuccessActivitys(detailesModel.getActivityId(), 2, userInfo.getUserId());
                break;
            //扫码签到
            case "扫码签到":
                // The scan result comes back with request code 1000; the same code serves the
                // dissolve-confirmation scan below, and onActivityResult tells them apart by the
                // QR payload type.
                Intent intent_sign_in = new Intent(oThis, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent_sign_in.putExtra("zxingConfig", config);
                startActivityForResult(intent_sign_in, 1000);
                break;
            case "成团":
                showClustering();
                break;
            case "同意":
                mvpPresenter.memberSuccessActivitys(detailesModel.getActivityId(), 1, userInfo.getUserId());
                break;
            case "投诉":
                Bundle bundle_report = new Bundle();
                bundle_report.putLong("sellerId", detailesModel.getSellerId());
                bundle_report.putString("activityId", activityId);
                mIntent.startActivity(ReportActivity.class, bundle_report);
                break;
            //评价
            case "评价":
                Bundle bundle_evaluste = new Bundle();
                bundle_evaluste.putString("activityId", activityId);
                mIntent.startActivity(HuodongEvaluateActivity.class, bundle_evaluste);
                break;
            //扫码同意
            case "扫码同意":
                Intent intent_agree = new Intent(oThis, CaptureActivity.class);
                ZxingConfig config_agree = new ZxingConfig();
                config_agree.setFullScreenScan(false);
                intent_agree.putExtra("zxingConfig", config_agree);
                startActivityForResult(intent_agree, 1000);
                break;
            case "活动完成":
                detailesDialog.showFinishActivityDialog(new HuodongDetailesDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mvpPresenter.finishActivity(activityId, userInfo.getUserId());
                    }
                });
                break;
        }
    }

    //周边活动回调
    @Override
    public void setDataList(List<NearbyEntity> list) {
        // An empty list hides the nearby section and returns before any adapter is made; otherwise
        // a new adapter is bound to the list view each call.
        if (V.isEmpty(list)) {
            ll_nearby_activity.setVisibility(View.GONE);
            return;
        }
        adapter = new HuodongDetailsAdapter(oThis, lv_nearby_activity);
        adapter.setRefresh(list);
    }

    //通用的提示信息
    @Override
    public void promptInformation(String msg) {
        // Dispatches on the message text: a successful application closes the apply dialog and
        // reloads, the quit message only closes the penalty dialog, and any other message shows a
        // close dialog whose confirm finishes the screen.
        if ("成功申请活动".equals(msg)) {
            detailesDialog.dialogViewdismiss();
            refresh();
        } else if ("退出此活动".equals(msg)) {
            detailesDialog.finedismiss();
        } else {
            detailesDialog.showActivityClose(new HuodongDetailesDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            });
        }
    }

    //是否需要手动成团回调
    @Override
    public void isClusterinf(String subCode) {
        detailesDialog.showIsClusteringDialog(oThis, subCode);
    }

    //违约金回调
    @Override
    public void fine(HuodongFineModel fineModel) {
        // The penalty dialog's title and its confirm action both come from m_quit_dissolution, set
        // in btnClick before the request.
        showFineDialog(fineModel, m_quit_dissolution);
    }

    /**
     * 解散成功提示
     *
     * @param msg
     */
    @Override
    public void dissolutionSuccess(String msg) {
        // At status 7 dissolving only starts a request that each member confirms by scanning, so
        // the screen stays and reloads with mark 1; at other statuses the message is shown and the
        // screen closes.
        if (7 == detailesModel.getActivityStatus()) {
            ToastUtils.showShort(oThis, "已发起解散申请，请前往商家处扫码确认");
            detailesDialog.dissolutionDismiss();
            mvpPresenter.findActivityInfo(activityId, 1);
        } else {
            Toast.makeText(oThis, msg, Toast.LENGTH_SHORT).show();
            detailesDialog.finedismiss();
            finish();
        }
    }

    /**
     * 余额回调
     *
     * @param credit
     * @param balance
     * @param isEnabled
     */
    @Override
    public void setCreditData(double credit, long balance, boolean isEnabled) {
        //判断信用值
        String payType = tv_payment_mode.getText().toString();
        String pushMoney = tv_royalty.getText().toString();
        String beginTime = tv_time.getText().toString();
        // Users with credit below 50 get only a toast. Otherwise the bond comes from BondAlgorithm
        // with the credit, consumption divided by 100, the participant limit and fixed constants,
        // and the apply dialog reuses the payment, commission and time texts already on screen.
        if (credit >= 50) {
            double bond = BondAlgorithm.getBond(1.0, credit, detailesModel.getConsumption() / 100L, detailesModel.getParticipant(), 75.0, 2.2, 0.0);
            //显示活动报名对话框
            detailesDialog.showHuodongApplyDialog(payType, pushMoney, beginTime, balance, bond, new HuodongDetailesDialog.OnGiveAgaricListener() {
                @Override
                public void onGiveAgaric(String value) {
                    // The join request is sent only when isEnabled is true; the sex value defaults
                    // to 0 unless the user info provides one, and the dialog's value is passed
                    // through as entered.
                    if (isEnabled) {
                        int userSex = 0;
                        if (!V.isEmpty(userInfo.getSex())) {
                            userSex = userInfo.getSex();
                        }
                        mvpPresenter.applyToJoin(detailesModel.getActivityId(), userInfo.getUserId(), "0", value, userSex);
                    }
                }
            });
        } else {
            ToastUtils.showShort(oThis, "信用值小于50不可以参与活动");
        }
    }

    /**
     * 发起人获取申请列表
     *
     * @param joinModel
     */
    @Override
    public void setCurrentList(List<HuodongApplyJoinModel> joinModel) {
        // A null list leaves the red dot as it was; a non-empty list shows it and an empty list
        // hides it.
        if (joinModel != null) {
            if (joinModel.size() > 0) {
                v_bell_red_point.setVisibility(View.VISIBLE);
            } else {
                v_bell_red_point.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the gallery content with banner games and starts at the middle item. When an item's
     * data arrives, it is parsed as JSON into a WxAppJsonModel and a click listener is put on the
     * switcher's next view, the one it shows on its next change; that click launches the mini
     * program with the parsed id and page.
     */
    @Override
    public void setBannerGameList(List<HuodongDetaileBannerModel> bannerGameList) {
        gameAdapter = new HuodongDetailesGalleryGameAdapter(oThis, bannerGameList);
        HuodongDetailesSelectedGameAdapter selectedAdapter = new HuodongDetailesSelectedGameAdapter(imageSwitcher, bannerGameList, oThis);
        selectedAdapter.setOnClickGameListener(new HuodongDetailesSelectedGameAdapter.OnClickGameListener() {
            @Override
            public void setGameData(String data) {
                Gson gson = new Gson();
                final WxAppJsonModel gameModel = gson.fromJson(data, WxAppJsonModel.class);
                imageSwitcher.getNextView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeChatLaunchBuilder weChatLaunchBuilder = new WeChatLaunchBuilder()
                                .setUserName(gameModel.getGhId())
                                .setPath(gameModel.getHomePage())
                                .build();
                        WeChatUtils.getInstance(oThis).launch(weChatLaunchBuilder);
                    }
                });

            }
        });
        gallery.setAdapter(gameAdapter);
        gallery.setOnItemSelectedListener(selectedAdapter);
        gallery.setSelection(gallery.getCount() / 2);
    }


    /**
     * Request 1000 carries scanner output, parsed as a QRCodeBean: type 1 signs in and type 3
     * confirms a dissolution, and unparsable JSON or other types do nothing. Request 1001 comes
     * back from the apply list and always reloads, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        //扫码返回的json字符串，按类型处理
                        String jsonString = data.getStringExtra("codedContent");

                        Gson gson = new Gson();
                        QRCodeBean datas;
                        try {
                            datas = gson.fromJson(jsonString, QRCodeBean.class);
                        } catch (JsonParseException e) {
                            datas = null;
                        }
                        if (datas == null) {
                            break;
                        }
                        int type = datas.getType();
                        switch (type) {
                            //签到
                            case 1:
                                mvpPresenter.singIn(datas.getData(), userInfo.getUserId());
                                break;
                            case 3:
                                //解散确认
                                mvpPresenter.dissolveActivityCheckin(datas.getData(), userInfo.getUserId());
                                break;
                        }
                    }
                }
                break;
            //刷新页面，活动申请用户
            case 1001:
                refresh();
                break;
        }
    }

    /**
     * 刷新活动详情
     */
    public void refresh() {
        mvpPresenter.findActivityInfo(activityId, 1);
    }



    /**
     * 显示分享的dialog
     */
    private void showShareDialog() {
        if (shareDialog == null && shareFragmentManager == null) {
            shareDialog = new HuodongShareDialog();
            shareFragmentManager = getSupportFragmentManager();
        }
        if (!shareDialog.isAdded()) {
            shareDialog.show(shareFragmentManager, "shareDialog");
        }
        shareDialog.setStareDialogCallback(new HuodongShareDialog.ShareDialogCallback() {
            @Override
            public void startWeChatShare(int share_Copywriting) {
                String copywriting = oThis.getResources().getString(share_Copywriting);
                ToastUtils.showShort(oThis, "分享微信");
                WeChatShareBuilder builder = new WeChatShareBuilder();
                // The shared link points at the activity's detail page with activityId as the id
                // query parameter; the description comes from the string resource passed in by the
                // dialog.
                builder.setWebpageUrl("/pages/nearby/activeDetail/activeDetail?id=" + activityId)
                        .setTitle("魔咕交友").setScene(0)
                        .setDescription(copywriting)
                        .build();
                WeChatUtils.getInstance(oThis).share(builder);
            }

            @Override
            public void startImShare(int share_Copywriting) {
                String copywriting = oThis.getResources().getString(share_Copywriting);
                ToastUtils.showShort(oThis, "分享IM:" + copywriting);
            }
        });
    }

    /**
     * 显示选择地图的dialog
     */
    private void showChooseMapDialog() {
        if (mapDialog == null && mapFragmentManager == null) {
            mapDialog = new HuodongDetailesMapDialog();
            mapFragmentManager = getSupportFragmentManager();
        }
        if (!mapDialog.isAdded()) {
            mapDialog.show(mapFragmentManager, "mapDialog");
        }
        mapDialog.setMapDialogCallback(new HuodongDetailesMapDialog.MapDialogCallback() {
            @Override
            public void startGaodeMap() {
                MapHelper.goToGaodeMap(oThis, detailesModel.getLatitude(), detailesModel.getLongitude(), "本次活动的商家");
            }

            @Override
            public void startBaiduMap() {
                MapHelper.goToBaiduMap(oThis, detailesModel.getLatitude(), detailesModel.getLongitude(), "本次活动的商家");
            }

            @Override
            public void starTencentMap() {
                MapHelper.goToTencentMap(oThis, detailesModel.getLatitude(), detailesModel.getLongitude(), "本次活动的商家");
            }
        });
    }

    /**
     * 插入浏览记录
     */
    private void addFootprintRecords(HuodongDetailesModel model) {
        FootprintEntity footprintEntity = new FootprintEntity();
        footprintEntity.setBeginTime(model.getBeginTime());
        footprintEntity.setActivityId(model.getActivityId());
        footprintEntity.setActivityName(model.getActivityName());
        footprintEntity.setActivityImage(model.getImgUrl());
        footprintEntity.setActivityTitle(model.getActivityTitle());
        footprintEntity.setUserId(model.getParticipantList().get(0).getParticipantId());
        footprintEntity.setUserName(model.getParticipantList().get(0).getParticipantName());
        footprintEntity.setUserImage(model.getParticipantList().get(0).getParticipantPhoto());
        FootprintManager.getInstance(oThis).setFootprintList(footprintEntity);
    }

    /**
     * Dismisses either dialog only when its window exists and is showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareDialog != null && shareDialog.getDialog() != null && shareDialog.getDialog().isShowing()) {
            shareDialog.dismiss();
        }
        if (mapDialog != null && mapDialog.getDialog() != null && mapDialog.getDialog().isShowing()) {
            mapDialog.dismiss();
        }
    }

}
