/*
 * Binds the "my activities" rows of a vertical RecyclerView through the library RecyclerAdapter,
 * with this class registered as the item provider that supplies the layout, the type test and the
 * per-row binding. setData and addData fill the shared itemList that the rows are drawn from. For
 * each row, itemViewConvert opens the details screen on click after a login check, shows up to
 * three participant heads, and sets the image, address, title and time. It also builds a coloured,
 * enlarged price text whose amount and label depend on stateId.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.entity.HuodongMineListModel;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 我的活动列表
 */

public class HuodongMineListAdapter implements OnRecyclerImpl<Object> {
    /**
     * Context used to build the adapters and layout manager, load images and start the details
     * activity.
     */
    private Context mContent;
    private RecyclerAdapter<Object> mRecyclerAdapter;
    private List<Object> itemList;
    /**
     * Chooses which amount the price line shows: 0, 1, 3 and 4 show per-capita consumption; 2
     * shows the payment or bond; 5 and 6 show the goods amount or per-capita consumption; any
     * other value shows no price text.
     */
    private int stateId = 0;//状态码
    private RecyclerView mRecyclerView;

    public HuodongMineListAdapter(Context content, RecyclerView recyclerView, int stateId) {
        this.mContent = content;
        this.stateId = stateId;
        this.mRecyclerView = recyclerView;
        itemList = new ArrayList<>();
        mRecyclerAdapter = new RecyclerAdapter<>(content);
        // Registering this object makes the RecyclerAdapter call itemViewLayout, itemViewType and
        // itemViewConvert for the rows.
        mRecyclerAdapter.addItemView(this);
        RecyclerViewController.setLinearLayout_Vertical(mContent, mRecyclerView, mRecyclerAdapter,
                new RecyclerSpace(10, 10, 10, 10));
    }

