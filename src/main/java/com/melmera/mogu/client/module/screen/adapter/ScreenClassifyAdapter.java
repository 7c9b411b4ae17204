/*
 * Wraps a RecyclerView as a grid of category labels built from ScreenBusinessBean entries, with
 * one entry chosen at a time. Each row shows the bean's name, and the selection is stored as that
 * name, while a tap reports the bean's id to the listener. Every bind compares the row's name with
 * SelectedItem to pick selected or unselected styling, so a tap ends with a full refresh. setData
 * replaces the items and selects the first one; addData appends and keeps the current choice.
 */
package com.melmera.mogu.client.module.screen.adapter;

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
import com.melmera.mogu.client.module.screen.entity.ScreenBusinessBean;

import java.util.ArrayList;
import java.util.List;

/**
 *筛选adapter专门用于分类筛选
 */

public class ScreenClassifyAdapter {

    private Context mContent;
    private RecyclerView mRecyclerView;
    private RecyclerAdapter<ScreenBusinessBean> mRecyclerAdapter;
    /**
     * Holds a name, not an id, so beans sharing one name are all highlighted when either is
     * chosen.
     */
    private String SelectedItem = "";
    private List<ScreenBusinessBean> itemList;

    /**
     * Told the chosen bean's id, which is what the activity stores as classifyId.
     */
    private ScreenDataListener listener;


    public ScreenClassifyAdapter(final Context content, RecyclerView recyclerView, ScreenDataListener dataListener) {
        mContent = content;
        mRecyclerView = recyclerView;
        this.listener=dataListener;
        itemList=new ArrayList<>();
        initRecyclerView();
    }


    private void initRecyclerView() {

        mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<ScreenBusinessBean>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_screen_label;
            }

            @Override
            public boolean itemViewType(ScreenBusinessBean object) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final ScreenBusinessBean object, int position) {
                TextView textView = holder.getView(R.id.textView);
                textView.setText(object.getName());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectedItem = object.getName();
                        // The listener gets the id while the highlight is keyed by name; both come
                        // from the same tapped bean.
                        listener.screenListener(object.getId());
                        // Refreshes every row so the previously highlighted name is rebound
                        // unselected.
                        mRecyclerAdapter.refresh();
                    }
                });
                if (object.getName().equals(SelectedItem)) {
                    textView.setBackgroundResource(R.drawable.item_screen_selected);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    textView.setBackgroundResource(R.drawable.item_screen_unselected);
                    textView.setTextColor(Color.parseColor("#FD8F90"));
                }
            }
        });

        RecyclerViewController.setGridLayout(mContent, mRecyclerView, mRecyclerAdapter, new RecyclerSpace(4, 10,true));
    }


    /**
     * Expects a name rather than an id, since bind compares against getName; no listener call is
     * made.
     */
    public void setSelected(String selected) {
        SelectedItem = selected;
        mRecyclerAdapter.refresh();
    }

    /**
     * The first bean's name becomes the selection, for example the id "0" entry the activity
     * prepends; an empty list selects nothing. The listener is not called, so callers reset their
     * own stored id.
     */
    public void setData(List<ScreenBusinessBean> list) {
        itemList.clear();
        itemList.addAll(list);
        if(itemList.size()>0){
            SelectedItem=itemList.get(0).getName();
        }else{
            SelectedItem="";
        }
        mRecyclerAdapter.setData(list);
    }

    /**
     * Appends without changing the selection and hands the recycler the internal list.
     */
    public void addData( List<ScreenBusinessBean> list) {
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<ScreenBusinessBean> getData(){
        return itemList;
    }

    public RecyclerAdapter getAdapter(){
        return mRecyclerAdapter;
    }


    public interface ScreenDataListener{
        void screenListener(String selectedData);
    }

}
