/*
 * Starts payments in the WeChat and Alipay SDKs from one shared instance and reports through
 * OnPayListener. For WeChat, this class only sends the request and reports a failure to send it.
 * For Alipay, a background thread waits on the SDK and then posts success or failure to the main
 * looper. When paymentsAnsweredByTest is set, both methods hand the listener to it and touch no
 * SDK.
 */
package com.melmera.mogu.client.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Third-party payment: WeChat Pay and Alipay through their SDKs. The listener hears the outcome on
 * the main thread; anything but a confirmed payment is a failure.
 */
public class EasyThirdParty {

    public interface OnPayListener {
        void onPaySuccess(String result);

        void onPayFail(String errorInfo);
    }

    /**
     * A single eager instance that holds only the main-thread handler.
     */
    private static final EasyThirdParty INSTANCE = new EasyThirdParty();

    /**
     * Test-only, never set by the app: the SDKs can't complete a payment here, so a test that has
     * had the server mark the order paid takes the payment's listener and answers it itself.
     */
    @VisibleForTesting
    public static Consumer<OnPayListener> paymentsAnsweredByTest;

    /**
     * Bound to the main looper, so Alipay results reach the listener on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EasyThirdParty getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the order to WeChat. Its answer comes back to the app's WeChat pay callback; without
     * WeChat installed the payment fails at once.
     */
    public void doWeChatPay(Activity activity, String appId, String partnerId, String prepayId, String packageValue,
                            String nonceStr, String timeStamp, String sign, OnPayListener listener) {
        // The test hook is checked first, so no SDK object is created while it is set.
        if (paymentsAnsweredByTest != null) {
            paymentsAnsweredByTest.accept(listener);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // Without the app, the listener fails at once on the caller's thread and no request is
        // sent.
        if (!api.isWXAppInstalled()) {
            listener.onPayFail("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // A successful send reports nothing to this listener; only a send that returns false does.
        if (!api.sendReq(req)) {
            listener.onPayFail("微信支付请求失败");
        }
    }

    /** Pays the signed order with Alipay; resultStatus 9000 is a confirmed payment. */
    public void doAliPay(Activity activity, String sign, OnPayListener listener) {
        if (paymentsAnsweredByTest != null) {
            paymentsAnsweredByTest.accept(listener);
            return;
        }
        // payV2 blocks until Alipay returns a result, so it runs on its own thread.
        new Thread(() -> {
            String status;
            String result;
            try {
                Map<String, String> answer = new PayTask(activity).payV2(sign, true);
                status = answer.get("resultStatus");
                result = answer.get("result");
            } catch (RuntimeException e) {
                status = null;
                result = e.getMessage();
            }
            // Only resultStatus "9000" counts as paid. A missing entry or any other code goes to
            // onPayFail with the SDK's result text.
            final boolean paid = "9000".equals(status);
            // status and result are assigned in both the try and the catch, so final copies are
            // taken for the posted lambda.
            final String info = result;
            main.post(() -> {
                if (paid) {
                    listener.onPaySuccess(info);
                } else {
                    listener.onPayFail(info);
                }
            });
        }).start();
    }
}
