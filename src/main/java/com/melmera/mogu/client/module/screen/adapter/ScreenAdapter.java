/*
 * Wraps a RecyclerView as a grid of text labels from which exactly one string is chosen, as used
 * for the people-count and price filters. Selection is held as the label text in SelectedItem;
 * every bind compares each row's text with it to choose selected or unselected styling. A tap
 * stores the row's text, passes it to the listener and refreshes the whole list so the old
 * highlight is cleared. setData replaces the items and selects the first one, while addData
 * appends and keeps the current choice.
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

import java.util.ArrayList;
import java.util.List;

/**
 *筛选adapter人数和价格
 */
public class ScreenAdapter {

    private Context mContent;
    private RecyclerView mRecyclerView;
    private RecyclerAdapter<String> mRecyclerAdapter;
    /**
     * Matched by value, so if the list holds two equal strings both rows show as selected.
     */
    private String SelectedItem = "";
    private List<String> itemList;

    /**
     * Typed with ScreenThemeAdapter's listener interface, which is what the activity passes in.
     */
    private ScreenThemeAdapter.ScreenDataListener listener;


    public ScreenAdapter(final Context content, RecyclerView recyclerView,ScreenThemeAdapter.ScreenDataListener dataListener) {
        mContent = content;
        mRecyclerView = recyclerView;
        itemList=new ArrayList<>();
        listener=dataListener;
        initRecyclerView();
    }


    private void initRecyclerView() {

        mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<String>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_screen_label;
            }

            @Override
            public boolean itemViewType(String object) {
                // Returning true for every item makes this one layout serve all rows.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final String object, int position) {
                TextView textView = holder.getView(R.id.textView);
                textView.setText(object);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectedItem = object;
                        listener.screenListener(SelectedItem);
                        // A full refresh is needed because the previously selected row must be
                        // rebound to lose its highlight, not only the tapped one.
                        mRecyclerAdapter.refresh();
                    }
                });
                if (object.equals(SelectedItem)) {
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
     * Setting a value that no row holds leaves every row unselected; the listener is not told.
     */
    public void setSelected(String selected) {
        SelectedItem = selected;
        mRecyclerAdapter.refresh();
    }

    /**
     * An empty list sets the selection to "", so no row matches; otherwise the first item becomes
     * selected, for example "全部" for the activity's arrays.
     */
    public void setData(List<String> list) {
        itemList.clear();
        itemList.addAll(list);
        if(itemList.size()>0){
            SelectedItem=itemList.get(0);
        }else{
            SelectedItem="";
        }
        mRecyclerAdapter.setData(list);
    }

    /**
     * The selection is kept, and the recycler is given the internal list so old and new items show
     * together.
     */
    public void addData(List<String> list) {
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Returns the live internal list; changes to it affect later addData calls.
     */
    public List<String> getData(){
        return itemList;
    }

    public RecyclerAdapter getAdapter(){
        return mRecyclerAdapter;
    }


    public interface ScreenDataListener{
        void screenListener(String selectedData);
    }

}
