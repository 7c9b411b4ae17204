/*
 * Configures a banner carousel of image URLs. It installs a loader that stretches each image to
 * fill its view through GlideImageUtils, plus a click listener that does nothing. It then sets the
 * images, timing and indicator, and starts playback. Both overloads apply identical settings.
 */
package com.melmera.mogu.basic.utils;

import android.content.Context;
import android.widget.ImageView;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * ==========================
 * 绑定bannerUi数据工具类
 * ========================
 */

public class BindBannerViewUtil {

    /**
     * 设置banner布局
     */
    public static void setBanner(Context context, Banner banner, List<String> listData) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each entry of listData is cast to String here, so the list must hold URL
                // strings. The Context used is the one the banner passes in.
                String url = (String) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideImageUtils.display(context, imageView, url);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.setImages(listData);
        // Pages advance automatically every 6000 ms (6 s), with the indicator centred.
        banner.setDelayTime(6000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // start() comes after every setting, so the banner begins with the images and options
        // above.
        banner.start();
    }

    /**
     * 设置banner布局
     */
    public static void setBanner(Banner banner, List<String> listData) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideImageUtils.display(context, imageView, url);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.setImages(listData);
        banner.setDelayTime(6000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }
}
