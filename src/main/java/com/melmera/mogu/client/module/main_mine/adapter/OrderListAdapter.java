package com.melmera.mogu.client.module.main_mine.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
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
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;
import com.melmera.mogu.client.module.main_mine.entity.MineOrderListNewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's order records in a vertical list. Each row shows the seller name, the spent and
 * whole-order amounts divided by 100 with a ¥ sign, the order number and the order time. Tapping a
 * row opens HuodongDetailsActivity with the order's activityId, but only if LoginManager.toLogined
 * returns true. The class owns itemList: setData refills it and passes it to the adapter. addData
 * appends to it and calls the adapter's refresh instead of passing the list again. getData returns
 * that live list.
 */
public class OrderListAdapter {
    private Context mContent;
    private RecyclerView mRecyclerView;
    private List<MineOrderListNewModel> itemList;
    private RecyclerAdapter<MineOrderListNewModel> mRecyclerAdapter;

    public OrderListAdapter(final Context content, final RecyclerView recyclerView) {
        this.mContent = content;
        this.mRecyclerView = recyclerView;
        this.itemList = new ArrayList<>();
        this.mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        this.mRecyclerAdapter.addItemView(new OnRecyclerImpl<MineOrderListNewModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_mine_order_list;
            }

            @Override
            public boolean itemViewType(MineOrderListNewModel mineOrderListModel) {
                // There is one item view type, and it accepts every order.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final MineOrderListNewModel dataBean, int position) {
                RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
                ImageView imageView_activityPhone = holder.getView(R.id.imageView_activityPhone);
                TextView textView_activityTitle = holder.getView(R.id.textView_activityTitle);
                TextView textView_activityContent = holder.getView(R.id.textView_activityContent);
                TextView textView_orderNumber = holder.getView(R.id.textView_orderNumber);
                TextView textView_time = holder.getView(R.id.textView_time);

                // The listener is attached again on every bind and captures the current dataBean,
                // so a recycled row opens the activity for the order it now shows.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation happens only when toLogined returns true. Otherwise this
                        // listener starts nothing.
                        if (LoginManager.toLogined(mContent)) {
                            Intent intent = new Intent(mContent, HuodongDetailsActivity.class);
                            intent.putExtra("activityId", dataBean.getActivityId());
                            mContent.startActivity(intent);
                        }
                    }
                });

                // With an empty image value this bind does not touch the ImageView.
                if (!V.isEmpty(dataBean.getImage())) {
                    GlideImageUtils.display(mContent, imageView_activityPhone, dataBean.getImage(), 10);
                }

                // An empty seller name writes "" so that a recycled row never keeps the previous
                // title.
                if (!V.isEmpty(dataBean.getSellerName())) {
                    textView_activityTitle.setText(dataBean.getSellerName());
                } else {
                    textView_activityTitle.setText("");
                }

                // Both amount strings must be present, and Double.parseDouble throws
                // NumberFormatException on non-numeric text. For example, "1250" and "3000" become
                // 12.5 and 30.0, shown as "消费¥12.5 全单¥30.0".
                if (!V.isEmpty(dataBean.getOrderAmount()) && !V.isEmpty(dataBean.getOrderTotalAmount())) {
                    double price = CalcUtils.divide(Double.parseDouble(dataBean.getOrderAmount()), 100.0d);
                    double allPrice = CalcUtils.divide(Double.parseDouble(dataBean.getOrderTotalAmount()), 100.0d);
                    textView_activityContent.setText(String.format("消费¥%s 全单¥%s", price, allPrice));
                } else {
                    textView_activityContent.setText("");
                }

                // The "订单编号:" prefix is shown even when there is no number, so every row keeps the
                // same label.
                if (!V.isEmpty(dataBean.getOrderNum())) {
                    textView_orderNumber.setText("订单编号:" + dataBean.getOrderNum());
                } else {
                    textView_orderNumber.setText("订单编号:");
                }

                // The emptiness test reads getCreateTime, but the text is built from getOrderTime
                // using DateUtils' one-argument overload and its default pattern.
                if (!V.isEmpty(dataBean.getCreateTime())) {
                    textView_time.setText(String.format("下单时间:%s", DateUtils.getDateToString(dataBean.getOrderTime())));
                } else {
                    textView_time.setText("下单时间:");
                }
            }
        });

        // The layout manager, the adapter and RecyclerSpace(10, 10, 10, 10) are installed once,
        // here in the constructor.
        RecyclerViewController.setLinearLayout_Vertical(mContent, mRecyclerView, mRecyclerAdapter, new RecyclerSpace(10, 10, 10, 10));
    }

    /**
     * itemList is refilled, and the adapter is handed itemList.
     */
    public void setData(List<MineOrderListNewModel> list) {
        itemList.clear();
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    public void addData(List<MineOrderListNewModel> list) {
        // addData appends to itemList and asks the adapter to refresh, rather than passing the
        // list again as setData does.
        itemList.addAll(list);
        mRecyclerAdapter.refresh();
    }

    /**
     * The list is returned by reference, so a caller's changes reach itemList directly.
     */
    public List<MineOrderListNewModel> getData() {
        return itemList;
    }
}
