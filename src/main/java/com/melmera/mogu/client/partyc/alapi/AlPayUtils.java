/*
 * Runs an Alipay payment for an already prepared order string and logs whether it succeeded.
 * toALPayNotSign starts a new thread that calls the SDK's PayTask.payV2 and wraps the returned
 * result map in a Message tagged with the pay flag. It passes that Message straight to the
 * callback, which parses the map and logs success or failure.
 */
package com.melmera.mogu.client.partyc.alapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付Utils
 */
public class AlPayUtils {
    private Context mContext;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile AlPayUtils singleton = null;

    /**
     * Called directly from the payment thread rather than through a Handler, so it runs off the
     * main thread and its false return value is ignored.
     */
    private Handler.Callback mHandler = new Handler.Callback() {
        @SuppressWarnings("unchecked")
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String resultInfo = payResult.getResult();
                    // Only the status "9000" counts as a successful payment; every other status is
                    // logged as a failure.
                    if (resultStatus.equals("9000")) {
                        Log.i("AlPayUtils","支付支付成功");
                    } else {
                        Log.i("AlPayUtils","支付支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    String resultCode = authResult.getResultCode();
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is "200".
                    if(resultStatus.equals("9000") && resultCode.equals("200")){
                        Log.i("AlPayUtils","授权成功");
                    }else{
                        Log.i("AlPayUtils","授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * The first caller's context is kept; later calls return the same object whatever context they
     * pass.
     */
    public static AlPayUtils getInstance(Context mContext) {
        if (singleton == null) {
            synchronized (AlPayUtils.class) {
                if (singleton == null) {
                    singleton = new AlPayUtils(mContext);
                }
            }
        }
        return singleton;
    }

    public AlPayUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 支付宝支付
     */
    public void toALPayNotSign(final Activity activity, final String resultInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on its own
                // thread; the true flag asks the SDK to show its loading indicator.
                Map<String, String> result = payTask.payV2(resultInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.handleMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
