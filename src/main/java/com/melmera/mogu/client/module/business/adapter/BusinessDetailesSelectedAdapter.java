/*
 * Listens for item selection on an adapter view and loads the matching image URL with Glide, then
 * shows the result in the given ImageSwitcher. The URL list and the switcher are fixed at
 * construction, and each selection index is mapped onto the list by modulo.
 */
package com.melmera.mogu.client.module.business.adapter;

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

import java.util.List;

public class BusinessDetailesSelectedAdapter implements AdapterView.OnItemSelectedListener{
    private List<String> goodsImgUrlLists;

    private Context context;

    private ImageSwitcher imageSwitcher;

    public BusinessDetailesSelectedAdapter(ImageSwitcher imageSwitcher, List<String> goodsImgUrlLists,Context context) {
        this.imageSwitcher=imageSwitcher;
        this.context=context;
        this.goodsImgUrlLists = goodsImgUrlLists;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id){
        // The list must hold at least one URL, because the position is taken modulo its size:
        // position 7 with 3 URLs loads the URL at index 1.
        int size = goodsImgUrlLists.size();
        Uri mUri = Uri.parse(goodsImgUrlLists.get(position%size));
        Glide.with(context).load(mUri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageSwitcher.setImageDrawable(resource);
            }
        });
    }
    /**
     * When nothing is selected, the current image stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent){

    }
}
