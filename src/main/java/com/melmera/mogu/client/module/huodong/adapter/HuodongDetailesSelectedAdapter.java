/*
 * Selection listener for an AdapterView such as a gallery. When an item is selected, it loads the
 * image URL at that position with Glide and shows the loaded drawable in the ImageSwitcher.
 * Positions wrap around the list size, so the widget can report positions past the end of the
 * list.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageSwitcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melmera.mogu.client.module.huodong.entity.GoodsImgUrlList;

import java.util.List;

/**
 * 图片切换器滑动的adapter
 */

public class HuodongDetailesSelectedAdapter implements AdapterView.OnItemSelectedListener {
    private ImageSwitcher imageSwitcher;
    private Context context;
    /**
     * Must hold at least one item, because the modulo by its size throws ArithmeticException when
     * the list is empty.
     */
    private List<GoodsImgUrlList> goodsImgUrlLists;

    public HuodongDetailesSelectedAdapter(ImageSwitcher imageSwitcher, List<GoodsImgUrlList> goodsImgUrlLists, Context context) {
        this.imageSwitcher = imageSwitcher;
        this.context = context;
        this.goodsImgUrlLists = goodsImgUrlLists;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //获取到图片资源
        int size = goodsImgUrlLists.size();
        // Wraps the position onto the list. For example, with 3 images, position 7 gives 7 % 3 =
        // 1, which is the second image.
        Uri mUri = Uri.parse(goodsImgUrlLists.get(position % size).getImgUrl());

        //显示图片
        Glide.with(context).load(mUri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageSwitcher.setImageDrawable(resource);
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
