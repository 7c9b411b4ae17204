/*
 * Shows a popularity ranking list, one row per AccountPopularityResponse, with its contribution
 * value and rank. The top three ranks get a medal image; any other rank is shown as "NO.<rank>"
 * text. Taps on ivGift and ivHead are passed on as child clicks. The layout is fixed to
 * item_popularity.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemPopularityBinding;
import com.melmera.mogu.client.network.response.AccountPopularityResponse;

public class PopularityAdapter extends BaseQuickAdapter<AccountPopularityResponse, BaseViewHolder> {

    public PopularityAdapter() {
        super(R.layout.item_popularity);
        addChildClickViewIds(R.id.ivGift,R.id.ivHead);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        ItemPopularityBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AccountPopularityResponse response) {
        ItemPopularityBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setBean(response);
        binding.executePendingBindings();

        ImageView ivNo = baseViewHolder.getView(R.id.ivNo);
        TextView tvNo = baseViewHolder.getView(R.id.tvNo);
        TextView tvValue = baseViewHolder.getView(R.id.tvValue);

        // For example, a sumPopularity of 120 shows "120的贡献值".
        tvValue.setText(response.getSumPopularity()+"的贡献值");
        // Each branch sets the visibility of both ivNo and tvNo, so a recycled row never shows the
        // medal or text left over from its earlier item.
        if (!TextUtils.isEmpty(response.getRanking())){
            // The ranking is compared as a string, so only exactly "1", "2" or "3" get a medal,
            // and something like "01" falls to the text default.
            switch (response.getRanking()){
                case "1":
                    ivNo.setVisibility(View.VISIBLE);
                    ivNo.setImageResource(R.mipmap.ic_no1);
                    tvNo.setVisibility(View.GONE);
                    break;
                case "2":
                    ivNo.setVisibility(View.VISIBLE);
                    ivNo.setImageResource(R.mipmap.ic_no2);
                    tvNo.setVisibility(View.GONE);
                    break;
                case "3":
                    ivNo.setVisibility(View.VISIBLE);
                    ivNo.setImageResource(R.mipmap.ic_no3);
                    tvNo.setVisibility(View.GONE);
                    break;
                // For example, ranking "15" hides the image and shows "NO.15".
                default:
                    ivNo.setVisibility(View.GONE);
                    tvNo.setVisibility(View.VISIBLE);
                    tvNo.setText("NO."+response.getRanking());
                    break;
            }
        }else {
            ivNo.setVisibility(View.GONE);
            tvNo.setVisibility(View.VISIBLE);
            tvNo.setText("NO."+response.getRanking());
        }
    }
}
