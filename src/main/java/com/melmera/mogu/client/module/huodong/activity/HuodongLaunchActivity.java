/*
 * Runs the screen for launching a group activity. It collects the payment mode, AA variant,
 * participant count, start time, royalty rate, mushroom amount, who pays the bill, themes and
 * privacy, then shows a confirmation dialog and uploads everything as one HuodongUploadInfoBean
 * through the presenter. init reads the intent extras, asks the presenter for the theme list and
 * then wires the titles, grids and listeners. Results come back through the HuodongLaunchView
 * callbacks: getThemeData fills the theme grid, getMushroomBalance opens the amount dialog and
 * getMaxPushMoney sets the bond and the royalty range. The selected_* fields and
 * participant_people are shared state that the listeners update and that showTextString and
 * saveData read when the user confirms.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.view.custom.datetime.DateTimeDialog;
import com.lornenex.library.view.custom.scrollchoose.ScrollPickerDialog;
import com.lornenex.library.view.custom.scrollchoose.ScrollsPickerDialog;
import com.lornenex.library.view.dialog.DialogView;
import com.lornenex.library.view.widget.LabelSelectView;
import com.lornenex.library.view.widget.LabelSwitchView;
import com.lornenex.library.view.widget.LabelTextView;
import com.lornenex.library.view.widget.LabelTitleView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.adapter.HuodongLaunchAdapter;
import com.melmera.mogu.client.module.huodong.adapter.HuodongLaunchListener;
import com.melmera.mogu.client.module.huodong.adapter.HuodongLaunchThemeAdapter;
import com.melmera.mogu.client.module.huodong.adapter.HuodongLaunchThemeListener;
import com.melmera.mogu.client.module.huodong.algorithm.BondAlgorithm;
import com.melmera.mogu.client.module.huodong.dialog.BondTitleDialog;
import com.melmera.mogu.client.module.huodong.dialog.GiveAgaricShowDialog;
import com.melmera.mogu.client.module.huodong.dialog.PaymentModeTitleDialog;
import com.melmera.mogu.client.module.huodong.dialog.RoyaltyRateTitleDialog;
import com.melmera.mogu.client.module.huodong.entity.HuodongGetInfoModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongThemeIsChooseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongUploadInfoBean;
import com.melmera.mogu.client.module.huodong.entity.UserMaxPushMoneyModel;
import com.melmera.mogu.client.module.huodong.presenter.HuodongLaunchPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongLaunchView;
import com.melmera.mogu.client.nim.activity.NIMSelectorListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HuodongLaunchActivity extends BaseActivity<HuodongLaunchPresenter> implements HuodongLaunchView {

    @BindView(R.id.title_InitiateActivity)
    LabelTitleView title_InitiateActivity;
    @BindView(R.id.title_PaymentMode)
    LabelTitleView title_PaymentMode;
    @BindView(R.id.title_AAMode)
    LabelTitleView title_AAMode;
    @BindView(R.id.title_PaymentMoney)
    LabelTitleView title_PaymentMoney;
    @BindView(R.id.title_ParticipateNumber)
    LabelTitleView title_ParticipateNumber;
    @BindView(R.id.title_ActivityTime)
    LabelTitleView title_ActivityTime;
    @BindView(R.id.title_bond)
    LabelTitleView title_bond;
    @BindView(R.id.title_royaltyrate)
    LabelTitleView title_royaltyrate;
    @BindView(R.id.title_GiveAgaric)
    LabelTitleView title_GiveAgaric;
    @BindView(R.id.title_PayTheBill)
    LabelTitleView title_PayTheBill;
    @BindView(R.id.title_ActivityTheme)
    LabelTitleView title_ActivityTheme;
    @BindView(R.id.title_ActivitySetting)
    LabelTitleView title_ActivitySetting;

    @BindView(R.id.grid_PaymentMode)
    GridView grid_PaymentMode = null;
    @BindView(R.id.grid_AAMode)
    GridView grid_AAMode = null;
    @BindView(R.id.tsv_PaymentMoney)
    LabelTextView tsv_PaymentMoney;
    @BindView(R.id.tsv_ParticipateNumber)
    LabelTextView tsv_ParticipateNumber;
    @BindView(R.id.tsv_ActivityTime)
    LabelTextView tsv_ActivityTime;
    @BindView(R.id.tsv_bond)
    LabelTextView tsv_bond;
    @BindView(R.id.tsv_royaltyrate)
    LabelTextView tsv_royaltyrate;
    @BindView(R.id.slv_PayTheBill)
    LabelSelectView slv_PayTheBill;
    @BindView(R.id.slv_UnPayTheBill)
    LabelSelectView slv_UnPayTheBill;
    @BindView(R.id.grid_ActivityTheme)
    GridView grid_ActivityTheme = null;
    @BindView(R.id.grid_ActivitySetting)
    GridView grid_ActivitySetting = null;
    @BindView(R.id.textView_confirm)
    TextView textView_confirm;
    @BindView(R.id.tsv_GiveAgaric)
    LabelTextView tsv_GiveAgaric;

    /**
     * Built new on every balance response in getMushroomBalance, so it always shows the latest
     * balance.
     */
    private GiveAgaricShowDialog giveAgaricShowDialog;
    /**
     * Rebuilt on every confirm tap; the confirm listener inside the dialog dismisses it through
     * this field.
     */
    private DialogView dialog_determine;
    private PaymentModeTitleDialog paymentModeTitleDialog;
    private BondTitleDialog bondTitleDialog;
    /**
     * Created only in getMaxPushMoney, because it needs the user's credit and the maximum royalty
     * rate from that response.
     */
    private RoyaltyRateTitleDialog royaltyRateTitleDialog;

    @BindView(R.id.swv_Treat)
    LabelSwitchView swv_Treat;
    private HuodongLaunchAdapter adapter_PaymentMode;
    private HuodongLaunchAdapter adapter_AAMode;
    private HuodongLaunchAdapter adapter_ActivitySetting;
    private HuodongLaunchThemeAdapter adapter_ActivityTheme;

    private String activityTitle = "";
    /**
     * These labels double as switch keys in the grid listener, in initEvent, showTextString and
     * saveData. Changing a string here means changing every matching case, or the selection
     * silently falls to the default branches.
     */
    private String[] arr_PaymentMode = {"AA制", "小随机", "大随机", "随机请客", "我拿部分"};
    private String selected_PaymentMode = "AA制"; //缺省为AA制付款模式
    private String[] arr_AAMode = {"全体AA", "男生AA", "女生AA"};
    private String selected_AAMode = "全体AA"; //缺省为全体AA
    /**
     * Filled only by getThemeData; its first entry is the "无主题" row with id "0".
     */
    private List<HuodongThemeIsChooseModel> arr_ActivityTheme = new ArrayList<>();
    /**
     * Shown in the confirmation dialog; replaced by the joined names of the chosen themes once the
     * theme grid reports a selection.
     */
    private String selected_ActivityTheme = "无主题";
    private String[] arr_ActivitySetting = {"公开", "好友可见", "部分可见", "不给谁看"};
    private String selected_ActivitySetting = "公开"; //缺省为公开模式
    /**
     * User ids returned by the friend picker for "部分可见" and "不给谁看". They are sent only when one of
     * those two settings is chosen at save time.
     */
    private List<String> authUsers = new ArrayList<>();
    /**
     * Participant range 2 to 10, used for whole-group AA and every non-AA mode.
     */
    private String[] people_Num_array = {"2", "3", "4", "5", "6", "7", "8", "9", "10"};
    /**
     * Narrower range 3 to 10, used only for the men-only and women-only AA variants.
     */
    private String[] people_Num = {"3", "4", "5", "6", "7", "8", "9", "10"};
    /**
     * Ten digits offered in both columns of the two-column picker for the initiator's share. The
     * picked value is stored in mine_part as returned.
     */
    private String[] huodongLaunch_part = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    private String mine_part = "10";
    private String participant_people = "2";
    private String proportion = "0";
    /**
     * Remains unset until getMaxPushMoney builds it as "0" up to the maximum percent.
     */
    private String[] proportion_array;

    /**
     * Theme ids from the latest theme-grid selection; "0" at the front means no theme, and
     * saveData then omits the list.
     */
    private List<String> themeListId;

    private long userId;
    /**
     * Set only in getMaxPushMoney and reused by the participant picker when it recomputes the
     * bond.
     */
    private Double credit;   //用户信任分
    /**
     * Divided by 100 with long division before it goes to the bond calculation, so 12345 becomes
     * 123.
     */
    private long average;    //平均价格
    private long sellerId;   //商家ID
    private long goodsId;     //商品ID
    private long categoryId;  //商品分类ID

    /**
     * The current time is formatted to minutes and parsed back, so seconds are dropped before
     * adding 10800000 ms. At 14:05, a pick of 17:05 passes because only a strictly earlier time
     * fails, while 17:04 fails.
     */
    public static boolean dateTimeMs(String str) {  //校验所选时间是否至少在当前时间后3小时,入参:yyyy-MM-dd HH:mm格式，返回值：boolean
        Boolean is_correct;//合法
        String currentTime = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm");
        long current_time = DateUtils.getStringToDate("yyyy-MM-dd HH:mm", currentTime) + 10800000;
        long choose_time = DateUtils.getStringToDate("yyyy-MM-dd HH:mm", str); //选中时间
        if (choose_time < current_time) {
            is_correct = false; //不合法
        } else {
            is_correct = true;//合法
        }
        return is_correct;
    }

    @Override
    protected HuodongLaunchPresenter createPresenter() {
        return new HuodongLaunchPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_launch;
    }

    @Override
    protected void init() {
        // Each getBundleLong call passes the field's current value as the second argument, which
        // is zero on a freshly created activity.
        mToolbar.setTitle("发起活动");
        themeListId = new ArrayList<>();
        categoryId = mIntent.getBundleLong("categoryId", categoryId);
        sellerId = mIntent.getBundleLong("sellerId", sellerId);
        goodsId = mIntent.getBundleLong("goodsId", goodsId);
        average = mIntent.getBundleLong("average", average);
        activityTitle = mIntent.getBundleString("activityTitle", "");
        // userId must be set before the presenter call and before the mushroom balance query in
        // initEvent uses it.
        userId = LoginManager.getUserInfo(oThis).getUserId();
        // The reply arrives later through getThemeData, so the theme grid stays empty until then.
        mvpPresenter.getThemeList(userId);
        initTitle();
        initView();
        initEvent();
        tsv_ParticipateNumber.setValue(participant_people + "人");
        // The prefilled start is the current minute, which fails dateTimeMs, so the user must pick
        // a time at least three hours ahead before confirming.
        tsv_ActivityTime.setValue(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm"));
        tsv_PaymentMoney.setValue(mine_part + "%");
        tsv_royaltyrate.setValue(proportion + "%");
        // Matches the default whole-group AA mode, whose minimum is 2 people.
        chooseParticipateNum(people_Num_array);   //点击弹出选择人数
    }

    private void initTitle() {
        title_InitiateActivity.setData("发起活动");
        // The icon listeners only use the dialogs when tapped, after initView has created them, so
        // running initTitle before initView is harmless.
        title_PaymentMode.setData("付款模式", new LabelTitleView.OnIconClickListener() {
            @Override
            public void onIconClickListener() {
                paymentModeTitleDialog.show();
            }
        });
        title_AAMode.setData("AA模式");
        title_PaymentMoney.setData("我拿部分模式（1%-99%）");
        title_ParticipateNumber.setData("参与人数（2-10人）");
        title_ActivityTime.setData("活动时间");
        title_GiveAgaric.setData("给予蘑菇");

        title_bond.setData("保证金", new LabelTitleView.OnIconClickListener() {
            @Override
            public void onIconClickListener() {
                bondTitleDialog.show();
            }
        });
        title_PayTheBill.setData("我参与买单");
        title_ActivityTheme.setData("活动主题");
        title_ActivitySetting.setData("活动设置");
    }

    private void initView() {
        paymentModeTitleDialog = new PaymentModeTitleDialog(oThis);
        bondTitleDialog = new BondTitleDialog(oThis);
        // Tapping a payment mode rebuilds the sections beneath it and resets the participant count
        // each time. AA reapplies the current AA variant, which resets the count to 2 or 3 and
        // swaps the picker range. Every other mode forces 2 people and the 2–10 range.
        adapter_PaymentMode = new HuodongLaunchAdapter(oThis, Arrays.asList(arr_PaymentMode), grid_PaymentMode,
                new HuodongLaunchListener() {
                    @Override
                    public void onClick(String SelectedItem) {
                        selected_PaymentMode = SelectedItem;
                        switch (selected_PaymentMode) {
                            case "AA制"://选中该行数据
                                title_AAMode.setVisibility(View.VISIBLE);
                                grid_AAMode.setVisibility(View.VISIBLE);
                                title_PaymentMoney.setVisibility(View.GONE);
                                tsv_PaymentMoney.setVisibility(View.GONE);
                                AAModel(selected_AAMode);   //AA模式 (全体AA、男生AA、女生AA)
                                break;
                            case "我拿部分":
                                title_AAMode.setVisibility(View.GONE);
                                grid_AAMode.setVisibility(View.GONE);
                                title_PaymentMoney.setVisibility(View.VISIBLE);
                                tsv_PaymentMoney.setVisibility(View.VISIBLE);
                                title_ParticipateNumber.setData("参与人数（2-10人）");
                                participant_people = "2";
                                tsv_ParticipateNumber.setValue(participant_people + "人");
                                chooseParticipateNum(people_Num_array);   //点击弹出选择人数(2-10人)
                                title_AAMode.setVisibility(View.GONE);
                                grid_AAMode.setVisibility(View.GONE);
                                break;
                            default:
                                title_ParticipateNumber.setData("参与人数（2-10人）");
                                participant_people = "2";
                                tsv_ParticipateNumber.setValue(participant_people + "人");
                                chooseParticipateNum(people_Num_array);   //点击弹出选择人数(2-10人)
                                title_AAMode.setVisibility(View.GONE);
                                grid_AAMode.setVisibility(View.GONE);
                                title_PaymentMoney.setVisibility(View.GONE);
                                tsv_PaymentMoney.setVisibility(View.GONE);
                                break;
                        }
                    }
                });

        // Choosing an AA variant goes straight to AAModel, which resets the participant count and
        // picker range for that variant.
        adapter_AAMode = new HuodongLaunchAdapter(oThis, Arrays.asList(arr_AAMode), grid_AAMode,
                new HuodongLaunchListener() {
                    @Override
                    public void onClick(String SelectedItem) {
                        selected_AAMode = SelectedItem;
                        AAModel(selected_AAMode);
                    }
                });


        // Only the two partial-visibility choices open the friend picker with request code 1000.
        // The result is handled in onActivityResult, and the other choices leave authUsers as it
        // was.
        adapter_ActivitySetting = new HuodongLaunchAdapter(oThis, Arrays.asList(arr_ActivitySetting), grid_ActivitySetting, new HuodongLaunchListener() {
            @Override
            public void onClick(String SelectedItem) {
                selected_ActivitySetting = SelectedItem;
                switch (selected_ActivitySetting) {
                    case "部分可见":
                    case "不给谁看":
                        //跳转到好友选择界面
                        Intent intent = new Intent(oThis, NIMSelectorListActivity.class);
                        intent.putExtra("state", "multipleChoice");
                        startActivityForResult(intent, 1000);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Switching to a men-only or women-only variant resets the count to 3 even if more were
     * chosen; for example, 5 people under "全体AA" become 3. Any value outside the three variants
     * leaves the count and picker unchanged.
     */
    private void AAModel(String AAMode) {
        switch (AAMode) {
            case "男生AA":
                title_ParticipateNumber.setData("参与人数（3-10人）");
                participant_people = "3";
                tsv_ParticipateNumber.setValue(participant_people + "人");
                chooseParticipateNum(people_Num);   //点击弹出选择人数(3-10人)
                break;
            case "女生AA":
                title_ParticipateNumber.setData("参与人数（3-10人）");
                participant_people = "3";
                tsv_ParticipateNumber.setValue(participant_people + "人");
                chooseParticipateNum(people_Num);   //点击弹出选择人数(3-10人)
                break;
            case "全体AA":
                title_ParticipateNumber.setData("参与人数（2-10人）");
                participant_people = "2";
                tsv_ParticipateNumber.setValue(participant_people + "人");
                chooseParticipateNum(people_Num_array);    //点击弹出选择人数
                break;
            default:
                break;
        }
    }

    /**
     * Each call replaces the click listener, so the most recent call decides which range the
     * picker offers; the array is captured when the listener is set.
     */
    private void chooseParticipateNum(final String[] peopleNum) {  //选择活动人数
        tsv_ParticipateNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScrollPickerDialog scrollChooseDialog = new ScrollPickerDialog(oThis, new ScrollPickerDialog.OnScrollChooseListener() {
                    @Override
                    public String[] onScope() {
                        return peopleNum;
                    }

                    @Override
                    public void onScrollChoose(String value) {
                        participant_people = value;
                        tsv_ParticipateNumber.setValue(participant_people + "人");
                        //保证金、蘑菇币、返利实时变化(后端实时返回数据，目前手动算)
                        double bond = BondAlgorithm.getBond(0.0, credit, average / 100, Integer.valueOf(participant_people), 75.0, 2.2, 0.0);
                        tsv_bond.setValue(String.valueOf("¥" + bond));
                    }
                });
                scrollChooseDialog.show();
            }
        });
    }

    private void initEvent() {
        // Turning treat on hides every payment-related section. Turning it off restores them from
        // selected_PaymentMode without resetting the participant count, unlike a tap on the
        // payment grid.
        swv_Treat.setOnSwitchListener(new LabelSwitchView.OnSwitchListener() { //点击请客状态
            @Override
            public void onSwitch(boolean b) {
                if (b) {
                    title_PaymentMode.setVisibility(View.GONE);
                    grid_PaymentMode.setVisibility(View.GONE);
                    title_AAMode.setVisibility(View.GONE);
                    grid_AAMode.setVisibility(View.GONE);
                    title_PaymentMoney.setVisibility(View.GONE);
                    tsv_PaymentMoney.setVisibility(View.GONE);
                    title_PayTheBill.setVisibility(View.GONE);
                    slv_UnPayTheBill.setVisibility(View.GONE);
                    slv_PayTheBill.setVisibility(View.GONE);
                } else {
                    title_PaymentMode.setVisibility(View.VISIBLE);
                    grid_PaymentMode.setVisibility(View.VISIBLE);
                    switch (selected_PaymentMode) {
                        case "AA制"://选中该行数据
                            title_AAMode.setVisibility(View.VISIBLE);
                            grid_AAMode.setVisibility(View.VISIBLE);
                            title_PaymentMoney.setVisibility(View.GONE);
                            tsv_PaymentMoney.setVisibility(View.GONE);
                            break;
                        case "我拿部分":
                            title_AAMode.setVisibility(View.GONE);
                            grid_AAMode.setVisibility(View.GONE);
                            title_PaymentMoney.setVisibility(View.VISIBLE);
                            tsv_PaymentMoney.setVisibility(View.VISIBLE);
                            break;
                        default:
                            title_AAMode.setVisibility(View.GONE);
                            grid_AAMode.setVisibility(View.GONE);
                            title_PaymentMoney.setVisibility(View.GONE);
                            tsv_PaymentMoney.setVisibility(View.GONE);
                            break;
                    }
                    title_PayTheBill.setVisibility(View.VISIBLE);
                    slv_UnPayTheBill.setVisibility(View.VISIBLE);
                    slv_PayTheBill.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens the two-column picker over huodongLaunch_part; the chosen string becomes mine_part
        // and is shown with a percent sign.
        tsv_PaymentMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScrollsPickerDialog pickerDialog = new ScrollsPickerDialog(oThis, new ScrollsPickerDialog.OnScrollChooseListener() {
                    @Override
                    public String[] onScopeFirst() {
                        return huodongLaunch_part;
                    }

                    @Override
                    public String[] onScopeSecond() {
                        return huodongLaunch_part;
                    }

                    @Override
                    public void onScrollChoose(String value) {
                        mine_part = value;//选中的值
                        tsv_PaymentMoney.setValue(mine_part + "%");
                    }
                });
                pickerDialog.show();
            }
        });

        tsv_ActivityTime.setOnClickListener(new View.OnClickListener() { //选择活动时间
            @Override
            public void onClick(View v) {
                // The picked date keeps the yyyy-MM-dd HH:mm format, which both dateTimeMs and
                // saveData parse.
                DateTimeDialog dateTimeDialog = new DateTimeDialog(oThis, "选择时间", "yyyy-MM-dd HH:mm", new DateTimeDialog.OnDatePickerListener() {
                    @Override
                    public void onDatePicker(String date) {
                        tsv_ActivityTime.setValue(date);
                    }
                });
                dateTimeDialog.show();
            }
        });

        // The offered range is proportion_array, so the choices reflect the maximum rate from
        // getMaxPushMoney.
        tsv_royaltyrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScrollPickerDialog scrollChooseDialog = new ScrollPickerDialog(oThis, new ScrollPickerDialog.OnScrollChooseListener() {
                    @Override
                    public String[] onScope() {
                        return proportion_array;
                    }

                    @Override
                    public void onScrollChoose(String value) {
                        proportion = value;
                        tsv_royaltyrate.setValue(proportion + "%");
                    }
                });
                scrollChooseDialog.show();
            }
        });

        tsv_GiveAgaric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查询蘑菇币(给予蘑菇)
                // Only starts the query; the input dialog opens when the balance arrives in
                // getMushroomBalance.
                mvpPresenter.findVirtualCurrencyAccountBalance(userId);
            }
        });


        // The two selectors act as a radio pair, with "pay" selected by default. Each listener
        // ignores the reported flag and forces its own view on and the other off, so exactly one
        // stays selected.
        slv_UnPayTheBill.setState(false);
        slv_PayTheBill.setState(true);
        slv_UnPayTheBill.setOnSelectorListener(new LabelSelectView.OnSelectorListener() {
            @Override
            public void onSelector(boolean b) {
                slv_UnPayTheBill.setState(true);
                slv_PayTheBill.setState(false);
            }
        });

        slv_PayTheBill.setOnSelectorListener(new LabelSelectView.OnSelectorListener() {
            @Override
            public void onSelector(boolean b) {
                slv_UnPayTheBill.setState(false);
                slv_PayTheBill.setState(true);
            }
        });

        textView_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: the start time must be at least three hours ahead, then a
                // mushroom amount must have been chosen. Only when both pass does the confirmation
                // dialog open.
                if (!dateTimeMs(tsv_ActivityTime.getValue())) {//校验日期合法性
                    ToastUtils.showShort(oThis, "活动开始时间至少在当前时间后3小时");
                } else if (tsv_GiveAgaric.getValue().equals("")) {
                    ToastUtils.showShort(oThis, "请输入给与蘑菇");
                } else {
                    showDetermineDialog(); //弹出确定弹出框
                }
            }
        });
    }

    private void showDetermineDialog() {  //确定发起活动
        // convert fills the summary text and wires the controls whenever the dialog builds its
        // view. The local textView_confirm here is the dialog's own button and shadows the
        // activity field.
        dialog_determine = new DialogView(oThis, R.layout.dialog_huodong_paymargin_determine, Gravity.CENTER) {
            @Override
            public void convert(View contextView) { //展示挺多东西
                showTextString(contextView);
                final CheckBox checkBox_accept = contextView.findViewById(R.id.checkBox_accept);
                final TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);
                TextView textView_lookBondExplain = contextView.findViewById(R.id.textView_lookBondExplain);
                textView_lookBondExplain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//只在底部画线
                textView_lookBondExplain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bondTitleDialog.show();
                    }
                });
                // Swapping the background only changes the look; whether submission happens is
                // decided by the checkbox state in the click listener below.
                checkBox_accept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            textView_confirm.setBackgroundResource(R.drawable.dialong_bg_normall);
                        } else {
                            textView_confirm.setBackgroundResource(R.drawable.dialong_bg_gray);
                        }
                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing before saveData closes the dialog while the upload request is
                        // sent; when the box is unchecked, the tap does nothing.
                        if (checkBox_accept.isChecked()) {
                            dialog_determine.dismiss();
                            saveData();
                        }
                    }
                });
            }
        };
        dialog_determine.show();
    }

    private void showTextString(View contextView) {
        TextView textView_paymentMode = contextView.findViewById(R.id.textView_paymentMode);
        TextView textView_participation = contextView.findViewById(R.id.textView_participation);
        TextView textView_activityTime = contextView.findViewById(R.id.textView_activityTime);
        TextView textView_proportion = contextView.findViewById(R.id.textView_proportion);
        TextView textView_giveAgaric = contextView.findViewById(R.id.textView_giveAgaric);
        TextView textView_activityTheme = contextView.findViewById(R.id.activity_Theme);
        TextView textView_IsCheck = contextView.findViewById(R.id.textView_IsCheck);
        TextView textView_Privacy = contextView.findViewById(R.id.textView_Privacy);
        // For AA the line shows the AA variant rather than "AA制", and for the initiator-share mode
        // it appends the percent, for example "我拿部分(10%)". With treat on, the switch's own text
        // replaces the payment mode.
        if (!swv_Treat.isChecked()) { //非请客
            switch (selected_PaymentMode) {
                case "我拿部分":
                    textView_paymentMode.setText(String.format("付款模式:%s", selected_PaymentMode + "(" + tsv_PaymentMoney.getValue() + ")"));
                    break;
                case "AA制":
                    textView_paymentMode.setText(String.format("付款模式:%s", selected_AAMode));
                    break;
                default:
                    textView_paymentMode.setText(String.format("付款模式:%s", selected_PaymentMode));
                    break;
            }
        } else {
            textView_paymentMode.setText(String.format("付款模式:%s", swv_Treat.getText()));
        }

        textView_participation.setText(String.format("活动人数:%s人", participant_people));
        textView_activityTime.setText(String.format("活动时间:%s", tsv_ActivityTime.getValue()));
        textView_proportion.setText(String.format("提成比例:%s", tsv_royaltyrate.getValue()));
        textView_giveAgaric.setText(String.format("给予蘑菇:%s", tsv_GiveAgaric.getValue()));
        // Shows the label of whichever bill selector is on; the radio-pair listeners keep exactly
        // one of them selected.
        if (slv_PayTheBill.isState()) {
            textView_IsCheck.setText(String.format("是否买单:%s", slv_PayTheBill.getText()));
        } else {
            textView_IsCheck.setText(String.format("是否买单:%s", slv_UnPayTheBill.getText()));
        }
        textView_activityTheme.setText(String.format("活动主题:%s", selected_ActivityTheme));
        textView_Privacy.setText(String.format("隐私设置:%s", selected_ActivitySetting));

        TextView textView_price = contextView.findViewById(R.id.textView_price);
        // Shows the bond text as last written to tsv_bond, including its "¥" prefix.
        String price = String.valueOf(tsv_bond.getValue());
        textView_price.setText(String.format("%s", price));
    }


    private void saveData() {
        HuodongUploadInfoBean model = new HuodongUploadInfoBean();
        model.setTeamId("");
        model.setSponsorUserId(String.valueOf(userId));
        model.setCategoryId((int) categoryId);
        model.setSellerId(sellerId);
        model.setGoodsId(goodsId);
        model.setActivityTitle(activityTitle);
        // With treat on, the type is set to 0 here, and the switch below receives an empty string
        // that matches no case, so the 0 stays.
        if (swv_Treat.isChecked()) {
            model.setIsTreat(1);
            model.setActivityType(0);   //活动付费类型(0无补贴1现金AA2小随机3大随机4随机领取5我拿部分)
        } else {
            model.setIsTreat(0);
        }
        // Type codes as written into the bean: 1 cash AA, 2 small random, 3 big random, 4 random
        // treat, 5 initiator pays part.
        switch (swv_Treat.isChecked() ? "" : selected_PaymentMode) {//活动付费类型(0无补贴1现金AA2小随机3大随机4随机领取5我拿部分)
            case "AA制":
                model.setActivityType(1);
                break;
            case "小随机":
                model.setActivityType(2);
                break;
            case "大随机":
                model.setActivityType(3);
                break;
            case "随机请客":
                model.setActivityType(4);
                break;
            case "我拿部分":
                model.setActivityType(5);
                break;
        }
        // Narrows AA into 1 for the whole group, 6 for men only and 7 for women only, overwriting
        // the 1 set just above.
        if (!swv_Treat.isChecked() && selected_PaymentMode.equals("AA制")) {
            switch (selected_AAMode) {//1现金AA(全体AA)6男生AA7女生AA
                case "全体AA":
                    model.setActivityType(1);
                    break;
                case "男生AA":
                    model.setActivityType(6);
                    break;
                case "女生AA":
                    model.setActivityType(7);
                    break;
            }
        }
        // The condition checks only selected_PaymentMode, and the raw picker string is sent as the
        // initiator's share.
        if (selected_PaymentMode.equals("我拿部分")) {
            model.setInitatorPay(mine_part);
        }
        model.setParticipant(Integer.valueOf(participant_people));
        // The start time is sent as epoch milliseconds in string form, parsed with the same
        // pattern the date dialog produces.
        model.setBeginTime(String.valueOf(DateUtils.getStringToDate("yyyy-MM-dd HH:mm", tsv_ActivityTime.getValue())));
        // The percent string is sent as a number, so "15" becomes 15.0.
        model.setPushMoney(Double.valueOf(proportion));
        // An empty amount maps to 0; otherwise the text must parse as a long. Confirmation already
        // rejects an empty amount, so normally the text is parsed.
        if (TextUtils.isEmpty(tsv_GiveAgaric.getValue())) {
            model.setMoguAmount(0L);
        } else {
            model.setMoguAmount(Long.valueOf(tsv_GiveAgaric.getValue()));
        }
        // Not paying maps to 0 and paying to 1; since one selector is always on, one branch always
        // sets the value.
        if (slv_UnPayTheBill.isState()) {
            model.setIsParticipatePay(0);
        } else if (slv_PayTheBill.isState()) {
            model.setIsParticipatePay(1);
        }
        // Theme ids are sent only when something is selected and the first id is not the "0" of
        // the no-theme row.
        if (themeListId.size() > 0) {
            if (!themeListId.get(0).equals("0")) {
                model.setSubjectIdList(themeListId);//活动主题ID
            }
        }
        // Privacy codes: 0 public, 1 friends only, 3 visible to chosen users, 4 hidden from chosen
        // users. Only the last two send authUsers.
        switch (selected_ActivitySetting) {//公开0好友可见1部分可见3不给谁看4
            case "公开":
                model.setPrivateType(0);
                break;
            case "好友可见":
                model.setPrivateType(1);
                break;
            case "部分可见": //选择的人
                model.setPrivateType(3);
                model.setShieldUserIdList(authUsers);
                break;
            case "不给谁看": //选择的人
                model.setPrivateType(4);
                model.setShieldUserIdList(authUsers);
                break;
        }

        model.setRemark(""); //备注
        mvpPresenter.uploadInitiateActivitys(model);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the friend picker's request code with RESULT_OK is handled. A cancelled pick or
        // missing data keeps the previous authUsers.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                authUsers = data.getStringArrayListExtra("list");//选择的人的列表
            }
        }
    }

    /**
     * Each call appends to arr_ActivityTheme, starting with a selected "无主题" row with id "0"
     * followed by the server themes unselected. A second delivery would therefore add another
     * no-theme row and repeat the themes.
     */
    @Override
    public void getThemeData(List<HuodongLaunchThemeModel> themeModel) {
        arr_ActivityTheme.add(new HuodongThemeIsChooseModel("无主题", true, "0"));
        for (int i = 0; i < themeModel.size(); i++) {
            arr_ActivityTheme.add(new HuodongThemeIsChooseModel(themeModel.get(i).getName(), false, themeModel.get(i).getId()));
        }
        if (arr_ActivityTheme.size() > 0) {
            adapter_ActivityTheme = new HuodongLaunchThemeAdapter(oThis, arr_ActivityTheme, grid_ActivityTheme, new HuodongLaunchThemeListener() {
                @Override
                public void onClick(List<HuodongThemeIsChooseModel> SelectedItem) {
                    selected_ActivityTheme = "";
                    themeListId.clear();
                    for (int i = 0; i < SelectedItem.size(); i++) {
                        themeListId.add(SelectedItem.get(i).getId());
                        selected_ActivityTheme += SelectedItem.get(i).getThemeName() + "\t\t";
                    }
                }
            });
        }
    }

    @Override
    public void getMushroomBalance(final HuodongMushroomBalanceModel balanceModel) { //蘑菇币
        // When the account is not enabled nothing is shown, so tsv_GiveAgaric stays empty and
        // confirmation keeps rejecting.
        if (balanceModel.isEnabled()) {
            giveAgaricShowDialog = new GiveAgaricShowDialog(oThis, String.valueOf(balanceModel.getBalance()), new GiveAgaricShowDialog.OnGiveAgaricListener() {
                @Override
                public void onGiveAgaric(String value) {
                    tsv_GiveAgaric.setValue(value);
                }
            });
            giveAgaricShowDialog.show();
        }
    }

    @Override
    public void getMaxPushMoney(UserMaxPushMoneyModel pushMoneyModel) {//最高可提成比例
        // credit is stored here for the participant picker's later bond recalculations; the bond
        // is computed the same way as in chooseParticipateNum, using the current participant
        // count.
        credit = pushMoneyModel.getUserCredit();
        //保证金、蘑菇币、返利实时变化(后端实时返回数据，目前手动算)
        double bond = BondAlgorithm.getBond(0.0, pushMoneyModel.getUserCredit(), average / 100, Integer.valueOf(participant_people), 75.0, 2.2, 0.0);
        tsv_bond.setValue(String.valueOf("¥" + bond));

        // The maximum rate arrives as a fraction and becomes a whole percent by truncation. For
        // example, 0.25 gives 25, so proportion_array holds 26 entries, "0" through "25", and the
        // title reads 0%-25%.
        int maxPush = (int) (pushMoneyModel.getMaxPushMoney() * 100);
        royaltyRateTitleDialog = new RoyaltyRateTitleDialog(oThis, pushMoneyModel.getUserCredit(), maxPush);//提成比例弹出框
        proportion_array = new String[maxPush + 1];
        for (int i = 0; i <= maxPush; i++) {
            proportion_array[i] = "" + i;
        }
        title_royaltyrate.setData("提成比例（0%-" + maxPush + "%）", new LabelTitleView.OnIconClickListener() {
            @Override
            public void onIconClickListener() {
                royaltyRateTitleDialog.show();
            }
        });
    }

    @Override
    public void initiateActivitySuccess(HuodongGetInfoModel huodongGetInfoModel) {
        //跳转到活动详情
        Intent intent = new Intent(oThis, HuodongDetailsActivity.class);
        // The activity id is passed as a string extra. This screen does not finish itself, so it
        // remains on the back stack.
        intent.putExtra("activityId", String.valueOf(huodongGetInfoModel.getActivityId()));
        startActivity(intent);
    }
}
