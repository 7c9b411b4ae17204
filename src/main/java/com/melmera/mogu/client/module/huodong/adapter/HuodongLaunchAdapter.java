/*
 * Shows a list of string options in a four-column GridView where exactly one option is highlighted
 * as selected, and reports clicks to a HuodongLaunchListener. The constructor copies the options,
 * makes the first one the selection and installs the CommonAdapter. It then sizes the grid to its
 * content by measuring rows. Clicking an option stores its text, redraws the grid and passes the
 * new selection to the listener.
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
import com.melmera.mogu.client.R;

import java.util.ArrayList;
import java.util.List;

public class HuodongLaunchAdapter implements OnCommonImpl<Object> {
    private String SelectedItem = "";
    private HuodongLaunchListener onItemClickListener;
    private List<Object> mData;
    private CommonAdapter<Object> commonAdaper;
    private GridView mGridView;

    /**
     * mData must be non-empty, because its first element becomes the initial selection before
     * anything else is set up.
     */
    public HuodongLaunchAdapter(Context context, List<String> mData, GridView gridView, HuodongLaunchListener onItemClickListener) {
        this.mGridView = gridView;
        this.onItemClickListener = onItemClickListener;
        SelectedItem = mData.get(0);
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
     * Adds the measured height of the first cell in each row of four, assuming cells in a row
     * share that height. Example: 10 items measure cells 0, 4 and 8, giving three row heights. The
     * cast needs the GridView's layout params to be MarginLayoutParams, and all four margins are
     * set to 10.
     */
    public void setListViewHeightBasedOnChildren(GridView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int col = 4;
        for (int i = 0; i < listAdapter.getCount(); i += col) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        listView.setLayoutParams(params);
    }

    @Override
    public int itemViewLayout() {
        return R.layout.item_huodong_launch;
    }

    @Override
    public boolean itemViewType(Object o) {
        return o instanceof String;
    }

    /**
     * Runs for each cell. The click handler captures this cell's option, so clicking sets
     * SelectedItem to that text and redraws the grid.
     */
    @Override
    public void itemViewConvert(CommonViewHolder holder, Object item, int position) {
        String option = (String) item;
        TextView textView = holder.getView(R.id.textView);
        textView.setText(option);
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SelectedItem = "" + option;
                commonAdaper.notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(SelectedItem);
                }

            }
        });
        // A cell is drawn filled with white text when its option ends with the selected text;
        // otherwise it gets the hollow style with dark text.
        if (option.endsWith(SelectedItem)) {
            textView.setBackgroundResource(R.drawable.roundangle_solid_pink_5);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            textView.setBackgroundResource(R.drawable.roundangle_hollow_pink_5);
            textView.setTextColor(Color.parseColor("#333333"));

        }


    }

}
