/*
 * Theme picker in a four-column GridView that allows up to three themes, plus a special "无主题"
 * entry that excludes every other choice. Selection is kept in two places that the click handler
 * updates together: each model's choose flag, which drives how cells are drawn, and the
 * SelectedItem list, which is sent to the listener. The list is a copy, but the models in it are
 * the caller's objects, so the flag changes are visible to the caller as well. The constructor
 * seeds SelectedItem with the first model, installs the adapter and sizes the grid to its rows.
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
import com.melmera.mogu.client.module.huodong.entity.HuodongThemeIsChooseModel;

import java.util.ArrayList;
import java.util.List;

public class HuodongLaunchThemeAdapter implements OnCommonImpl<HuodongThemeIsChooseModel> {
    private List<HuodongThemeIsChooseModel> SelectedItem;
    private HuodongLaunchThemeListener onItemClickListener;
    private List<HuodongThemeIsChooseModel> mData;
    private CommonAdapter<HuodongThemeIsChooseModel> commonAdaper;
    private GridView mGridView;
    private Context context;

    /**
     * mData must be non-empty, because its first model is read at once. Only SelectedItem is
     * seeded with it; the model's choose flag is left as the caller set it.
     */
    public HuodongLaunchThemeAdapter(Context context, List<HuodongThemeIsChooseModel> mData, GridView gridView, HuodongLaunchThemeListener onItemClickListener) {
        this.mGridView = gridView;
        this.onItemClickListener = onItemClickListener;
        this.context = context;
        SelectedItem = new ArrayList<>();
        SelectedItem.add(mData.get(0));
        this.mData = new ArrayList<>();
        this.mData.addAll(mData);
        commonAdaper = new CommonAdapter<>(context);
        commonAdaper.setData(this.mData);
        commonAdaper.addItemView(this);
        mGridView.setNumColumns(4);
        mGridView.setAdapter(commonAdaper);
        setListViewHeightBasedOnChildren(gridView);

    }

    /**
     * 动态设置Gridview的高度
     */
    public void setListViewHeightBasedOnChildren(GridView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        int col = 4;
        for (int i = 0; i < listAdapter.getCount(); i+=col) {

            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();//计算子项的高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();//xml文件中gridview中设置的高度
        params.height = totalHeight;//将gridview设置为子项的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
    }

    @Override
    public int itemViewLayout() {
        return R.layout.item_huodong_launch;
    }

    /**
     * Every model uses the same cell layout.
     */
    @Override
    public boolean itemViewType(HuodongThemeIsChooseModel o) {
        return true;
    }

    /**
     * Cell styling comes only from the model's choose flag, so the flags must be updated before
     * notifyDataSetChanged for the grid to show the new selection.
     */
    @Override
    public void itemViewConvert(CommonViewHolder holder, HuodongThemeIsChooseModel item, int position) {
        TextView textView = holder.getView(R.id.textView);
        textView.setText(item.getThemeName());
        if (item.isChoose()) {
            textView.setBackgroundResource(R.drawable.roundangle_solid_pink_5);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundResource(R.drawable.roundangle_hollow_pink_5);
            textView.setTextColor(Color.parseColor("#333333"));

        }
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // choose is read before any flag changes, so the toggle below acts on the state
                // the user saw when clicking.
                boolean choose = item.isChoose();
                // Choosing "无主题" clears every other flag and leaves it as the only entry in
                // SelectedItem.
                if (item.getThemeName().equals("无主题")) {
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getThemeName().equals("无主题")) {
                            mData.get(i).setChoose(true);
                        } else {
                            mData.get(i).setChoose(false);
                        }
                    }
                    SelectedItem.clear();
                    SelectedItem.add(item);
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(SelectedItem);
                    }
                } else {
                    // Deselecting a chosen theme takes it out of the selection and reports the
                    // smaller list, which may be empty.
                    if (choose) {
                        item.setChoose(false);
                        SelectedItem.remove(item);
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(SelectedItem);
                        }
                    } else {
                        // Adding is refused once three themes are selected, and only a toast is
                        // shown. Example: with A, B and C selected, tapping D changes nothing.
                        if (SelectedItem.size() >= 3) {
                            ToastUtils.showShort(context, "最多能选择三个");
                        } else {
                            // Picking a real theme clears the "无主题" flag so that the two kinds of
                            // choice never show as selected together.
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getThemeName().equals("无主题")) {
                                    mData.get(i).setChoose(false);
                                }
                            }
                            item.setChoose(true);
                            SelectedItem.add(item);
                            if (onItemClickListener != null) {
                                // The "无主题" entry is removed from SelectedItem just before the
                                // listener is notified; this only runs when a listener is set.
                                for (int i = 0; i < SelectedItem.size(); i++) {
                                    if (SelectedItem.get(i).getThemeName().equals("无主题")) {
                                        SelectedItem.remove(i);
                                    }
                                }
                                onItemClickListener.onClick(SelectedItem);
                            }
                        }
                    }
                }
                // Redraws after every click, including a refused one, so the cells match the
                // current flags.
                commonAdaper.notifyDataSetChanged();
            }
        });
    }

}
