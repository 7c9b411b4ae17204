/*
 * Sets up a youth Banner in one call. It installs an image loader that draws each BannerResponse's
 * picture centre-cropped and a click listener that opens the slide's link. It then hands over the
 * list, a five-second auto-play and a centred indicator, and calls start after all of these
 * settings.
 */
package com.melmera.mogu.client.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.network.response.BannerResponse;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Fills the home banner: each slide shows its picture, and a slide with a link opens it in the
 * in-app browser under the slide's title.
 */
public class BannerViewUtil {

    public static void setHomeBanner(final Activity activity, Banner banner, final List<BannerResponse> bannerList) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideImageUtils.display(context, imageView, ((BannerResponse) path).getImgUrl());
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerList, the same list given to setImages, so each slide
                // matches its item. A slide whose link is empty or null does nothing on click.
                BannerResponse item = bannerList.get(position);
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    BrowerActivity.startActivity(activity, item.getLinkUrl(), item.getTitle());
                }
            }
        });
        banner.setImages(bannerList);
        // Delay between slides in milliseconds: 5000 is five seconds.
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }
}
