/*
 * Shows a list of TagList entries as toggle chips in a 4-column GridView and allows at most three
 * selections. The constructor copies the tags into a CommonAdapter with this object as the item
 * view provider, attaches it to the grid, and then sizes the grid so every row is visible. Each
 * tap flips the item's choose flag, keeps selectTagList in step, redraws the grid and passes the
 * selection to the listener.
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
import com.melmera.mogu.client.module.huodong.entity.TagList;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价个性标签适配器
 */

public class EvaluatePresonTagAdapter implements OnCommonImpl<TagList> {

    private Context context;
    private List<Object> list;
    private CommonAdapter<TagList> commonAdaper;
    private List<TagList> tagLists;
    private GridView mGridView;
    /**
     * Selection in tap order; starts empty, so tags that arrive already flagged as chosen are not
     * counted toward the limit.
     */
    private List<TagList> selectTagList;
    private OnSelectedListener onSelectedListener;

    public EvaluatePresonTagAdapter(Context context, List<TagList> m_tagLists, GridView mGridView, OnSelectedListener onSelectedListener) {
        this.context = context;
        this.tagLists = m_tagLists;
        this.mGridView = mGridView;
        this.onSelectedListener = onSelectedListener;

        selectTagList = new ArrayList<>();

        // The grid works on its own list, so the caller's list can change size without affecting
        // the grid. The TagList objects are shared, so their choose flags change in the caller's
        // items too.
        tagLists = new ArrayList<>();
        tagLists.addAll(m_tagLists);

        commonAdaper = new CommonAdapter<>(context);
        commonAdaper.setData(tagLists);
        commonAdaper.addItemView(this);

        this.mGridView.setNumColumns(4);
        this.mGridView.setAdapter(commonAdaper);
        // Must follow setAdapter, because the height pass returns without doing anything when
        // getAdapter is null.
        setListViewHeightBasedOnChildren(mGridView);
    }

    @Override
    public int itemViewLayout() {
        return R.layout.item_huodong_launch;
    }

    @Override
    public boolean itemViewType(TagList item) {
        return true;
    }

    @Override
    public void itemViewConvert(CommonViewHolder holder, final TagList object, int position) {
        final TextView textView = holder.getView(R.id.textView);
        textView.setText(object.getName());
        // The style is reapplied on every bind, because recycled chip views would otherwise keep
        // another tag's look.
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
                    selectTagList.remove(object);
                } else {
                    // A fourth pick is refused with a toast and nothing changes. The listener is
                    // still called below with the unchanged list.
                    if (selectTagList.size() >= 3) {
                        ToastUtils.showShort(context, "最多只能选择三个标签");
                    } else {
                        object.setChoose(true);
                        selectTagList.add(object);
                    }
                }

                // Every chip is redrawn so the tapped one shows its new state.
                commonAdaper.notifyDataSetChanged();

                if (onSelectedListener != null) {
                    // The live selection list is passed on, not a snapshot.
                    onSelectedListener.onselectClick(selectTagList);
                }

            }
        });
    }

    /**
     * Adds the measured height of the first item in each row of four. For example, 5 tags give i
     * values of 0 and 4, so two rows are summed. The cast below requires MarginLayoutParams on the
     * grid and sets 10 px margins on every side.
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
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
        mp.setMargins(10, 10, 10, 10);
        gridView.setLayoutParams(params);
    }

    public interface OnSelectedListener {
        void onselectClick(List<TagList> item);
    }

}
