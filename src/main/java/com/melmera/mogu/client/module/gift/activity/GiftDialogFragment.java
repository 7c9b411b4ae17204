/*
 * Shows a bottom-anchored gift picker: a tab strip bound to a ViewPager, an amount box and a give
 * button. The gift list is fetched on every show and the pager adapter is rebuilt from each
 * successful response. Tapping give checks that a gift is selected and an amount is typed, then
 * posts a give request with the receiver and activity ids set beforehand through the setters. On
 * success the adapter is told the amount given; on sub-code 25003 for a gift whose type is not
 * "M", the shortfall is routed to GiftPayActivity. Event-bus observers registered in onViewCreated
 * open the gift animation screen for matching notifications and re-enable the give button.
 */
package com.melmera.mogu.client.module.gift.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.angcyo.tablayout.DslTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxUtils;
import com.melmera.mogu.basic.view.EasyLoadingDialog;
import com.melmera.mogu.basic.view.ViewPager1Delegate;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.module.gift.adapter.BagPagerAdapter;
import com.melmera.mogu.client.module.gift.bean.NotificationGiftBean;
import com.melmera.mogu.client.module.gift.event.SelectGiftEvent;
import com.melmera.mogu.client.network.request.GiftRequest;
import com.melmera.mogu.client.network.request.GiveGiftRequest;
import com.melmera.mogu.client.network.response.GiftListResponse;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.List;

public class GiftDialogFragment extends DialogFragment implements View.OnClickListener {

    private boolean isPause = false;
    private boolean isSelectGift = false;
    /**
     * Receiving account id from setGainAccountId. It is sent with each give request and compared
     * with incoming notifications, and it stays null until set.
     */
    private String gainAccountId;
    /**
     * Sent unchanged with each give request; null until setActivityId is called.
     */
    private String activityId;
    private TextView tv_dialog_gift_detail;
    private TextView tv_dialog_gift_give;
    private EditText et_dialog_gift_num;
    /**
     * A classic ViewPager, paired with the tab strip through ViewPager1Delegate.
     */
    private ViewPager mViewPager2;
    private DslTabLayout dslTabLayout;

