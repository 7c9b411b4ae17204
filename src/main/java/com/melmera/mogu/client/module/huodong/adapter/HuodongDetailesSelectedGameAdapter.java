/*
 * Selection listener for a banner widget. When an item is selected, it takes that banner's image
 * URL and JSON data, loads the image with Glide into the ImageSwitcher, and passes the data to the
 * registered OnClickGameListener. Positions wrap around the list size, so the widget may report
 * positions past the end of the list.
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
import com.melmera.mogu.client.module.huodong.entity.HuodongDetaileBannerModel;

import java.util.List;

/**
 * 图片切换器滑动的adapter
 */

public class HuodongDetailesSelectedGameAdapter implements AdapterView.OnItemSelectedListener {
    private ImageSwitcher imageSwitcher;
    private Context context;
    private List<HuodongDetaileBannerModel> gameImgUrlLists;
    /**
     * JSON data of the most recent selection, as a String.
     */
    private String jsonData;

    private OnClickGameListener onClickGameListener;

    /**
     * Must be called before the first selection, because onItemSelected calls the listener with no
     * null check.
     */
    public void setOnClickGameListener(OnClickGameListener onClickGameListener) {
        this.onClickGameListener = onClickGameListener;
    }

    public interface OnClickGameListener {
        /**
         * Receives the selected banner's data as text each time the selection changes.
         */
        void setGameData(String gameData);
    }

    public HuodongDetailesSelectedGameAdapter(ImageSwitcher imageSwitcher, List<HuodongDetaileBannerModel> gameImgUrlLists, Context context) {
        this.imageSwitcher = imageSwitcher;
        this.context = context;
        this.gameImgUrlLists = gameImgUrlLists;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        //获取到图片资源
        int size = gameImgUrlLists.size();
        // For example, with 2 banners, position 5 gives 5 % 2 = 1. String.valueOf turns null data
        // into the text "null".
        jsonData = String.valueOf(gameImgUrlLists.get(position % size).getJsonData());

        Uri mUri = Uri.parse(gameImgUrlLists.get(position % size).getBannerImage());


        //显示图片
        Glide.with(context).load(mUri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageSwitcher.setImageDrawable(resource);
            }
        });

        // The listener is told immediately, before the image finishes loading.
        onClickGameListener.setGameData(jsonData);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
