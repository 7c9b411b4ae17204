/*
 * List item for one post in a circle's feed, together with two static data-binding adapters used
 * by its layouts. The item keeps the raw response and its commands use the parent view model: two
 * start the author or post page, and the image command posts to the parent's reviewImg event. The
 * binding adapters hide an empty topic label and load a rounded, resized cover image with Glide.
 */
package com.melmera.mogu.client.module.circle.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.main.bean.ReviewImgBean;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class CircleTopicItemViewModel<T extends BaseViewModel> extends MultiItemViewModel<T> {

    /**
     * Response for one post, set once in the constructor and read by the commands and layouts.
     */
    public FindDynamicHotAppResponse data;

    public CircleTopicItemViewModel(@NonNull T viewModel, FindDynamicHotAppResponse response) {
        super(viewModel);
        this.data = response;
    }

    public BindingCommand toPeople = new BindingCommand(() -> {
        // The author's account id is passed under the "circleId" extra key, which
        // PeopleNewsActivity reads.
        viewModel.startActivity(PeopleNewsActivity.class, "circleId",data.getUserInfo().getAccountId());
    });

    public BindingCommand toTiezi = new BindingCommand(() -> {
        // The post's dynamicId is passed under "circleId" to open its detail page.
        viewModel.startActivity(CircleTieziActivity.class, "circleId",data.getDynamicId());
    });

    /**
     * The parent must be a CircleViewModel and the view an ImageView; otherwise the casts throw
     * ClassCastException.
     */
    public BindingCommand reviewImg = new BindingCommand<View>(view -> {
        ((CircleViewModel) viewModel).uc.reviewImg.setValue(new ReviewImgBean(data, (ImageView) view));
    });

    /**
     * 是否显示动态详情标签
     * @param textView
     * @param title
     */
    @BindingAdapter("visibilityTopicName")
    public static void visibilityTopicName(TextView textView, String title) {
        // A null or empty title hides the label entirely, so no blank space is left in the item.
        if (!TextUtils.isEmpty(title)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载圈子头像
     */
    @BindingAdapter({"loadTopicImage"})
    public static void loadTopicImage(ImageView imageView, String url) {
        // Rounds corners by 6 pixels and asks Glide to size the image to 700 by 200 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6))
                .override(700,200);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
