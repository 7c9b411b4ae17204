/*
 * Sets up a Banner carousel from a list of BannerEntity items. An ImageLoader casts each item to
 * BannerEntity and loads its image URL through GlideImageUtils, stretched to fill. A click
 * listener records a "home_banner" analytics event and then routes by the item's redirect code to
 * a web page or to HuodongDetailsActivity. Finally the list, a five-second auto-play, a centred
 * indicator and start() are applied. The two overloads are identical except that the second
 * forwards a rounding value to the image loader, so any change to routing must be made in both.
 */
package com.melmera.mogu.client.common.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sharedpreferences.LoginManager;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.web.activity.WebViewActivity;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerViewHelper {


    /**
     * The same list is the image source and the lookup for clicks. Click positions therefore match
     * the shown items only as long as the list is not changed after this call.
     */
    public static void setBanner(final Context context, Banner banner, final List<BannerEntity> bannerList) {

        banner.setImageLoader(new ImageLoader() {
            // The context parameter here shadows the outer one; the banner supplies it for each
            // image.
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because setImages receives BannerEntity objects. Any other
                // element type would throw ClassCastException here.
                BannerEntity bannerEntity = (BannerEntity) path;

                // FIT_XY stretches the image to the view's bounds without keeping its aspect
                // ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideImageUtils.display(context, imageView, bannerEntity.getImgUrl());
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                BannerEntity bannerEntity = bannerList.get(position);

                // The event carries the module name, and also the module code under the key
                // "redirectCode". The code used for routing is a separate getter.
                HashMap<String, String> map = new HashMap<>();
                map.put("moduleName", bannerEntity.getModuleName());
                map.put("redirectCode", bannerEntity.getModuleCode());
                MobclickAgent.onEvent(context, "home_banner", map);

                // A switch on a null String throws NullPointerException. Codes other than the
                // three cases do nothing beyond the analytics event.
                switch (bannerEntity.getRedirectCode()) {
                    // Opens the web page only for a logged-in user; otherwise the click has no
                    // visible effect. URL and title travel in a nested Bundle stored under
                    // "bundle".
                    case "MOGUPLAN": {
                        if (LoginManager.isLogined(context)) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url", "https://api.host.example/plan/");
                            bundle.putString("web_title", "魔咕计划");
                            intent.putExtra("bundle", bundle);
                            context.startActivity(intent);
                        }
                    }
                    break;
                    // Needs non-empty JSON data. If parsing fails or "goodsId" is missing, the
                    // exception is printed, goodsId stays "", and the activity still starts with
                    // an empty id. The id is passed as a direct "activityId" extra.
                    case "ACTIVITY": {
                        if (bannerEntity.getJsonData() != null && !bannerEntity.getJsonData().equals("")) {
                            String goodsId = "";
                            try {
                                JSONObject object = new JSONObject(bannerEntity.getJsonData());
                                goodsId = object.getString("goodsId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(context, HuodongDetailsActivity.class);
                            intent.putExtra("activityId", goodsId);
                            context.startActivity(intent);
                        }
                    }
                    break;
                    // Same target activity and JSON handling as ACTIVITY, but the id goes in a
                    // nested Bundle under "bundle" with the key "listId" instead of a direct
                    // extra.
                    case "STORE": {
                        if (bannerEntity.getJsonData() != null && !bannerEntity.getJsonData().equals("")) {
                            String goodsId = "";
                            try {
                                JSONObject object = new JSONObject(bannerEntity.getJsonData());
                                goodsId = object.getString("goodsId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(context, HuodongDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("listId", goodsId);
                            intent.putExtra("bundle", bundle);
                            context.startActivity(intent);
                        }

                    }
                    break;
                }
            }
        });

        banner.setImages(bannerList);
        // Delay between pages in milliseconds.
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();

    }

    /**
     * The rounding value is only forwarded to GlideImageUtils.display; click routing and playback
     * settings match the first overload.
     */
    public static void setBanner(final Context context, Banner banner, final List<BannerEntity> bannerList, int rounded) {

        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerEntity bannerEntity = (BannerEntity) path;

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The only difference from the first overload; how rounded is applied is up to
                // GlideImageUtils.
                GlideImageUtils.display(context, imageView, bannerEntity.getImgUrl(), rounded);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                BannerEntity bannerEntity = bannerList.get(position);

                HashMap<String, String> map = new HashMap<>();
                map.put("moduleName", bannerEntity.getModuleName());
                map.put("redirectCode", bannerEntity.getModuleCode());
                MobclickAgent.onEvent(context, "home_banner", map);

                switch (bannerEntity.getRedirectCode()) {
                    case "MOGUPLAN": {
                        if (LoginManager.isLogined(context)) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url", "https://api.host.example/plan/");
                            bundle.putString("web_title", "魔咕计划");
                            intent.putExtra("bundle", bundle);
                            context.startActivity(intent);
                        }
                    }
                    break;
                    case "ACTIVITY": {
                        if (bannerEntity.getJsonData() != null && !bannerEntity.getJsonData().equals("")) {
                            String goodsId = "";
                            try {
                                JSONObject object = new JSONObject(bannerEntity.getJsonData());
                                goodsId = object.getString("goodsId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(context, HuodongDetailsActivity.class);
                            intent.putExtra("activityId", goodsId);
                            context.startActivity(intent);
                        }
                    }
                    break;
                    case "STORE": {
                        if (bannerEntity.getJsonData() != null && !bannerEntity.getJsonData().equals("")) {
                            String goodsId = "";
                            try {
                                JSONObject object = new JSONObject(bannerEntity.getJsonData());
                                goodsId = object.getString("goodsId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(context, HuodongDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("listId", goodsId);
                            intent.putExtra("bundle", bundle);
                            context.startActivity(intent);
                        }
                    }
                    break;
                }
            }
        });

        banner.setImages(bannerList);
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }
}
