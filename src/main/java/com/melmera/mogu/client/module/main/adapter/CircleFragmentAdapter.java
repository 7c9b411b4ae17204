/*
 * Shows hot moments in four layouts, one for each item type in the response, and reports avatar
 * taps through a listener set from outside. A binding is attached to each holder's view when the
 * holder is created, so convert only fetches it with getBinding, sets the data and hooks the
 * avatar click. The static imgUrl binding adapter serves any layout that uses that attribute.
 */
package com.melmera.mogu.client.module.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemHotMoments1Binding;
import com.melmera.mogu.client.databinding.ItemHotMoments2Binding;
import com.melmera.mogu.client.databinding.ItemHotMoments3Binding;
import com.melmera.mogu.client.databinding.ItemHotMoments4Binding;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

import java.util.List;

public class CircleFragmentAdapter extends BaseMultiItemQuickAdapter<FindDynamicHotAppResponse, BaseViewHolder> {
    public CircleFragmentAdapter(@Nullable List<FindDynamicHotAppResponse> data) {
        super(data);
        // Each type constant is tied to its own layout, and convert handles these same four types.
        addItemType(FindDynamicHotAppResponse.MODE1, R.layout.item_hot_moments1);
        addItemType(FindDynamicHotAppResponse.MODE2, R.layout.item_hot_moments2);
        addItemType(FindDynamicHotAppResponse.MODE3, R.layout.item_hot_moments3);
        addItemType(FindDynamicHotAppResponse.MODE4, R.layout.item_hot_moments4);
        // Taps on the card view go to the adapter's child-click listener rather than the
        // item-click one.
        addChildClickViewIds(R.id.cvItemView);
    }

    /**
     * Receives avatar taps. It has to be set before any avatar is tapped, because the click
     * lambdas call it directly.
     */
    OnHeadPortraitClickListener onHeadPortraitClickListener;

    public void setOnHeadPortraitClickListener(OnHeadPortraitClickListener onHeadPortraitClickListener) {
        this.onHeadPortraitClickListener = onHeadPortraitClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id follows the slot in the list rather than the item in
        // it.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDynamicHotAppResponse item) {
        // Each layout gives its avatar view a different id, so the view to hook depends on the
        // type; an item of any other type is left unbound.
        switch (item.getItemType()) {
            case FindDynamicHotAppResponse.MODE1:
                ItemHotMoments1Binding itemHotMoments1Binding = helper.getBinding();
                itemHotMoments1Binding.setData(item);
                // On a tap, the lambda reads the account id from this item's user info and passes
                // it to the listener along with the tapped view.
                helper.getView(R.id.ivHeadPortrait1).setOnClickListener(view -> {
                    onHeadPortraitClickListener.callback(view,item.getUserInfo().getAccountId());
                });
                break;
            case FindDynamicHotAppResponse.MODE2:
                ItemHotMoments2Binding itemHotMoments2Binding = helper.getBinding();
                itemHotMoments2Binding.setData(item);
                helper.getView(R.id.ivHeadPortrait2).setOnClickListener(view -> {
                    onHeadPortraitClickListener.callback(view,item.getUserInfo().getAccountId());
                });
                break;
            case FindDynamicHotAppResponse.MODE3:
                ItemHotMoments3Binding itemHotMoments3Binding = helper.getBinding();
                itemHotMoments3Binding.setData(item);
                helper.getView(R.id.ivHeadPortrait3).setOnClickListener(view -> {
                    onHeadPortraitClickListener.callback(view,item.getUserInfo().getAccountId());
                });
                break;
            case FindDynamicHotAppResponse.MODE4:
                ItemHotMoments4Binding itemHotMoments4Binding = helper.getBinding();
                itemHotMoments4Binding.setData(item);
                helper.getView(R.id.ivHeadPortrait4).setOnClickListener(view -> {
                    onHeadPortraitClickListener.callback(view,item.getUserInfo().getAccountId());
                });
                break;
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches the generated binding here, once per holder, so helper.getBinding in convert
        // can return it.
        DataBindingUtil.bind(holder.itemView);
    }

    public interface OnHeadPortraitClickListener {
        /**
         * @param view      被点击的头像
         * @param accountId 用户账号id
         */
        void callback(View view, String accountId);
    }

    /**
     * 加载热门主题图片
     */
    @BindingAdapter({"imgUrl"})
    public static void loadTopicImage(ImageView topicImg, String imgUrl) {
        // Corners are rounded with a radius of 6 pixels, and the image is requested at 700 by 200
        // pixels.
        RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(700, 200);
        Glide.with(topicImg.getContext()).load(imgUrl)
                .apply(option)
                .into(topicImg);
    }
}
