/*
 * Feeds a list of picture urls from a layout to the carousel through BindBannerViewUtil.
 */
package com.melmera.mogu.basic.binding.viewadapter.banner;

import androidx.databinding.BindingAdapter;

import com.melmera.mogu.basic.utils.BindBannerViewUtil;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Binding adapters for the picture carousel.
 */
public class ViewAdapter {

    /**
     * Shows the pictures at urls in the banner; nothing is started before the urls are known.
     */
    @BindingAdapter("bannerUrls")
    public static void setBanner(Banner banner, List<String> urls) {
        // Binding can run before the view model has its urls, and a null list leaves the banner
        // untouched.
        if (urls == null) {
            return;
        }
        BindBannerViewUtil.setBanner(banner, urls);
    }
}
