/*
 * Renders a party row: data binding fills most fields, then convert formats the begin time and
 * builds the participant area by hand. The participant count chooses the summary text and its left
 * margin, and decides how many of six fixed avatar slots are shown, each loaded from the matching
 * participant's head image. Every branch sets all six slots, because rows are reused and may still
 * show a previous party's avatars. The head and more views are child-click targets.
 */
package com.melmera.mogu.client.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class HomeAdapter extends BaseQuickAdapter<PartyListResponse, BaseViewHolder> {

    /**
     * Application context handed to the image loader for the avatars.
     */
    private Context context;

    public HomeAdapter(int layoutResId, @Nullable List<PartyListResponse> data) {
        // The context is taken from the application rather than from a screen, so the adapter
        // holds no reference to an Activity.
        super(layoutResId, data);
        context = AppUtils.getAppContext();
        // Taps on the head and more views are routed to the adapter's child-click listener.
        addChildClickViewIds(R.id.ivHead,R.id.ivMore);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyListResponse item) {
        // Binds the party to the row and applies the bindings at once, so the row already holds
        // this party's values before the views below are changed by hand.
        ItemHomeBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setResponse(item);
        binding.executePendingBindings();
        TextView tvBeginTime = helper.getView(R.id.tvBeginTime);
        // The begin time is formatted as year/month/day followed by 24-hour hours and minutes.
        tvBeginTime.setText(DateUtils.getDateToString("yyyy/MM/dd HH:mm", item.getBeginTime()));

        // The participant list must not be null; its size drives both the summary text and the
        // avatar slots below.
        int size = item.getParticipantList().size();
        TextView tvSizeTips = helper.getView(R.id.tvSizeTips);
        LinearLayout.LayoutParams tvLayoutParams = (LinearLayout.LayoutParams) tvSizeTips.getLayoutParams();
        // Above six participants the text gets the 等 prefix, because only six avatars are drawn;
        // for example, 9 gives "等9人参加了聚会" with a 3 pixel left margin.
        if (size > 6) {
            tvSizeTips.setText("等" + size + "人参加了聚会");
            tvLayoutParams.setMargins(3, 0, 0, 0);
        } else if (size == 6) {
            tvSizeTips.setText(size + "人参加了聚会");
            tvLayoutParams.setMargins(3, 0, 0, 0);
        } else {
            tvSizeTips.setText(size + "人参加了聚会");
            // Fewer than six participants, including none, get a 24 pixel left margin; for
            // example, 4 gives "4人参加了聚会".
            tvLayoutParams.setMargins(24, 0, 0, 0);
        }
        // The params object was changed in place; setting it back makes the view lay out again
        // with the new margin.
        tvSizeTips.setLayoutParams(tvLayoutParams);
        // The row has six fixed avatar views, so no more than six participants are ever drawn.
        CircleImageView civFirstHead = helper.getView(R.id.civFirstHead);
        CircleImageView civSecondHead = helper.getView(R.id.civSecondHead);
        CircleImageView civThirdHead = helper.getView(R.id.civThirdHead);
        CircleImageView civFourthHead = helper.getView(R.id.civFourthHead);
        CircleImageView civFifthHead = helper.getView(R.id.civFifthHead);
        CircleImageView civSixthHead = helper.getView(R.id.civSixthHead);
        // For a count n from 1 to 6, slots 1 to n show participants 0 to n-1 in order and the
        // remaining slots are GONE; for example, 3 shows three avatars and hides slots 4 to 6.
        switch (size) {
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
            // The default branch covers both counts above six and an empty list.
            default:
                // Counts above six fill all six slots from the first six participants; with 9
                // participants, entries 6 to 8 get no avatar.
                if (size > 6) {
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
                } else {
                    // An empty list hides every slot, which also clears any avatars left over from
                    // the row's previous item.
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
