/*
 * Shows a small stack of gift rows and queues any extra gifts. sendGift sets the big-gift flag and
 * appends to giftDataList. checkGiftAnim moves the next queued bean into the adapter, keeping at
 * most four rows, and opens the gift animation route for that bean through ARouter. Binding a row
 * starts a six-second timer; when it ends, the oldest row is removed and the next queued gift is
 * shown, or the view is hidden once the queue is empty.
 */
package com.melmera.mogu.client.module.gift.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemGiftAnimBinding;
import com.melmera.mogu.client.module.gift.bean.NotificationGiftBean;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 赠送礼物界面
 */
public class EasyGiftView extends FrameLayout {


    private RecyclerView mRecyclerView;

    private GiftAnimAdapter giftAnimAdapter;
    /**
     * Every gift not yet removed, in arrival order; the adapter holds a prefix of this list, so
     * adapter index i and list index i refer to the same bean.
     */
    private List<NotificationGiftBean> giftDataList = new ArrayList<>();

    private Handler mHandler;

    public EasyGiftView(@NonNull Context context) {
        super(context);

        initView();
    }

    public EasyGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EasyGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        mHandler = new Handler();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_easy_gift, this, true);

        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTestDataGift();
            }
        });

        mRecyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Anchors the rows to the bottom edge, with the newest gift last.
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        giftAnimAdapter = new GiftAnimAdapter();
        // BaseQuickAdapter plays the slide-in-from-left animation only the first time each
        // position appears, not when a row is rebound.
        giftAnimAdapter.setAnimationFirstOnly(true);
        giftAnimAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        mRecyclerView.setAdapter(giftAnimAdapter);
    }

    private void sendTestDataGift() {
        NotificationGiftBean notificationGiftBean = new NotificationGiftBean();
        notificationGiftBean.setGainNickName("GainNickName");
        notificationGiftBean.setGainAccountId("GainAccountId");
        notificationGiftBean.setGiftName("GiftName");
        notificationGiftBean.setGiftNumber("1");
        notificationGiftBean.setGiftIcon("https://assets.example/gift-icon/iconGiftHorse_2x.png");
        notificationGiftBean.setGiveNickName("GiveNickName");

        notificationGiftBean.setGiftId("1");
        sendGift(notificationGiftBean);
    }

    private void finishAnim() {
        if (giftAnimAdapter.getItemCount() < 1) {
            return;
        }
        giftDataList.remove(0);

        giftAnimAdapter.getData().remove(0);
        giftAnimAdapter.notifyItemRemoved(0);


        // Example: with five gifts queued and four shown, the removal leaves four queued and three
        // shown, so checkGiftAnim adds the fifth gift at index 3.
        if (giftDataList.size() < 1) {
            this.setVisibility(View.GONE);
        } else {
            checkGiftAnim();
        }
    }

    public void sendGift(final NotificationGiftBean giftBean) {
        // The flag is true when MoCommonUtil.getGiftNameFromId returns a non-empty name for this
        // gift id, and false when it returns null or an empty string.
        giftBean.setBigGift(!TextUtils.isEmpty(MoCommonUtil.getGiftNameFromId(giftBean.getGiftId())));
        giftDataList.add(giftBean);
        checkGiftAnim();
    }

    private void checkGiftAnim() {
        // Equal sizes mean every queued gift is already shown, so there is nothing to add.
        if (giftDataList.size() == giftAnimAdapter.getItemCount()) {
            return;
        }
        int size = giftAnimAdapter.getItemCount();
        // Sizes 0 to 3 let one more row in, so four rows is the limit; a fifth is added only after
        // finishAnim removes one.
        if (size > 3) {
            return;
        }

        // The route is opened before the row is added; get(size) is the first bean not yet in the
        // adapter.
        ARouter.getInstance().build("/app/gift/activity/GiftAnimActivity")
                .withString("giftId", giftDataList.get(size).getGiftId())
                .navigation();

        giftAnimAdapter.addData(giftDataList.get(size));
    }

    public class GiftAnimAdapter extends BaseQuickAdapter<NotificationGiftBean, BaseViewHolder> {

        public GiftAnimAdapter() {
            super(R.layout.item_gift_anim);
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Attaches a data binding to each new row so that DataBindingUtil.bind in convert
            // returns it.
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        protected void convert(BaseViewHolder helper, NotificationGiftBean item) {
            ItemGiftAnimBinding bind = DataBindingUtil.bind(helper.itemView);
            bind.executePendingBindings();

            // When the local account gave or received the gift, that side shows 你 in white;
            // otherwise it shows the nickname, in common_blue for the giver and common_red for the
            // receiver.
            if (MoCommonUtil.isSelf(item.getGiveAccountId())) {
                bind.tvItemGiftAnimName.setText("你");
                bind.tvItemGiftAnimName.setTextColor(Color.WHITE);
            } else {
                bind.tvItemGiftAnimName.setText(item.getGiveNickName());
                bind.tvItemGiftAnimName.setTextColor(ContextCompat.getColor(EasyGiftView.this.getContext(), R.color.common_blue));
            }

            if (MoCommonUtil.isSelf(item.getGainAccountId())) {
                bind.tvItemGiftAnimToname.setText("你");
                bind.tvItemGiftAnimToname.setTextColor(Color.WHITE);
            } else {
                bind.tvItemGiftAnimToname.setText(item.getGainNickName());
                bind.tvItemGiftAnimToname.setTextColor(ContextCompat.getColor(EasyGiftView.this.getContext(), R.color.common_red));
            }

            bind.tvItemGiftAnimGiftName.setText(item.getGiftName());
            bind.tvItemGiftAnimGiftCount.setText("x" + item.getGiftNumber());

            loadAnimation(item, bind.ivItemGiftIcon);
        }

        private void loadAnimation(NotificationGiftBean item, ImageView imageView) {
            // The removal is not tied to this row: finishAnim drops index 0, so rows leave in
            // arrival order.
            GlideImageUtils.defaultWith(EasyGiftView.this.getContext(), item.getGiftIcon(), imageView);

            // 展示6秒后移除
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishAnim();
                }
            }, 6000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mHandler is assigned only in initView, hence the null check; clearing every callback
        // stops queued finishAnim calls from changing the lists after the view leaves the window.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
