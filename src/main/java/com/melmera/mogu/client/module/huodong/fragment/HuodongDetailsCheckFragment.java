/*
 * Shows the check-out part of an activity detail screen and drives its payment actions. The host
 * calls setData to store a status code and the detail model. Then init, or setData with refresh
 * true, picks a panel: a type-2 QR code for statuses 7 and 3, a settlement breakdown with confirm
 * and reject buttons for 9, or the bill list for 10. Button clicks and adapter callbacks go to
 * DetailsCheckFragmentPresenter. Its callbacks either open the WeChat mini program pay page with
 * the order fields stored by getOrderList, or ask the host activity to refresh.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.adapter.HuodongDetailesIntheBillAdapter;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.UserOrderVoList;
import com.melmera.mogu.client.module.huodong.presenter.DetailsCheckFragmentPresenter;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;
import com.melmera.mogu.client.module.huodong.view.DetailsCheckFragmentView;
import com.melmera.mogu.client.wxapi.WeChatLaunchBuilder;
import com.melmera.mogu.client.wxapi.WeChatUtils;
import com.yzq.zxinglibrary.android.QrCreator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HuodongDetailsCheckFragment extends BaseFragment<DetailsCheckFragmentPresenter> implements DetailsCheckFragmentView, View.OnClickListener {
    //小程序原始ID及支付页路径
    private static final String MINI_PROGRAM_ORIGINAL_ID = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
    private static final String PAY_PAGE_PATH = "/pages/common/appPay/appPay";

    /**
     * Host activity, cast in init; the presenter callbacks null-check it before asking it to
     * refresh.
     */
    private HuodongDetailsActivity activity;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rl_qrcode;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_title_sign_in)
    TextView tv_title_sign_in;
    @BindView(R.id.rl_check_write_off)
    RelativeLayout rl_check_write_off;
    @BindView(R.id.rl_pay_the_bill)
    RelativeLayout rl_pay_the_bill;
    @BindView(R.id.rl_user_bill)
    RelativeLayout rl_user_bill;
    @BindView(R.id.tv_user_pay_money)
    TextView tv_user_pay_money;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.rv_check)
    RecyclerView rv_check;
    @BindView(R.id.iv_grab_sheet_head)
    ImageView iv_grab_sheet_head;
    @BindView(R.id.ll_grab_sheet)
    LinearLayout ll_grab_sheet;
    @BindView(R.id.tv_consumption)
    TextView tv_consumption;
    @BindView(R.id.tv_commodity_section)
    TextView tv_commodity_section;
    @BindView(R.id.tv_royalties)
    TextView tv_royalties;
    @BindView(R.id.btn_determine)
    Button btn_determine;
    @BindView(R.id.btn_reject)
    Button btn_reject;
    /**
     * Set through setData; only 3, 7, 9 and 10 select a panel, and other values leave the views as
     * they are.
     */
    private int status;
    //个人信息字段
    private long userId;
    /**
     * Raw order amount as text, not divided by 100, appended as paymoney to the pay-page path; set
     * by getOrderList or by the adapter's grab callback.
     */
    private String userOrderAmount;
    private String orderNum;
    private long orderId;
    /**
     * Order number passed to robGoodsOrder when the pay button is pressed while isRob is true.
     */
    private String user_orderNum;
    /**
     * getOrderList sets this to true when the user's own order has no grabber and is unpaid, so a
     * pay click grabs the order before payment.
     */
    private boolean isRob = false;

    private HuodongDetailesModel detailesModel;

    @Override
    protected DetailsCheckFragmentPresenter createPresenter() {
        return new DetailsCheckFragmentPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_huodong_details_check;
    }

    @Override
    protected void init() {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = (HuodongDetailsActivity) getActivity();
        // Logged-in user's id, compared with each entry's userId and robId in getOrderList and
        // sent with every presenter request.
        userId = LoginManager.getUserInfo(oThis).getUserId();
        btn_determine.setOnClickListener(this);
        btn_reject.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        // setData must already have run, because every branch below reads status and
        // detailesModel.
        if (status == 7 || status == 3) {
            rl_qrcode.setVisibility(View.VISIBLE);
            generateQRCode(2);
            String order;
            if (status == 7) {
                order = "买单";
            } else {
                order = "补单";
            }
            tv_title_sign_in.setText("请向商家出示此订单码" + order);
        } else if (status == 9) {  //待结算
            rl_qrcode.setVisibility(View.GONE);
            rl_pay_the_bill.setVisibility(View.GONE);
            rl_check_write_off.setVisibility(View.VISIBLE);
            String consumption;
            String commodity;
            String royalties;
            // Commission and total are derived from waitPay and pushMoney (see getpushMoneyAmount
            // for a worked example), and all three shown figures are divided by 100.
            double pushMoneyAmount = getpushMoneyAmount(detailesModel.getWaitPay(), detailesModel.getPushMoney());
            double goodsAmount = getGoodsAmount(detailesModel.getWaitPay(), pushMoneyAmount);
            consumption = "¥" + CalcUtils.divide(goodsAmount, 100.00);
            tv_consumption.setText(String.valueOf(consumption));

            commodity = "商品款：¥" + CalcUtils.divide(detailesModel.getWaitPay(), 100.00);
            tv_commodity_section.setText(String.valueOf(commodity));

            royalties = "提成款：¥" + CalcUtils.divide(pushMoneyAmount, 100.00);
            tv_royalties.setText(String.valueOf(royalties));
        } else if (status == 10) {    //中转
            rl_qrcode.setVisibility(View.GONE);
            rl_check_write_off.setVisibility(View.GONE);
            rl_pay_the_bill.setVisibility(View.VISIBLE);
            getOrderList(detailesModel);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With isRob set, the order is grabbed first and the pay page opens from RodSuccess;
            // otherwise the pay page opens at once with the fields stored by getOrderList.
            case R.id.btn_pay://支付订单
                if (isRob) {
                    mvpPresenter.robGoodsOrder(user_orderNum, userId);
                } else {
                    WeChatLaunchBuilder weChatLaunchBuilder = new WeChatLaunchBuilder()
                            .setUserName(MINI_PROGRAM_ORIGINAL_ID)
                            .setPath(PAY_PAGE_PATH + "?id=" + detailesModel.getActivityId() + "&orderNum=" + orderNum + "&uid=" + userId + "&paymoney=" + userOrderAmount)
                            .build();
                    WeChatUtils.getInstance(oThis).launch(weChatLaunchBuilder);
                }
                break;
            case R.id.btn_determine://确定结算
                // Both settlement buttons send the activity id and the logged-in user id; in this
                // class only confirmAmountSuccess handles a result.
                mvpPresenter.confirmAmount(detailesModel.getActivityId(), userId);
                break;
            case R.id.btn_reject://结算有误
                mvpPresenter.rejectAmount(detailesModel.getActivityId(), userId);
                break;
        }
    }


    /**
     * Splits the first order group's entries into two sets: the logged-in user's own order, shown
     * in the bill panel, and everyone else's, which go to the list adapter. The model must hold at
     * least one order group, or get(0) throws.
     */
    private void getOrderList(HuodongDetailesModel model) {
        List<UserOrderVoList> userOrderVoLists;
        List<Object> list = new ArrayList<>();
        list.clear();
        userOrderVoLists = model.getOrderInfoVoList().get(0).getUserOrderVoList();
        // If several entries carry the current user's id, each one overwrites the panel and the
        // stored payment fields, so the last one wins.
        for (int i = 0; i < userOrderVoLists.size(); i++) {
            if (userId == userOrderVoLists.get(i).getUserId()) {
                rl_user_bill.setVisibility(View.VISIBLE);
                // A zero amount skips the division and shows as 0.0 through
                // String.valueOf(double).
                if (userOrderVoLists.get(i).getUserOrderAmount() != 0) {
                    double userOrder = CalcUtils.divide(userOrderVoLists.get(i).getUserOrderAmount(), 100.00);
                    tv_user_pay_money.setText(String.valueOf(userOrder));
                } else {
                    tv_user_pay_money.setText(String.valueOf(userOrderVoLists.get(i).getUserOrderAmount()));
                }
                // Three cases. If another user grabbed the order, the pay button is hidden and
                // that grabber's avatar is shown. If this user grabbed it, the user pays directly.
                // If nobody grabbed it, payment goes through robGoodsOrder first.
                if (userOrderVoLists.get(i).getRobId() != 0) { //店主已抢单
                    if (userOrderVoLists.get(i).getRobId() != userId) {  //当前用户未抢单
                        btn_pay.setVisibility(View.GONE);
                        ll_grab_sheet.setVisibility(View.VISIBLE);
                        GlideImageUtils.displayToCircle(oThis, iv_grab_sheet_head, userOrderVoLists.get(i).getRobHeadImg());
                    } else {
                        ll_grab_sheet.setVisibility(View.GONE);
                        btn_pay.setVisibility(View.VISIBLE);
                        //判断是否支付
                        if (userOrderVoLists.get(i).getIsPay() == 1) {
                            btn_pay.setText("已付");
                            btn_pay.setClickable(false);
                        } else {
                            btn_pay.setText("付款");
                            //form表单字段
                            userOrderAmount = String.valueOf(userOrderVoLists.get(i).getUserOrderAmount());
                            // Stored for the pay-page path built in onClick, RodSuccess and
                            // commodityTransResult.
                            orderNum = userOrderVoLists.get(i).getOrderNum();
                            orderId = userOrderVoLists.get(i).getUserOrderId();
                        }
                    }
                } else {
                    ll_grab_sheet.setVisibility(View.GONE);
                    btn_pay.setVisibility(View.VISIBLE);
                    //判断是否支付
                    if (userOrderVoLists.get(i).getIsPay() == 1) {
                        btn_pay.setText("已付");
                        btn_pay.setClickable(false);
                    } else {
                        // Makes the next pay click grab this order before opening payment.
                        isRob = true;
                        btn_pay.setText("付款");
                        user_orderNum = userOrderVoLists.get(i).getOrderNum();
                        //form表单字段
                        userOrderAmount = String.valueOf(userOrderVoLists.get(i).getUserOrderAmount());
                        orderNum = userOrderVoLists.get(i).getOrderNum();
                        orderId = userOrderVoLists.get(i).getUserOrderId();
                    }
                }
            } else {
                // Orders of other users, listed by the adapter, where they can be grabbed.
                list.add(userOrderVoLists.get(i));
            }
        }
            // The adapter gets the other users' orders and the RecyclerView. Its grab callback
            // stores the chosen order's fields and requests a grab under the current user's id,
            // after which RodSuccess opens the pay page for that order.
            new HuodongDetailesIntheBillAdapter(
                    oThis,
                    list,
                    rv_check,
                    new HuodongDetailesIntheBillAdapter.OnClickGrabSheet() {
                        @Override
                        public void onClickgrabSheet(String m_orderNum, long m_userid, double userordr_amount, long m_orderid, String m_type) {
                            userOrderAmount = String.valueOf(userordr_amount);
                            orderNum = m_orderNum;
                            orderId = m_orderid;
                            //抢单
                            mvpPresenter.robGoodsOrder(orderNum, userId);
                        }
                    });
    }


    /**
     * 生成二维码
     *
     * @param typeCode 二维码类型:1签到码,2做单码
     */
    public void generateQRCode(int typeCode) {
        try {
            // The payload is a JSON object holding the type code and the activity id as a string,
            // e.g. {"type":2,"data":"15"} for activity 15.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", typeCode);
            jsonObject.put("data", String.valueOf(detailesModel.getActivityId()));
            // Encoded into a 600x600 bitmap; any failure here, including a null model, is caught
            // and shown as a toast.
            Bitmap bm = QrCreator.generateBitmap(jsonObject.toString(), 600, 600);
            if (!V.isEmpty(bm)) {
                Glide.with(this).load(bm).into(iv_qrcode);
            }
        } catch (Exception e) {
            ToastUtils.showShort(oThis, "无法生成二维码");
        }
    }

    /**
     * Stores the status and model for init; with refresh true it also redraws now, which needs the
     * views already bound. Unlike init, the QR branch here also hides the other two panels.
     */
    public void setData(int status, HuodongDetailesModel detailesModel,boolean refresh) {
        this.status = status;
        this.detailesModel = detailesModel;
        if (refresh){
            if (status == 7 || status == 3) {
                rl_qrcode.setVisibility(View.VISIBLE);
                rl_check_write_off.setVisibility(View.GONE);
                rl_pay_the_bill.setVisibility(View.GONE);
                generateQRCode(2);
                String order;
                if (status == 7) {
                    order = "买单";
                } else {
                    order = "补单";
                }
                tv_title_sign_in.setText("请向商家出示此订单码" + order);
            } else if (status == 9) {  //待结算
                rl_check_write_off.setVisibility(View.VISIBLE);
                rl_qrcode.setVisibility(View.GONE);
                rl_pay_the_bill.setVisibility(View.GONE);
                String consumption;
                String commodity;
                String royalties;
                double pushMoneyAmount = getpushMoneyAmount(detailesModel.getWaitPay(), detailesModel.getPushMoney());
                double goodsAmount = getGoodsAmount(detailesModel.getWaitPay(), pushMoneyAmount);
                consumption = "¥" + CalcUtils.divide(goodsAmount, 100.00);
                tv_consumption.setText(String.valueOf(consumption));

                commodity = "商品款：¥" + CalcUtils.divide(detailesModel.getWaitPay(), 100.00);
                tv_commodity_section.setText(String.valueOf(commodity));

                royalties = "提成款：¥" + CalcUtils.divide(pushMoneyAmount, 100.00);
                tv_royalties.setText(String.valueOf(royalties));

            } else if (status == 10) {    //中转
                rl_qrcode.setVisibility(View.GONE);
                rl_check_write_off.setVisibility(View.GONE);
                rl_pay_the_bill.setVisibility(View.VISIBLE);
                getOrderList(detailesModel);
            }
        }
    }


    //获取提成款金额
    private double getpushMoneyAmount(double goodsAmount, double pushMoney) {
        //提成款
        double pushMoneyAmount = 0;
        //判空,判零校验
        if (!V.isEmpty(pushMoney) && pushMoney != 0) {
            // Divides waitPay by pushMoney and then by 100: waitPay 10000 with pushMoney 50 gives
            // 10000 / 50 = 200, then 2. A pushMoney of zero leaves the commission at 0 rather than
            // dividing by zero.
            pushMoneyAmount = CalcUtils.divide(CalcUtils.divide(goodsAmount, pushMoney), 100.00);
        }
        return pushMoneyAmount;
    }

    //获取消费款金额
    private double getGoodsAmount(double goodsAmount, double pushMoneyAmount) {
        //消费款
        // This sum is shown as the consumption amount: goods plus commission.
        return CalcUtils.add(goodsAmount, pushMoneyAmount);
    }

    @Override
    public void RodSuccess() {
        WeChatLaunchBuilder weChatLaunchBuilder = new WeChatLaunchBuilder()
                .setUserName(MINI_PROGRAM_ORIGINAL_ID)
                .setPath(PAY_PAGE_PATH + "?id=" + detailesModel.getActivityId() + "&orderNum=" + orderNum + "&uid=" + userId + "&paymoney=" + userOrderAmount)
                .build();
        WeChatUtils.getInstance(oThis).launch(weChatLaunchBuilder);
    }

    @Override
    public void RodFail() {
        // After a failed grab, asks the host activity to reload.
        if(activity != null){
            activity.refresh();
        }
    }

    @Override
    public void confirmAmountSuccess() {
        if(activity != null){
            activity.refresh();
        }
    }

    @Override
    public void commodityTransResult(int isPay) {
        if (isPay == 1){
            if(activity != null){
                activity.refresh();
            }
        }else if (isPay == 2){
            WeChatLaunchBuilder weChatLaunchBuilder = new WeChatLaunchBuilder()
                    .setUserName(MINI_PROGRAM_ORIGINAL_ID)
                    .setPath(PAY_PAGE_PATH + "?id=" + detailesModel.getActivityId() + "&orderNum=" + orderNum + "&uid=" + userId + "&paymoney=" + userOrderAmount)
                    .build();
            WeChatUtils.getInstance(oThis).launch(weChatLaunchBuilder);
        }else if (isPay == 3){
            ToastUtils.showShort(oThis, "支付处理中，请稍候~");
        }
    }
}
