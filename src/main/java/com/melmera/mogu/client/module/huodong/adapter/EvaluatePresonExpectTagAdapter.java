/*
 * Shows the model's expect tags as toggle chips in a 4-column GridView and lets at most three be
 * chosen at once. The constructor copies the tags, plugs this object into a CommonAdapter as the
 * item view provider, attaches it to the grid, and then stretches the grid's height to fit every
 * row. Each tap flips the item's own choose flag and updates SelectedItem in step. It then redraws
 * the grid and hands the listener the current selection.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lornenex.library.adapter.common.adapter.CommonAdapter;
import com.lornenex.library.adapter.common.impl.OnCommonImpl;
import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.entity.HuodongEvaluatePresonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价预期标签适配器
 */

public class EvaluatePresonExpectTagAdapter implements OnCommonImpl<HuodongEvaluatePresonModel.ExpectTagList> {

    private Context context;
    private List<Object> list;
    private CommonAdapter<HuodongEvaluatePresonModel.ExpectTagList> commonAdaper;
    private List<HuodongEvaluatePresonModel.ExpectTagList> expectTagLists;
    /**
     * Starts empty and changes only on taps, so the three-tag limit counts only items chosen
     * through this adapter.
     */
    private List<HuodongEvaluatePresonModel.ExpectTagList> SelectedItem;
    private GridView mGridView;
    private OnSelectedListener onSelectedListener;

    public EvaluatePresonExpectTagAdapter(Context context, final HuodongEvaluatePresonModel huodongEvaluatePresonModel, GridView mGridView, OnSelectedListener onSelectedListener) {
        this.context = context;
        this.mGridView = mGridView;
        this.onSelectedListener = onSelectedListener;

        SelectedItem = new ArrayList<>();

        expectTagLists = new ArrayList<>();
        // The adapter gets its own list, but the items themselves are shared with the model. Their
        // choose flags are changed in place.
        expectTagLists.addAll(huodongEvaluatePresonModel.getExpectTagList());

        commonAdaper = new CommonAdapter<>(context);
        commonAdaper.setData(expectTagLists);
        commonAdaper.addItemView(this);

        // The column count must match col in setListViewHeightBasedOnChildren, or the computed
        // height counts the wrong number of rows.
        this.mGridView.setNumColumns(4);
        this.mGridView.setAdapter(commonAdaper);
        // Must run after setAdapter, because the height pass returns early when the grid has no
        // adapter.
        setListViewHeightBasedOnChildren(mGridView);
    }

    @Override
    public int itemViewLayout() {
        return R.layout.item_huodong_launch;
    }

    @Override
    public boolean itemViewType(HuodongEvaluatePresonModel.ExpectTagList item) {
        return true;
    }

    @Override
    public void itemViewConvert(CommonViewHolder holder, final HuodongEvaluatePresonModel.ExpectTagList object, int position) {
        // Colours are set from the choose flag on every bind, because recycled views keep the look
        // of the item they showed before.
        final TextView textView = holder.getView(R.id.textView);
        textView.setText(object.getName());

        if (object.isChoose()) {
            textView.setBackgroundResource(R.drawable.roundangle_solid_pink_5);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundResource(R.drawable.roundangle_hollow_pink_5);
            textView.setTextColor(Color.parseColor("#333333"));
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean choose = object.isChoose();
                if (choose) {
                    object.setChoose(false);
                    SelectedItem.remove(object);
                } else {
                    // For example, with three tags selected, tapping a fourth unselected tag only
                    // shows a toast. Nothing changes, but the listener below is still called with
                    // the same three items.
                    if (SelectedItem.size() >= 3) {
                        ToastUtils.showShort(context, "最多能选择三个标签");
                    } else {
                        object.setChoose(true);
                        SelectedItem.add(object);
                    }
                }
                // Redraws all chips so the tapped one picks up its new background and text colour.
                commonAdaper.notifyDataSetChanged();
                if (onSelectedListener != null) {
                    // The listener gets the adapter's own list object, not a copy, so later taps
                    // change what it holds.
                    onSelectedListener.onselectClick(SelectedItem);
                }
            }
        });
    }

    /**
     * Sums the height of one item per row, the first item of each group of four. For 10 tags, i
     * takes the values 0, 4 and 8, so three measured heights are added. measure(0, 0) measures
     * with unspecified width and height. Each row is taken to be as tall as its first item.
     */
    public void setListViewHeightBasedOnChildren(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int col = 4; //4列
        for (int i = 0; i < listAdapter.getCount(); i += col) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        // The cast requires the grid's layout params to be margin-capable, or a ClassCastException
        // is thrown. The margins are 10 px on every side.
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
        mp.setMargins(10, 10, 10, 10);
        gridView.setLayoutParams(params);
    }

    public interface OnSelectedListener {
        /**
         * Called after every tap with the full current selection, from zero to three items.
         */
        void onselectClick(List<HuodongEvaluatePresonModel.ExpectTagList> item);
    }
}
