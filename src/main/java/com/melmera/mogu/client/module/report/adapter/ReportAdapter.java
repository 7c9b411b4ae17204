/*
 * Shows report labels as a grid of tappable tags inside the given RecyclerView and passes the
 * current multi-selection to a listener. The constructor builds the adapter and grid layout at
 * once, so data can be set right after construction: setData replaces the items and addData
 * appends to them. Each tap flips the tapped model's choose flag, adds the model to or removes it
 * from a running selection list, redraws the grid, then hands that whole list to the OnSelectLable
 * listener if one is set. Selection lives in the models' own flags, which the row binder reads to
 * pick the tag colors.
 */
package com.melmera.mogu.client.module.report.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter {
    private Context mContent;
    private RecyclerView mRecyclerView;
    private RecyclerAdapter<HuodongLaunchThemeModel> mRecyclerAdapter;
    private List<HuodongLaunchThemeModel> itemList;
    /**
     * Labels currently picked, in tap order; the same list instance goes to the listener on every
     * tap, so a list kept by the listener also changes with later taps.
     */
    private List<HuodongLaunchThemeModel> selectList;
    private OnSelectLable onSelectLable;
    //被选中的THEME
    private String SelectedItem = "";

    /**
     * Both lists start empty and the adapter is built here, so the view has a layout before any
     * data arrives.
     */
    public ReportAdapter(Context content, RecyclerView recyclerView) {
        mContent = content;
        mRecyclerView = recyclerView;
        itemList = new ArrayList<>();
        selectList = new ArrayList<>();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerAdapter = new RecyclerAdapter<HuodongLaunchThemeModel>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<HuodongLaunchThemeModel>() {

            @Override
            public int itemViewLayout() {
                return R.layout.item_report_label;
            }

            @Override
            public boolean itemViewType(HuodongLaunchThemeModel value) {
                // Every item matches, so this single tag layout is used for all rows.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final HuodongLaunchThemeModel value, int position) {
                TextView textView = holder.getView(R.id.textView);
                textView.setText(value.getName());
                // Colors depend only on the model's choose flag, so changing the flag and
                // refreshing is enough to restyle a tag.
                if (value.isChoose()) {
                    textView.setBackgroundResource(R.drawable.item_report_selected);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    textView.setBackgroundResource(R.drawable.item_report_unselected);
                    textView.setTextColor(Color.parseColor("#FD8F90"));
                }

                // A new listener is set on each bind and captures that row's model; for example,
                // tapping an unpicked tag sets its flag to true, appends it to selectList,
                // refreshes, and notifies with a list one item longer.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectedItem = value.getName();
                        boolean ischoose = value.isChoose();
                        if (ischoose) {
                            value.setChoose(false);
                            // Removal goes by the model's equals and drops only the first match.
                            selectList.remove(value);
                        } else {
                            value.setChoose(true);
                            selectList.add(value);
                        }
                        // The refresh must come before the callback so the redrawn colors already
                        // match the list the listener receives.
                        mRecyclerAdapter.refresh();
                        if (onSelectLable != null) {
                            onSelectLable.onSelect(selectList);
                        }
                    }
                });
            }

        });
        RecyclerViewController.setGridLayout(mContent, mRecyclerView, mRecyclerAdapter, new RecyclerSpace(4, 10, true));
    }

    /*
        设置选中项
     */
    public void setSelected(String selected) {
        SelectedItem = selected;
        mRecyclerAdapter.refresh();
    }

    public void setData(List<HuodongLaunchThemeModel> list) {
        itemList.clear();
        itemList.addAll(list);
        // An empty list resets the remembered name to an empty string; otherwise the first item's
        // name is kept.
        if (list.size() > 0) {
            SelectedItem = itemList.get(0).getName();
        } else {
            SelectedItem = "";
        }
        mRecyclerAdapter.setData(list);
    }

    /**
     * New items are appended, and the whole accumulated list is handed back to the adapter so
     * earlier items stay visible.
     */
    public void addData(List<HuodongLaunchThemeModel> list) {
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Returns the internal list itself, so changes made by callers also change this adapter's item
     * list.
     */
    public List<HuodongLaunchThemeModel> getData() {
        return itemList;
    }

    public void setOnSelectLableListener(OnSelectLable onSelectLableListener) {
        this.onSelectLable = onSelectLableListener;
    }

    /**
     * Receives the full current selection after every tap, including a tap that empties it.
     */
    public interface OnSelectLable {
        void onSelect(List<HuodongLaunchThemeModel> selectList);
    }
}
