/*
 * Wraps the WeChat Open SDK's IWXAPI behind a lazily created shared instance. The constructor
 * creates the API handle and registers the app ID, and both must happen before any send. login,
 * launch, share and pay each translate a builder, or fixed values, into an SDK request and hand it
 * to sendReq. Replies come back through the SDK's callback activity, not through these methods.
 */
package com.melmera.mogu.client.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.lornenex.library.utils.BitmapUtils;
import com.lornenex.library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatUtils {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile WeChatUtils singleton;

    private Context mContext;
    private IWXAPI iwxapi;

    //使用单例
    public static WeChatUtils getInstance(Context context) {
        // Only the first caller's Context is kept; Contexts passed on later calls are ignored.
        if (singleton == null) {
            synchronized (WeChatUtils.class) {
                if (singleton == null) {
                    singleton = new WeChatUtils(context);
                }
            }
        }
        return singleton;
    }

    /**
     * Public, so code that calls new directly gets a separate instance that registers the app
     * again.
     */
    public WeChatUtils(Context context) {
        this.mContext = context;
        // The true argument asks the SDK to check the app signature against the registered ID.
        this.iwxapi = WXAPIFactory.createWXAPI(context, WXConfiguration.WX_APPID, true);
        this.iwxapi.registerApp(WXConfiguration.WX_APPID);
    }

    /**
     * 微信授权登录
     **/
    public void login() {
        // Only login checks for the WeChat client; the other methods send their requests without
        // this check.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort(mContext, "您还未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests permission to read the user's profile, and the state string
            // is returned in the auth response so it can be matched to this request.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            iwxapi.sendReq(req);
        }
    }

    /**
     * 微信跳转小程序
     **/
    public void launch(WeChatLaunchBuilder builder) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = builder.getUserName();
        req.path = builder.getPath();
        // Always targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        iwxapi.sendReq(req);
    }

    /**
     * 微信分享
     */
    public void share(WeChatShareBuilder builder) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = builder.getWebpageUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = builder.getTitle();
        msg.description = builder.getDescription();
        if (builder.getThumbData() != null) {
            // Scales to 120x120 with filtering turned on.
            Bitmap bmp = Bitmap.createScaledBitmap(builder.getThumbData(), 120, 120, true);
            // createScaledBitmap may hand back the original when it is already 120x120
            if (bmp != builder.getThumbData()) {
                builder.getThumbData().recycle();
            }
            // The scaled bitmap is converted to a byte array for the message thumbnail.
            msg.thumbData = BitmapUtils.bitmapToByteArray(bmp);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = builder.getScene();
        req.transaction = builder.getTransaction();
        iwxapi.sendReq(req);
    }

    /**
     * 微信支付
     * @param builder 支付请求参数
     */
    public void pay(WeChatPayBuilder builder) {
        // builder is captured and read on the new thread, not at the time pay is called.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = builder.getAppId();
                request.partnerId = builder.getPartnerId();
                request.prepayId = builder.getPrepayId();
                request.packageValue = builder.getPackageValue();
                request.nonceStr = builder.getNonceStr();
                request.timeStamp = builder.getTimeStamp();
                request.sign = builder.getSign();
                iwxapi.sendReq(request);
            }
        };
        //在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        // pay returns right away; whether sendReq succeeds is not reported to the caller.
        payThread.start();
    }
}