    /**
     * Replaces the whole content, then hands itemList to the RecyclerAdapter.
     */
    public void setData(List<HuodongMineListModel> list) {
        itemList.clear();
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Appends without clearing and only asks the adapter to refresh; the list is not passed to the
     * adapter again.
     */
    public void addData(List<HuodongMineListModel> list) {
        itemList.addAll(list);
        mRecyclerAdapter.refresh();
    }

    /**
     * Returns the live field, so a caller's changes alter the rows' backing list.
     */
    public List<Object> getData() {
        return itemList;
    }

    @Override
    public int itemViewLayout() {
        return R.layout.item_huodong_mine_list;
    }


    @Override
    public boolean itemViewType(Object object) {
        // Only HuodongMineListModel items use this layout, which is what makes the cast in
        // itemViewConvert hold.
        return object instanceof HuodongMineListModel;
    }


    @Override
    public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
        final HuodongMineListModel mineListModel = (HuodongMineListModel) object;
        RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
        RecyclerView rv_head = holder.getView(R.id.rv_mine_list_head);
        ImageView imageView_activityPhone = holder.getView(R.id.imageView_activityPhone);
        ImageView iv_more = holder.getView(R.id.iv_more);
        TextView tv_participate_num = holder.getView(R.id.tv_participate_num);//报名人数
        TextView textView_activityTitle = holder.getView(R.id.textView_activityTitle);
        TextView textView_activityAddress = holder.getView(R.id.textView_activityAddress);
        TextView textView_activityTime = holder.getView(R.id.textView_activityTime);
        TextView textView_per_capita = holder.getView(R.id.textView_per_capita);//人均消费价格
        TextView tv_lable_activity = holder.getView(R.id.tv_lable_activity);//活动的主题

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens details only when toLogined returns true; the id is sent as a String extra
                // under "activityId".
                if (LoginManager.toLogined(mContent)) {
                    Intent intent = new Intent(mContent, HuodongDetailsActivity.class);
                    intent.putExtra("activityId", String.valueOf(mineListModel.getActivityId()));
                    mContent.startActivity(intent);
                }
            }
        });
        // Reset to hidden first because row views are reused, so a previous row's visible icon
        // would otherwise remain.
        iv_more.setVisibility(View.GONE);
        List<ParticipantList> lists = new ArrayList<>();
        // With 5 participants, the first three are shown and the more icon becomes visible; with 2
        // participants, both are shown and the icon stays hidden.
        if (mineListModel.getParticipantList().size() >= 3) {
            lists.add(mineListModel.getParticipantList().get(0));
            lists.add(mineListModel.getParticipantList().get(1));
            lists.add(mineListModel.getParticipantList().get(2));
            iv_more.setVisibility(View.VISIBLE);
        } else {
            lists.addAll(mineListModel.getParticipantList());//全部设置
        }
        // Each bind creates a new horizontal head adapter and layout manager for the nested list.
        HuodongItemHeadAdapter adapter = new HuodongItemHeadAdapter(mContent, lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContent);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_head.setLayoutManager(linearLayoutManager);
        rv_head.setAdapter(adapter);

        if (!V.isEmpty(mineListModel.getGoodsImg())) {
            GlideImageUtils.display(mContent, imageView_activityPhone, mineListModel.getGoodsImg(), 20);
        }
        // The area code is looked up to get city and area names, which are prefixed to the street
        // address.
        if (!V.isEmpty(mineListModel.getAreaCode())) {
            AreaCityModel model = AreaManager.getDataForCountyCode(mineListModel.getAreaCode());
            String city = model.getCityName();
            String area = model.getAreaName();
            textView_activityAddress.setText(city + area + mineListModel.getActivityAddress());
        }
        if (!V.isEmpty(mineListModel.getActivityName())) {
            textView_activityTitle.setText(mineListModel.getActivityName());
        } else {
            textView_activityTitle.setText("");
        }
        if (!V.isEmpty(mineListModel.getBeginTime())) {
            // The start time is formatted as month, day, hour and minute, then prefixed with the
            // "活动时间：" label.
            String beginTime = DateUtils.getDateToString("MM月dd日 HH:mm",
                    mineListModel.getBeginTime());
            textView_activityTime.setText("活动时间：" + beginTime);
        }

        // Amounts are divided by 100 for display in 元. The span covers "¥" plus the digits.
        // Example: 2550 gives 25.5, so the text is "人均¥25.5元", start = 2 and end = 4 + 2 + 1 = 7,
        // which colours "¥25.5".
        SpannableString spa = null;
        // These defaults are only used when no branch below sets spa.
        int start = 0;
        int end = 1;
        if (stateId == 0 || stateId == 1 || stateId == 3 || stateId == 4) {
            double consumption = CalcUtils.divide(Double.valueOf(mineListModel.getConsumption()), Double.valueOf(100));
            spa = new SpannableString("人均¥" + consumption + "元");
            start = 2;
            end = String.valueOf(consumption).length() + start + 1;
            spa.setSpan(new ForegroundColorSpan(Color.parseColor("#EE4E51")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (stateId == 2) {
            // A non-zero payment takes priority over the bond. For the bond label, start is 3
            // because "保证金" has three characters: a bond of 1000 gives 10.0, so the text is
            // "保证金¥10.0元" and end = 4 + 3 + 1 = 8.
            if (mineListModel.getPayment() != 0) {
                double paymentNum = CalcUtils.divide(Double.valueOf(mineListModel.getPayment()), Double.valueOf(100));
                spa = new SpannableString("待付¥" + paymentNum + "元");
                start = 2;
                end = String.valueOf(paymentNum).length() + start + 1;
                spa.setSpan(new ForegroundColorSpan(Color.parseColor("#EE4E51")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (mineListModel.getBondAmount() != 0) {
                double paymentNum = CalcUtils.divide(Double.valueOf(mineListModel.getBondAmount()), Double.valueOf(100));
                spa = new SpannableString("保证金¥" + paymentNum + "元");
                start = 3;
                end = String.valueOf(paymentNum).length() + start + 1;
                spa.setSpan(new ForegroundColorSpan(Color.parseColor("#EE4E51")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else if (stateId == 5 || stateId == 6) {
            // Activity status 4 shows the goods amount with the "消费" label; every other status
            // falls back to per-capita consumption.
            if (mineListModel.getActivityStatus() == 4) {
                double paymentNum = CalcUtils.divide(Double.valueOf(mineListModel.getGoodsAmount()), Double.valueOf(100));
                spa = new SpannableString("消费¥" + paymentNum + "元");
                start = 2;
                end = String.valueOf(paymentNum).length() + start + 1;
            } else {
                double paymentNum = CalcUtils.divide(Double.valueOf(mineListModel.getConsumption()), Double.valueOf(100));
                spa = new SpannableString("人均¥" + paymentNum + "元");
                start = 2;
                end = String.valueOf(paymentNum).length() + start + 1;
            }
            // A single colour span serves both branches, since each of them sets start and end.
            spa.setSpan(new ForegroundColorSpan(Color.parseColor("#EE4E51")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        // Enlarges the same range that was coloured above, using the start and end from the branch
        // taken.
        if (spa != null) {
            spa.setSpan(new RelativeSizeSpan(1.3f), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView_per_capita.setText(spa);
        // Shows the participant list size over getParticipant, so 3 entries and a value of 10 give
        // "3/10".
        tv_participate_num.setText(String.valueOf(mineListModel.getParticipantList().size()+"/"+mineListModel.getParticipant()));//报名人数

        // Only the first subject's name is shown, and the label is hidden when the array is empty.
        if (V.isEmpty(mineListModel.getSubjectArray())) {
            tv_lable_activity.setVisibility(View.GONE);
        } else {
            tv_lable_activity.setText(mineListModel.getSubjectArray().get(0).getSubjectName());
        }
    }
}