    /**
     * Null until the first successful list response, which is why checkNull returns early without
     * it. Each later response replaces it, so selections are read only from the newest instance.
     */
    private BagPagerAdapter viewPagerAdapter;
    /**
     * Created lazily by showsDialog and reused for every later request.
     */
    private EasyLoadingDialog easyProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_layout, container, true);
        // The title feature has to be requested before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        initView(view);
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // The amount box exists only after the view has been created. On the first show it is
        // still null, and on later shows the amount is reset to 1.
        if (et_dialog_gift_num != null) {
            //初始化数量
            et_dialog_gift_num.setText("1");
        }
        super.show(manager, tag);
        // The list is requested once the dialog's set-up is queued, so its answer finds the view;
        // the adapter is rebuilt from each response.
        httpGiftList();
    }


    private void initView(View view) {
        tv_dialog_gift_detail = view.findViewById(R.id.tv_dialog_gift_detail);
        tv_dialog_gift_give = view.findViewById(R.id.tv_dialog_gift_give);
        et_dialog_gift_num = view.findViewById(R.id.et_dialog_gift_num);
        mViewPager2 = view.findViewById(R.id.view_pager3);
        dslTabLayout = view.findViewById(R.id.dslTabLayout);
        // Keeps tab taps and pager swipes in step with each other.
        dslTabLayout.setupViewPager(new ViewPager1Delegate(mViewPager2, dslTabLayout));
        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //选取有效的数据
                GiftListResponse selectGiftBean = viewPagerAdapter.getSelectGiftBean(mViewPager2.getCurrentItem());
                // Enabling follows the page now shown. A page with no selected gift disables the
                // give button, and one with a selection enables it.
                if (selectGiftBean == null) {
                    //礼物赠送未选中
                    enableGive(false);
                } else {
                    enableGive(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //切换赠送按钮的可用状态
    private void enableGive(boolean state) {
        // The enabled state uses black text and the disabled state uses white text, so the colour
        // is the only visual cue besides clickability.
        if (state) {
            tv_dialog_gift_give.setEnabled(true);
            tv_dialog_gift_give.setTextColor(Color.BLACK);
        } else {
            tv_dialog_gift_give.setEnabled(false);
            tv_dialog_gift_give.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onStart() {
        // Runs before super.onStart, which shows the dialog, so the animation, background and
        // layout take effect on first display.
        initDialogView();
        super.onStart();
    }

    private void initDialogView() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // A transparent window background replaces the default dialog frame, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is anchored to the bottom, spans the full width and is as tall as its
        // content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * 当此方法被调用的时候，fragment的视图已经被创建
     *
     * @param view               显示Fragment的View
     * @param savedInstanceState 当前fragment曾经被保存的状态
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The views are looked up in onCreateView, so they already exist when the listeners are
        // bound here.
        super.onViewCreated(view, savedInstanceState);
        //绑定事件监听
        tv_dialog_gift_detail.setOnClickListener(this);
        tv_dialog_gift_give.setOnClickListener(this);
        // Both observers are bound to this fragment's lifecycle and stop delivering when it is
        // destroyed.
        subscribeGiftNotifications();
    }

    /**
     * Must be called before the user gives, because the value is read when the give request is
     * built.
     */
    public void setGainAccountId(String gainAccountId) {
        this.gainAccountId = gainAccountId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * 礼物列表
     */
    private void httpGiftList() {
        GiftRequest request = new GiftRequest();
        // Only gifts of type "A" are requested for the picker.
        request.setGiftType("A");
        Injection.provideMelmeraRepository().findAccountGiftList(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> {
                    // On success the adapter is rebuilt from the data; on failure a toast shows
                    // the sub-message. Errors are swallowed and leave the current pager as it was.
                    if (baseResponse.isOk()) {
                        setDataView(baseResponse.getData());
                    } else {
                        ToastUtils.showShort(baseResponse.getSubMsg());
                    }
                }, throwable -> {

                }, () -> {

                });
    }

    /**
     * 赠送礼物，余量不足时跳转到礼物支付页
     */
    private void httpgiftGiving(GiftListResponse response, String sGiftNum, String gainAccountId, String activityId) {
        // The loading dialog shown here is hidden in every callback: success, error and
        // completion.
        showsDialog();
        GiveGiftRequest request = new GiveGiftRequest();
        request.setGainAccountId(gainAccountId);
        request.setGiftId(response.getGiftId());
        request.setGiftNumber(sGiftNum);
        request.setActivityId(activityId);
        Injection.provideMelmeraRepository().giftGiving(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(baseResponse -> {
                    dismissDialog();
                    if (baseResponse.isOk()) {
                        showGiveAnim();
                        // The adapter receives the typed amount as a string, unchanged from the
                        // amount box.
                        viewPagerAdapter.giveSuccess(response.getGiftId(), sGiftNum);
                        ToastUtils.showShort("赠送成功");
                    } else if (TextUtils.equals(baseResponse.getSubCode(), "25003")) {
                        // Gifts of type "M" cannot be bought from here, so only the message is
                        // shown.
                        if (TextUtils.equals(response.getGiftType(), "M")) {
                            ToastUtils.showShort(baseResponse.getSubMsg());
                        } else {
                            // The shortfall is the typed amount minus the held count. For example,
                            // if 3 are held and 5 are typed, "2" is sent as giftNum.
                            int heldNum =  Integer.valueOf(response.getGiftNumber()) ;
                            int sendNum = Integer.valueOf(sGiftNum);
                            int missingNum = sendNum - heldNum;
                            ARouter.getInstance().build("/app/gift/activity/GiftPayActivity")
                                    .withString("giftNum", "" + missingNum)
                                    .withString("gainAccountId", gainAccountId)
                                    .withString("giftId", response.getGiftId())
                                    .withString("price", response.getPrice())
                                    .withString("giftName", response.getGiftName())
                                    .navigation();
                            // The picker closes once the pay screen has been requested.
                            dismiss();
                        }
                    } else {
                        ToastUtils.showShort(baseResponse.getSubMsg());
                    }
                }, throwable -> {
                    // A network error only hides the loading dialog; the user gets no message.
                    dismissDialog();
                }, () -> {
                    dismissDialog();
                });

    }

    private void dismissDialog() {
        // Does nothing if no request has ever created the loading dialog.
        if (easyProgressDialog != null) {
            easyProgressDialog.dismiss();
        }
    }

    private void showsDialog() {
        if (easyProgressDialog == null) {
            // Created from the hosting activity and kept for reuse.
            easyProgressDialog = new EasyLoadingDialog(getActivity());
        }
        easyProgressDialog.show();
    }


    /**
     * 获取推送的礼物消息
     */
    public void subscribeGiftNotifications() {
        LiveEventBus.get("moguevent_gift_give_notification", NotificationGiftBean.class)
                .observe(this, notificationGiftBean -> {
                    //判断是否是要显示的主体
                    if (TextUtils.equals(gainAccountId, notificationGiftBean.getGainAccountId())
                            && TextUtils.equals(notificationGiftBean.getGiveAccountId(), MoCommonUtil.getSelfId())) {
                        ARouter.getInstance()
                                .build("/app/gift/activity/GiftAnimActivity")
                                .withString("giftId", notificationGiftBean.getGiftId())
                                .navigation();
                    }
                });
        LiveEventBus.get("moguevent_gift_give_enable", SelectGiftEvent.class)
                .observe(this, selectGiftEvent -> {
                    // Any event on this key enables the button; its payload is not read.
                    enableGive(true);
                });
    }

    /**
     * 礼物列表加载后绑定ViewPager
     */
    private void setDataView(List<GiftListResponse> list) {
        //viewpager 礼品的显示
        viewPagerAdapter = new BagPagerAdapter(getContext(), list);
        // Setting a new adapter replaces all pages, so any selection made on the previous adapter
        // is no longer seen.
        mViewPager2.setAdapter(viewPagerAdapter);
    }

    /**
     * view的点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the gift detail list without closing the picker.
            case R.id.tv_dialog_gift_detail:
                ARouter.getInstance().build("/app/gift/activity/GiftDetailListActivity").navigation();
                break;
            case R.id.tv_dialog_gift_give:
                checkNull();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Hides a loading dialog still showing from a pending give request, so it does not outlive
        // the fragment.
        super.onDestroy();
        //页面销毁时关闭loading
        dismissDialog();
    }

    /**
     * 礼物检查
     */
    private void checkNull() {
        // Before the list has arrived, a tap on give is ignored silently.
        if (viewPagerAdapter == null) {
            return;
        }
        GiftListResponse selectGiftBean = viewPagerAdapter.getSelectGiftBean(mViewPager2.getCurrentItem());
        if (selectGiftBean == null) {
            ToastUtils.showShort("请选择赠送的礼物");
            return;
        }
        // The amount is checked only for emptiness and is passed on as the raw text.
        String sGiftNum = et_dialog_gift_num.getText().toString();
        if (TextUtils.isEmpty(sGiftNum)) {
            ToastUtils.showShort("请输入赠送的数量");
            return;
        }
        httpgiftGiving(selectGiftBean, sGiftNum, gainAccountId, activityId);
    }

    /**
     * 成功的动画
     */
    private void showGiveAnim() {
    }
}
