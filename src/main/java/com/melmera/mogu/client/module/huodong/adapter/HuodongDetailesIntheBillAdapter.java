/*
 * Builds a vertical RecyclerView of bill rows for an activity, one per UserOrderVoList item. Each
 * row shows the user's avatar and the order amount divided by 100. The row's button label depends
 * on three things: whether the order has a taker (robId), whether that taker is the logged-in
 * user, and the paid flag. A tap forwards the row's order data and the button's current label to
 * the caller's OnClickGrabSheet, which decides what to do from that label.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.entity.UserOrderVoList;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;

import java.util.List;

/**
 * 详情中的账单列表适配器
 */

public class HuodongDetailesIntheBillAdapter {
    private RecyclerAdapter<Object> rv_check_adapter;

    public interface OnClickGrabSheet {
        /**
         * buttontext carries the label shown when the row was tapped: 抢单, 付款 or 已付. The caller
         * tells the actions apart by this text.
         */
        void onClickgrabSheet(String orderNum, long userId, double userOrderAmount, long userOrderId, String buttontext);
    }

    public HuodongDetailesIntheBillAdapter(final Context context, final List<Object> list, RecyclerView rv_check, final OnClickGrabSheet onClickGrabSheet) {
        rv_check_adapter = new RecyclerAdapter<>(context);
        rv_check_adapter.setData(list);
        rv_check_adapter.addItemView(new OnRecyclerImpl<Object>() {
            //支付核对布局资源id
            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_detaile_check;
            }

            @Override
            public boolean itemViewType(Object item) {
                // Only UserOrderVoList items get this row layout.
                return item instanceof UserOrderVoList;
            }

            //绑定支付核对布局参数
            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                final UserOrderVoList bean = (UserOrderVoList) object;
                ImageView head = holder.getView(R.id.iv_head);
                TextView tv_pay_money = holder.getView(R.id.tv_pay_money);
                final Button btn_grab_sheet = holder.getView(R.id.btn_grab_sheet);
                LinearLayout ll_grab_sheet = holder.getView(R.id.ll_grab_sheet);
                ImageView iv_grab_sheet_head = holder.getView(R.id.iv_grab_sheet_head);
                // An empty head image URL falls back to the default avatar, so recycled rows never
                // keep another user's picture.
                if (!V.isEmpty(bean.getHeadImg())) {
                    GlideImageUtils.displayToCircle(context, head, bean.getHeadImg());
                } else {
                    GlideImageUtils.displayToCircle(context, head, R.drawable.nim_avatar_default);
                }
                // A nonzero amount is shown as the amount divided by 100 through CalcUtils.divide.
                // A zero amount skips the division and prints the raw value after "¥".
                if (bean.getUserOrderAmount() != 0) {
                    tv_pay_money.setText(String.valueOf("¥" + CalcUtils.divide(bean.getUserOrderAmount(), 100.00)));
                } else {
                    tv_pay_money.setText(String.valueOf("¥" + bean.getUserOrderAmount()));
                }
                // Visibility is reset on every bind, because holders are reused. Each branch below
                // starts from this state: the button shown and the taker's avatar hidden.
                btn_grab_sheet.setVisibility(View.VISIBLE);
                ll_grab_sheet.setVisibility(View.GONE);
                // A robId of 0 means no taker. In that case an unpaid row shows 抢单 and a paid row
                // shows 已付.
                if (bean.getRobId() != 0) {
                    // The logged-in user is the taker: the label becomes 付款, or 已付 once isPay is
                    // 1.
                    if (LoginManager.getUserInfo(context).getUserId() == bean.getRobId()) {
                        if (bean.getIsPay() == 1) {
                            btn_grab_sheet.setText("已付");
                            btn_grab_sheet.setClickable(false);
                        } else {
                            btn_grab_sheet.setText("付款");
                        }
                    } else {
                        // Someone else took the order, so the button is replaced by that taker's
                        // avatar.
                        btn_grab_sheet.setVisibility(View.GONE);
                        ll_grab_sheet.setVisibility(View.VISIBLE);
                        GlideImageUtils.displayToCircle(context, iv_grab_sheet_head, bean.getRobHeadImg());
                    }
                } else {
                    if (bean.getIsPay() == 1) {
                        btn_grab_sheet.setText("已付");
                        btn_grab_sheet.setClickable(false);
                    } else {
                        btn_grab_sheet.setText("抢单");
                    }
                }
                btn_grab_sheet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label is read at click time rather than from the bean's fields, so
                        // the callback gets exactly the text set during binding.
                        String type = btn_grab_sheet.getText().toString();
                        onClickGrabSheet.onClickgrabSheet(bean.getOrderNum(), bean.getUserId(), bean.getUserOrderAmount(), bean.getUserOrderId(), type);
                    }
                });
            }
        });
        // Attaches the adapter to rv_check with a vertical linear layout.
        RecyclerViewController.setLinearLayout_Vertical(context, rv_check, rv_check_adapter);
    }
}
