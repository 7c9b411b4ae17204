/*
 * Previews at most five album photos for a profile header. When more than five photos are loaded,
 * the fifth tile shows a "+N" count of the rest, taken from the shared user-info field.
 */
package com.melmera.mogu.client.module.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;

import java.util.List;

public class PeopleHeadPhotoAdapter extends BaseQuickAdapter<PhotoAlbumResponse, BaseViewHolder> {

    /**
     * The photo count for the overlay is read from this field at bind time, so it must hold a
     * value before the fifth tile binds.
     */
    ObservableField<UserInfoResponse> userInfoData;

    public PeopleHeadPhotoAdapter(@Nullable List<PhotoAlbumResponse> data, ObservableField<UserInfoResponse> userInfoData) {
        super(R.layout.item_people_head_photo, data);
        this.userInfoData=userInfoData;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoAlbumResponse item) {
        TextView tvNum=helper.getView(R.id.tvNum);
        GlideImageUtils.display(getContext(),(ImageView)helper.getView(R.id.ivPhoton),item.getOssUrl());
        // Position 4 is the fifth and last tile shown. With a photoNum of 12, the overlay reads
        // "+7", meaning 12 minus the 5 photos shown.
        if(helper.getAdapterPosition()==4&&getData().size()>5){
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("+"+(Integer.valueOf(userInfoData.get().getPhotoNum())-5));
        }

    }

    @Override
    public int getItemCount() {
        // Caps the row count at 5, so loaded photos beyond the fifth are never bound.
        if(getData().size()>5){
            return 5;
        }else {
            return getData().size();
        }
    }
}
