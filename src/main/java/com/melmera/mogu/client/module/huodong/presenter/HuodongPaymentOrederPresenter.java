/*
 * Drives the payment screen for activity bond orders and goods orders through a chain of
 * asynchronous requests. sign fetches an mk_sign for an appCode and, depending on type, passes it
 * to one of two channel requests, whose list reaches the view through getChannelList. payOoder or
 * payGoodsOrder then posts the order and hands the server's reply to the Alipay or WeChat helper.
 * Every request reports failure through showMessage on the shared mvpView, and each public method
 * returns without sending anything when mvpView is null.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import android.app.Activity;

import com.melmera.mogu.client.partyc.alapi.AlPayUtils;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongGoodsOrderPayBean;
import com.melmera.mogu.client.module.huodong.entity.HuodongPayMentSignModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongSubmitBondOrederModel;
import com.melmera.mogu.client.module.huodong.entity.WechatPayModel;
import com.melmera.mogu.client.module.huodong.view.HuodongPaymentOrederView;
import com.melmera.mogu.client.wxapi.WeChatPayBuilder;
import com.melmera.mogu.client.wxapi.WeChatUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps no state of its own beyond the view given to the BasePresenter constructor; every result
 * goes back through callbacks on that view.
 */
public class HuodongPaymentOrederPresenter extends BasePresenter<HuodongPaymentOrederView> {

    public HuodongPaymentOrederPresenter(HuodongPaymentOrederView mvpView) {
        super(mvpView);
    }

    // 获取签名后按类型请求保证金或物品支付渠道
    public void sign(String appCode, final String type) {
        if (mvpView == null) {
            return;
        }
        // Loading is shown once here for the whole sign-then-channel chain; the two channel
        // methods never show it themselves, but they hide it again when their own request
        // finishes.
        mvpView.showLoading();
        // Only appCode is sent. deleteParam(true) and deleteDateTime(true) are set on sign and on
        // both channel requests, while the payment requests below are built without them.
        RequestParam.Builder params = new RequestParam<>()
                .addParameterAtTopLevel("appCode", appCode)
                .deleteParam(true)
                .deleteDateTime(true)
                .build();
        // getApiService takes false for sign and both channel requests, and true for all four
        // payment calls in this class.
        Call<BaseModel<HuodongPayMentSignModel>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false)
                .sign(params);
        call.enqueue(new BaseCallBack<BaseModel<HuodongPayMentSignModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<HuodongPayMentSignModel>> response) throws Exception {
                mvpView.hideLoading();
                // Only the exact string "bond" selects the bond channel request; any other type,
                // including null, goes to the goods channel request. For example, type "bond"
                // leads to getPayEarnestChannelType(appCode, mk_sign).
                if ("bond".equals(type)){
                    getPayEarnestChannelType(appCode,response.body().getData().getMk_sign());
                }else {
                    getPayCommodityChannelType(appCode,response.body().getData().getMk_sign());
                }
            }
            @Override
            public void onFailure(String msg) {
                // A failed sign ends the chain here, so no channel request is sent and the view
                // only gets the message.
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
    }


    // 请求保证金支付渠道type
    public void getPayEarnestChannelType(String appCode,String mk_sign) {
        if (mvpView == null) {
            return;
        }
        // Same request shape as sign, plus the mk_sign that sign obtained.
        RequestParam.Builder params = new RequestParam<>()
                .addParameterAtTopLevel("appCode", appCode)
                .addParameterAtTopLevel("mk_sign",mk_sign)
                .deleteParam(true)
                .deleteDateTime(true)
                .build();
        Call<BaseModel<HuodongPayMentSignModel>> call = AppClient.getInstance()
                .getApiService(ApiStores.class,false)
                .getPayEarnestChannelType(params);
        call.enqueue(new BaseCallBack<BaseModel<HuodongPayMentSignModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<HuodongPayMentSignModel>> response) throws Exception {
                mvpView.hideLoading();
                // The channel list goes to the view unchanged; the goods channel request feeds the
                // same getChannelList callback, so the view cannot tell which request produced the
                // list.
                mvpView.getChannelList(response.body().getData().getChannelList());
            }
            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
    }

