/*
 * Wraps one hot-feed response as an item for a multi-type list, choosing its layout from how many
 * images the post has. It also exposes two click commands that open activities through the owning
 * view model, each passing an id under the key "circleId". Two static data-binding adapters sit
 * alongside it: one loads an image with rounded corners, and the other shows or hides a text view
 * depending on whether its text is empty.
 */
package com.melmera.mogu.client.module.main.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class HotCircleItemViewModel<T extends BaseViewModel> extends MultiItemViewModel<T> implements MultiItemEntity {

    public FindDynamicHotAppResponse data;

    /**
     * 前往
     */
    public BindingCommand toPeople = new BindingCommand<>(() -> {

        // The extra named "circleId" carries the account id of the post's user, so
        // data.getUserInfo() must be non-null when this is clicked.
        viewModel.startActivity(PeopleNewsActivity.class, "circleId", data.getUserInfo().getAccountId());
    });

    /**
     * 前往
     */
    public BindingCommand toTiezi = new BindingCommand<>(() -> {

        // The same "circleId" key carries the dynamic's own id here.
        viewModel.startActivity(CircleTieziActivity.class, "circleId", data.getDynamicId());


    });


    public HotCircleItemViewModel(T viewModel, FindDynamicHotAppResponse data) {
        super(viewModel);
        this.data = data;

    }

    /**
     * 按图片数量区分条目类型
     */
    @Override
    public int getItemType() {
        // getDynamicImages() must be non-null; for example, 3 or 7 images both fall to default and
        // give MODE4.
        switch (data.getDynamicImages().size()) {
            case 0:
                return FindDynamicHotAppResponse.MODE1;
            case 1:
                return FindDynamicHotAppResponse.MODE2;
            case 2:
                return FindDynamicHotAppResponse.MODE3;
            default:
                return FindDynamicHotAppResponse.MODE4;
        }
    }

    @BindingAdapter({"loadImage"})
    public static void loadTopicImage(ImageView iv, String imgUrl) {

        // Uses a 6-pixel corner radius and a fixed 700x200 decode size, whatever the view's own
        // size.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(700, 200);
        Glide.with(iv.getContext())
                .load(imgUrl)
                .apply(options)
                .into(iv);
    }

    @BindingAdapter({"visibilityTopic"})
    public static void visibilityTopicName(TextView tv, String circleName) {

        // A null or empty name sets GONE, so the view takes no layout space instead of showing
        // blank.
        if (!TextUtils.isEmpty(circleName)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(circleName);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}
