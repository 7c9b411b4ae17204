package com.melmera.mogu.client.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.DateUtils;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.basic.view.CircleImageView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemHomeBinding;
import com.melmera.mogu.client.network.response.PartyListResponse;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<PartyListResponse, BaseViewHolder> {

    private Context context;
    public SearchAdapter(int layoutResId, @Nullable List<PartyListResponse> data) {
        super(layoutResId, data);
        context = AppUtils.getAppContext();
        addChildClickViewIds(R.id.ivHead, R.id.ivMore);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartyListResponse item) {
        ItemHomeBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setResponse(item);
        binding.executePendingBindings();

        TextView tvBeginTime = helper.getView(R.id.tvBeginTime);
        tvBeginTime.setText(DateUtils.getDateToString("yyyy/MM/dd HH:mm", item.getBeginTime()));

        int size = item.getParticipantList().size();
        TextView tvSizeTips = helper.getView(R.id.tvSizeTips);
        CircleImageView civFirstHead = helper.getView(R.id.civFirstHead);
        CircleImageView civSecondHead = helper.getView(R.id.civSecondHead);
        CircleImageView civThirdHead = helper.getView(R.id.civThirdHead);
        CircleImageView civFourthHead = helper.getView(R.id.civFourthHead);
        CircleImageView civFifthHead = helper.getView(R.id.civFifthHead);
        CircleImageView civSixthHead = helper.getView(R.id.civSixthHead);

        if(size > 6){
            tvSizeTips.setText("等" + size + "人参加了聚会");
        }else {
            tvSizeTips.setText(size + "人参加了聚会");
        }

        switch (size){
            case 1:
                civFirstHead.setVisibility(View.VISIBLE);
                civSecondHead.setVisibility(View.GONE);
                civThirdHead.setVisibility(View.GONE);
                civFourthHead.setVisibility(View.GONE);
                civFifthHead.setVisibility(View.GONE);
                civSixthHead.setVisibility(View.GONE);
                GlideImageUtils.display(context, civFirstHead, item.getParticipantList().get(0).getHeadImage());
                break;
            case 2:
                civFirstHead.setVisibility(View.VISIBLE);
                civSecondHead.setVisibility(View.VISIBLE);
                civThirdHead.setVisibility(View.GONE);
                civFourthHead.setVisibility(View.GONE);
                civFifthHead.setVisibility(View.GONE);
                civSixthHead.setVisibility(View.GONE);
                GlideImageUtils.display(context, civFirstHead, item.getParticipantList().get(0).getHeadImage());
                GlideImageUtils.display(context, civSecondHead, item.getParticipantList().get(1).getHeadImage());
                break;
            case 3:
                civFirstHead.setVisibility(View.VISIBLE);
                civSecondHead.setVisibility(View.VISIBLE);
                civThirdHead.setVisibility(View.VISIBLE);
                civFourthHead.setVisibility(View.GONE);
                civFifthHead.setVisibility(View.GONE);
                civSixthHead.setVisibility(View.GONE);
                GlideImageUtils.display(context, civFirstHead, item.getParticipantList().get(0).getHeadImage());
                GlideImageUtils.display(context, civSecondHead, item.getParticipantList().get(1).getHeadImage());
                GlideImageUtils.display(context, civThirdHead, item.getParticipantList().get(2).getHeadImage());
                break;
            case 4:
                civFirstHead.setVisibility(View.VISIBLE);
                civSecondHead.setVisibility(View.VISIBLE);
                civThirdHead.setVisibility(View.VISIBLE);
                civFourthHead.setVisibility(View.VISIBLE);
                civFifthHead.setVisibility(View.GONE);
                civSixthHead.setVisibility(View.GONE);
                GlideImageUtils.display(context, civFirstHead, item.getParticipantList().get(0).getHeadImage());
                GlideImageUtils.display(context, civSecondHead, item.getParticipantList().get(1).getHeadImage());
                GlideImageUtils.display(context, civThirdHead, item.getParticipantList().get(2).getHeadImage());
                GlideImageUtils.display(context, civFourthHead, item.getParticipantList().get(3).getHeadImage());
                break;
            case 5:
                civFirstHead.setVisibility(View.VISIBLE);
                civSecondHead.setVisibility(View.VISIBLE);
                civThirdHead.setVisibility(View.VISIBLE);
                civFourthHead.setVisibility(View.VISIBLE);
                civFifthHead.setVisibility(View.VISIBLE);
                civSixthHead.setVisibility(View.GONE);
                GlideImageUtils.display(context, civFirstHead, item.getParticipantList().get(0).getHeadImage());
                GlideImageUtils.display(context, civSecondHead, item.getParticipantList().get(1).getHeadImage());
                GlideImageUtils.display(context, civThirdHead, item.getParticipantList().get(2).getHeadImage());
                GlideImageUtils.display(context, civFourthHead, item.getParticipantList().get(3).getHeadImage());
                GlideImageUtils.display(context, civFifthHead, item.getParticipantList().get(4).getHeadImage());
                break;
            case 6:
                civFirstHead.setVisibility(View.VISIBLE);
                civSecondHead.setVisibility(View.VISIBLE);
                civThirdHead.setVisibility(View.VISIBLE);
                civFourthHead.setVisibility(View.VISIBLE);
                civFifthHead.setVisibility(View.VISIBLE);
                civSixthHead.setVisibility(View.VISIBLE);
                GlideImageUtils.display(context, civFirstHead, item.getParticipantList().get(0).getHeadImage());
                GlideImageUtils.display(context, civSecondHead, item.getParticipantList().get(1).getHeadImage());
                GlideImageUtils.display(context, civThirdHead, item.getParticipantList().get(2).getHeadImage());
                GlideImageUtils.display(context, civFourthHead, item.getParticipantList().get(3).getHeadImage());
                GlideImageUtils.display(context, civFifthHead, item.getParticipantList().get(4).getHeadImage());
                GlideImageUtils.display(context, civSixthHead, item.getParticipantList().get(5).getHeadImage());
                break;
            default:
                if(size > 6){
                    civFirstHead.setVisibility(View.VISIBLE);
                    civSecondHead.setVisibility(View.VISIBLE);
                    civThirdHead.setVisibility(View.VISIBLE);
                    civFourthHead.setVisibility(View.VISIBLE);
                    civFifthHead.setVisibility(View.VISIBLE);
                    civSixthHead.setVisibility(View.VISIBLE);
                    GlideImageUtils.display(context, civFirstHead, item.getParticipantList().get(0).getHeadImage());
                    GlideImageUtils.display(context, civSecondHead, item.getParticipantList().get(1).getHeadImage());
                    GlideImageUtils.display(context, civThirdHead, item.getParticipantList().get(2).getHeadImage());
                    GlideImageUtils.display(context, civFourthHead, item.getParticipantList().get(3).getHeadImage());
                    GlideImageUtils.display(context, civFifthHead, item.getParticipantList().get(4).getHeadImage());
                    GlideImageUtils.display(context, civSixthHead, item.getParticipantList().get(5).getHeadImage());
                }else {
                    civFirstHead.setVisibility(View.GONE);
                    civSecondHead.setVisibility(View.GONE);
                    civThirdHead.setVisibility(View.GONE);
                    civFourthHead.setVisibility(View.GONE);
                    civFifthHead.setVisibility(View.GONE);
                    civSixthHead.setVisibility(View.GONE);
                }
                break;
        }


    }
}