    //保证金支付
    public void payOoder(Activity context, HuodongSubmitBondOrederModel bondOrederModel, int channelId, String productId, final String tradeChannel) {
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();
        // Built from the bond order model plus the chosen channel and product. appId is fixed at 1
        // and tradeType at "APP", and payTime is taken from the order's time field.
        RequestParam.Builder params = new RequestParam<>()
                .addParameterAtTopLevel("activityId", bondOrederModel.getActivityId())
                .addParameterAtTopLevel("appId", 1)
                .addParameterAtTopLevel("channelId", channelId)
                .addParameterAtTopLevel("orderId", bondOrederModel.getOrderId())
                .addParameterAtTopLevel("orderNum", bondOrederModel.getOrderNum())
                .addParameterAtTopLevel("payTime", bondOrederModel.getOrderTime())
                .addParameterAtTopLevel("productId", productId)
                .addParameterAtTopLevel("tradeType", "APP")
                .addParameterAtTopLevel("userId", bondOrederModel.getUserId())
                .build();
        // Only "alipay" selects the Alipay endpoint; any other tradeChannel, including null, takes
        // the WeChat branch.
        if ("alipay".equals(tradeChannel)) {
            Call<BaseModel> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, true)
                    .payOoderAliPay(params);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    mvpView.hideLoading();
                    // The response data is turned into text with String.valueOf and passed to the
                    // Alipay helper as is; a null data field would become the text "null".
                    AlPayUtils.getInstance(context).toALPayNotSign(context,String.valueOf(response.body().getData()));
                }
                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        } else {
            Call<BaseModel<WechatPayModel>> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, true)
                    .payOoderWeChat(params);
            call.enqueue(new BaseCallBack<BaseModel<WechatPayModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<WechatPayModel>> response) throws Exception {
                    mvpView.hideLoading();
                    WechatPayModel wechatPayModel = response.body().getData();
                    // Copies each of the seven fields of the WeChat order returned by the server
                    // into the builder, then starts the payment through the WeChat helper bound to
                    // the activity.
                    WeChatPayBuilder builder = new WeChatPayBuilder()
                            .setAppId(wechatPayModel.getAppId())
                            .setPartnerId(wechatPayModel.getPartnerId())
                            .setPrepayId(wechatPayModel.getPrepayId())
                            .setPackageValue(wechatPayModel.getPackageValue())
                            .setNonceStr(wechatPayModel.getNonceStr())
                            .setTimeStamp(wechatPayModel.getTimeStamp())
                            .setSign(wechatPayModel.getSign())
                            .build();
                    WeChatUtils.getInstance(context).pay(builder);
                }
                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    // 请求物品支付渠道type
    public void getPayCommodityChannelType(String appCode, String mk_sign) {
        if (mvpView == null) {
            return;
        }
        // Identical to the bond channel request except for the endpoint it calls.
        RequestParam.Builder params = new RequestParam<>()
                .addParameterAtTopLevel("appCode", appCode)
                .addParameterAtTopLevel("mk_sign",mk_sign)
                .deleteParam(true)
                .deleteDateTime(true)
                .build();
        Call<BaseModel<HuodongPayMentSignModel>> call = AppClient.getInstance()
                .getApiService(ApiStores.class,false)
                .getPayCommodityChannelType(params);
        call.enqueue(new BaseCallBack<BaseModel<HuodongPayMentSignModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<HuodongPayMentSignModel>> response) throws Exception {
                mvpView.hideLoading();
                mvpView.getChannelList(response.body().getData().getChannelList());
            }
            @Override
            public void onFailure(String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
    }

    //订单支付
    public void payGoodsOrder(Activity context, HuodongGoodsOrderPayBean orderPayBean,final String tradeChannel) {
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();
        // The bean is sent to the endpoint directly, unlike payOoder, which builds a RequestParam;
        // the channel choice follows the same "alipay" rule.
        if ("alipay".equals(tradeChannel)) {
            Call<BaseModel> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, true)
                    .payGoodsOrderAliPay(orderPayBean);
            call.enqueue(new BaseCallBack<BaseModel>() {
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    mvpView.hideLoading();
                    // As for bond payments, the Alipay helper receives the response data as text.
                    AlPayUtils.getInstance(context).toALPayNotSign(context,String.valueOf(response.body().getData()));
                }
                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        } else {
            Call<BaseModel<WechatPayModel>> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, true)
                    .payGoodsOrderWeChat(orderPayBean);
            call.enqueue(new BaseCallBack<BaseModel<WechatPayModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<WechatPayModel>> response) throws Exception {
                    mvpView.hideLoading();
                    WechatPayModel wechatPayModel = response.body().getData();
                    // Builds the WeChat request the same way as the bond payment does, from the
                    // seven fields of the server's order.
                    WeChatPayBuilder builder = new WeChatPayBuilder()
                            .setAppId(wechatPayModel.getAppId())
                            .setPartnerId(wechatPayModel.getPartnerId())
                            .setPrepayId(wechatPayModel.getPrepayId())
                            .setPackageValue(wechatPayModel.getPackageValue())
                            .setNonceStr(wechatPayModel.getNonceStr())
                            .setTimeStamp(wechatPayModel.getTimeStamp())
                            .setSign(wechatPayModel.getSign())
                            .build();
                    WeChatUtils.getInstance(context).pay(builder);
                }
                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

}
