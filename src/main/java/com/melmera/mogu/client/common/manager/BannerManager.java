/*
 * Configures a Banner carousel from a list of BannerEntity items. The image loader draws each
 * item's image through GlideImageUtils, and the click listener maps the clicked item's redirect
 * code to a screen. The same list is handed to the banner as its images, so the click position
 * indexes bannerList directly. All setters run before start().
 */
package com.melmera.mogu.client.common.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.web.activity.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * banner管理
 */

public class BannerManager {
    public static void setBanner(final Context context, Banner banner, final List<BannerEntity> bannerList) {
        // The banner passes back elements of the list given to setImages, hence the cast to
        // BannerEntity. FIT_XY stretches the image to the view's bounds without keeping the aspect
        // ratio.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerEntity bannerInfo = (BannerEntity) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideImageUtils.display(context, imageView, bannerInfo.getImgUrl());
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerEntity bannerInfo = bannerList.get(position);
                // Redirect codes other than the three cases below are ignored.
                switch (bannerInfo.getRedirectCode()) {
                    case "MOGUPLAN":
                        // Opens the web view with a fixed address and title, packed into a Bundle
                        // stored under the "bundle" extra.
                        Intent intent = new Intent(context, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("web_url", "https://api.company.example/plan/");
                        bundle.putString("web_title", "魔咕计划");
                        intent.putExtra("bundle", bundle);
                        context.startActivity(intent);
                        break;
                    case "ACTIVITY":
                        // Missing or empty JSON skips navigation. If parsing fails or goodsId is
                        // absent, the exception is printed and the screen still opens with an
                        // empty activityId.
                        if (bannerInfo.getJsonData() != null && !bannerInfo.getJsonData().equals("")) {
                            String activityId = "";
                            try {
                                JSONObject jsonObject = new JSONObject(bannerInfo.getJsonData());
                                activityId = jsonObject.getString("goodsId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent activityIntent = new Intent(context, HuodongDetailsActivity.class);
                            activityIntent.putExtra("activityId", activityId);
                            context.startActivity(activityIntent);
                        }
                        break;
                    case "STORE":
                        if (bannerInfo.getJsonData() != null && !bannerInfo.getJsonData().equals("")) {
                            String orgId = "";
                            try {
                                JSONObject jsonObject = new JSONObject(bannerInfo.getJsonData());
                                orgId = jsonObject.getString("goodsId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Uses the same parse as ACTIVITY, but passes the id inside a Bundle
                            // under "listId" rather than as a direct extra.
                            Intent organizationIntent = new Intent(context, HuodongDetailsActivity.class);
                            Bundle bundleOrganization = new Bundle();
                            bundleOrganization.putString("listId", orgId);
                            organizationIntent.putExtra("bundle", bundleOrganization);
                            context.startActivity(organizationIntent);
                        }
                        break;
                }
            }
        });
        banner.setImages(bannerList);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
