/*
 * Wraps the WeChat open SDK to share web pages, timeline images and mini-program cards, and to
 * launch a mini program. A single lazily created instance keeps the SDK handle and the application
 * context in static fields that the methods read. Share helpers that start from an image URL first
 * load it through Glide, then build and send the request inside the load callback, using a 150x120
 * JPEG thumbnail from getThumb. The transaction codes they use are the same action keys that
 * TaskBehavioAddUtil treats as shares.
 */
package com.melmera.mogu.client.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.glide.GlideOptions;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.constant.Constants;
import com.melmera.mogu.client.module.brower.model.ActivityShareModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

public class WxShareUtils {

    private static WxShareUtils wxShareUtils;

    private static IWXAPI iwxapi;

    private static Context context;

    /**
     * Creates the instance on the first call only; later calls return it and ignore their
     * argument, so the SDK handle stays bound to the first context passed.
     */
    public static WxShareUtils getInstance(Context contexts) {
        if (wxShareUtils == null) {
            wxShareUtils = new WxShareUtils(contexts);
        }
        return wxShareUtils;
    }

    /**
     * Sets static fields shared by all instances: the stored context is always the application
     * context, while the argument only creates the SDK handle. A missing WeChat app only shows a
     * toast; the instance is still built.
     */
    public WxShareUtils(Context contexts) {
        context = AppUtils.getAppContext();
        iwxapi = WXAPIFactory.createWXAPI(contexts, "YOUR_WX_APP_ID");
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您没有安装微信，请您安装");
        }
    }

    /**
     * 分享链接
     *
     * @param url
     * @param title
     * @param dec
     * @param bitmap
     */
    public void shareWeb(final String url, final String title, final String dec, final Bitmap bitmap, final String type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = dec;
        // A null bitmap falls back to the app icon inside getThumb.
        msg.thumbData = getThumb(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Only the exact type "onMenuShareTimeline" targets the timeline; any other value,
        // including null, sends to a chat.
        if ("onMenuShareTimeline".equals(type)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 发送到朋友圈
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 发送到聊天界面
        }
        iwxapi.sendReq(req);
    }

    /**
     * 分享到朋友圈的图片
     *
     * @param bitmap
     */
    public void shareBitmap(final String transaction, final Bitmap bitmap) {
        //初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        msg.thumbData = getThumb(bitmap);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The caller's transaction string is passed through unchanged; shareTimeline tags it
        // SHARE_CIRCLE_TO_FRIENDS.
        req.transaction = transaction;
        req.message = msg;
        // Always the timeline scene, unlike shareWeb, which chooses by type.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        iwxapi.sendReq(req);
    }


    /**
     * 小程序分享
     *
     * @param bitmap
     */
    public void shareMiniProgram(Bitmap bitmap, String transaction, String title, String dec, String path) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://www.share-site.example"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";  // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = dec;               // 小程序消息desc
        msg.thumbData = getThumb(bitmap);                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every caller in this class tags mini-program cards SHARE_TO_FRIENDS.
        req.transaction = transaction;
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到聊天界面
        iwxapi.sendReq(req);
    }

    /**
     * Thumbnail size in pixels; getThumb stretches to exactly this size regardless of aspect
     * ratio, so a 300x300 image is squeezed to 150x120.
     */
    private static final int DST_WIDTH = 150;

    private static final int DST_HEIGHT = 120;

    /**
     * 获取缩略图，未传入图片时使用应用图标
     *
     * @param bitmap
     * @return
     */
    public static byte[] getThumb(Bitmap bitmap) {
        if (bitmap == null) {
            // Decoding the icon reads the static context, so an instance must have been created
            // before this static method is called with null.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_mogu_logo);
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, DST_WIDTH, DST_HEIGHT, true);
        // The scaled copy is only needed for encoding, so it is recycled afterwards.
        return bmpToByteArray(thumbBmp, true);
    }

    /**
     * Bitmap转换成JPEG格式的byte[]
     *
     * @param bmp         要转换的Bitmap
     * @param needRecycle 是否回收
     * @return 返回byte[]类型的数据
     */
    public static byte[] bmpToByteArray(final Bitmap bmp,
                                        final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The JPEG bytes are fully written to the buffer here, so recycling right after does not
        // affect the returned array.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);

        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 从网络上获取图片并转成byte
     * @param httpUrl
     * @return
     */
    public static byte[] getHtmlByteArray(String httpUrl) {
        InputStream inputStream = null;
        URL url = null;
        try {
            url = new URL(httpUrl);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            // Only a 200 response yields a stream. Any other status, a malformed URL or an I/O
            // error leaves it null, and inputStreamToByte then returns null.
            if(connection.getResponseCode() == 200){
                inputStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
       return inputStreamToByte(inputStream);
    }



    public static byte[] inputStreamToByte(InputStream iStrm) {
        ByteArrayOutputStream bytestream = null;
        try {
            int ch;
            bytestream = new ByteArrayOutputStream();
            // Copies one byte at a time until end of stream. A null stream throws inside the try
            // and is turned into a null result, as is any read error.
            while ((ch = iStrm.read()) != -1) {
                bytestream.write(ch);
            }
            byte[] imgdata = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * 分享派对
     */
    public void shareParty(String userState,String partytheme,String id) {
        Resources res = context.getResources();
        // Picks one image URL at random from the party picture array; nextInt requires the array
        // to be non-empty.
        String[] pictures = res.getStringArray(R.array.array_praty_pictures);
        Random rd = new Random();//创建一个Random类对象实例
        int index = rd.nextInt(pictures.length);
        String pictureUrl = pictures[index];
        // Sharing happens only once Glide delivers the bitmap; no failure callback is set, so a
        // failed load sends nothing.
        Glide.with(context).asBitmap().load(pictureUrl).apply(GlideOptions.fitCenterTransform()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                String desc = "";
                // "Originator" gives the host invitation, an empty string the joined-guest
                // invitation, and any other value a general invitation.
                if ("Originator".equals(userState)){
                    desc = "我举办了一场聚会，邀请你来参加";
                }else if ("".equals(userState)){
                    desc = "我参加了一场聚会，邀请你也来参加";
                }else {
                    desc = "这有场聚会似乎很有趣，你要不要来参加";
                }
                String page = "/pages/activityDetail/index?id=" + id;
                // By argument order, the invitation sentence becomes the card title and the party
                // theme its description. The id goes into the page query, e.g. id 42 opens
                // /pages/activityDetail/index?id=42.
                shareMiniProgram(resource, "SHARE_TO_FRIENDS", desc, partytheme, page);
            }
        });
    }

    /**
     * 分享图片到朋友圈
     */
    public void shareTimeline() {
        Resources res = context.getResources();
        // Same random pick as shareParty, over the timeline picture array.
        String[] pictures = res.getStringArray(R.array.array_circle_friends_pictures);        Random rd = new Random();//创建一个Random类对象实例
        int index = rd.nextInt(pictures.length);
        String pictureUrl = pictures[index];
        Log.v("indes", "" + rd.nextInt(pictures.length));
        Glide.with(context).asBitmap().load(pictureUrl).apply(GlideOptions.fitCenterTransform()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Sent as a full image to the timeline rather than as a card.
                shareBitmap("SHARE_CIRCLE_TO_FRIENDS",resource );
            }
        });
    }

    /**
     * 分享动态
     * @param imgUrl
     * @param id
     * @param des
     */
    public void shareDynamic(String imgUrl,String id,String des){
        String url;
        // An empty URL falls back to a fixed default image.
        if (imgUrl.isEmpty()){
            url = "https://assets.share-cdn.example/app-share/trends.jpg";
        }else {
            url = imgUrl;
        }
        Glide.with(context).asBitmap().load(url).apply(GlideOptions.fitCenterTransform()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                // The description serves as both the card title and the card description.
                shareMiniProgram(resource, "SHARE_TO_FRIENDS", des, des, "/pages/circle/circleDetail/circleDetail?id=" + id);
            }
        });

    }


    /***
     * 分享个人主页
     * @param title
     * @param des
     * @param id
     */
    public void sharePersonalHome(String title, String des, String id){
        // The cover image is always the same fixed URL.
        Glide.with(context).asBitmap().load("https://assets.share-cdn.example/app-share/friend.jpg").apply(GlideOptions.fitCenterTransform()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareMiniProgram(resource, "SHARE_TO_FRIENDS", title, des, "/pages/others/othersMain/othersMain?id=" + id);
            }
        });
    }

    /**
     * 分享应用首页
     * @param shareCode
     */
    public void shareIndex(String shareCode){
        Random rd = new Random();//创建一个Random类对象实例
        // Index 0 to 20 inclusive, so INDEX_STARE_TEXT must hold at least 21 entries.
        int index = rd.nextInt(21);
        String des = Constants.ShareText.INDEX_STARE_TEXT[index];
        Glide.with(context).asBitmap().load("https://assets.share-cdn.example/app-share/app.jpg").apply(GlideOptions.fitCenterTransform()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The random text becomes the title and the description stays empty. Without a
                // share code the page opens with no query; otherwise the code is appended, e.g.
                // ab12 gives /components/index/index?shareCode=ab12.
                if (shareCode.isEmpty()) {
                    shareMiniProgram(resource, "SHARE_TO_FRIENDS",des, "", "/components/index/index");
                }else {
                    shareMiniProgram(resource, "SHARE_TO_FRIENDS",des, "", "/components/index/index?shareCode=" + shareCode);
                }
            }
        });
    }

    /**
     * Launches rather than shares: it opens the release build of the mini program whose original
     * id is gameId.
     */
    public void pullupWxLittleGame(String gameId,String path){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = gameId; // 填小游戏原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小游戏首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        iwxapi.sendReq(req);
    }

    /**
     * 分享banner
     * @param shareModel
     */
    public void shareBannerActivity(ActivityShareModel shareModel) {
        // With an image URL, the share waits for Glide; without one, it shares immediately with a
        // null bitmap, so the thumbnail becomes the app icon.
        if (!EmptyUtils.isEmpty(shareModel.getImgUrl())) {
            String url = shareModel.getImgUrl();
            Glide.with(context).asBitmap().load(url).apply(GlideOptions.fitCenterTransform()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // "?share=" plus the current user's id is appended directly, so the link is
                    // expected to carry no query yet. The model's type decides chat or timeline in
                    // shareWeb.
                    shareWeb(shareModel.getLink() + "?share=" + MoCommonUtil.getSelfId(), shareModel.getTitle(), shareModel.getDesc(), resource, shareModel.getType());
                }
            });
        } else {
            shareWeb(shareModel.getLink() + "?share=" + MoCommonUtil.getSelfId(), shareModel.getTitle(), shareModel.getDesc(),null  , shareModel.getType());
        }
    }

    /**
     * 分享活动
     *
     * @param shareModel
     */
    public void shareFinderCricl(ActivityShareModel shareModel) {
        // Same flow as shareBannerActivity, over the same model type.
        if (!EmptyUtils.isEmpty(shareModel.getImgUrl())) {
            String url = shareModel.getImgUrl();
            Glide.with(context).asBitmap().load(url).apply(GlideOptions.fitCenterTransform()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    shareWeb(shareModel.getLink() + "?share=" + MoCommonUtil.getSelfId(), shareModel.getTitle(), shareModel.getDesc(), resource, shareModel.getType());
                }
            });
        } else {
            shareWeb(shareModel.getLink() + "?share=" + MoCommonUtil.getSelfId(), shareModel.getTitle(), shareModel.getDesc(),null  , shareModel.getType());
        }

    }
}
