/*
 * Wraps a RecyclerView as a grid of HuodongLaunchThemeModel labels with one entry chosen at a
 * time. Each row shows the model's name; the selection is stored as that name, while a tap reports
 * the model's id to the listener. Every bind compares the row's name with SelectedItem to choose
 * selected or unselected styling, so each tap refreshes the whole list. Its nested
 * ScreenDataListener is also the callback type ScreenAdapter accepts.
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
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;

import java.util.ArrayList;
import java.util.List;

public class ScreenThemeAdapter {

    private Context mContent;
    private RecyclerView mRecyclerView;
    private RecyclerAdapter<HuodongLaunchThemeModel> mRecyclerAdapter;
    /**
     * Compared against names, so models with the same name are highlighted together.
     */
    private String SelectedItem = "";
    private List<HuodongLaunchThemeModel> itemList;
    private ScreenDataListener listener;

    public ScreenThemeAdapter(final Context content, RecyclerView recyclerView,ScreenDataListener dataListener) {
        mContent = content;
        mRecyclerView = recyclerView;
        listener=dataListener;
        itemList=new ArrayList<>();
        initRecyclerView();
    }


    private void initRecyclerView() {

        mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<HuodongLaunchThemeModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_screen_label;
            }

            @Override
            public boolean itemViewType(HuodongLaunchThemeModel object) {
                // Every model uses the single label layout.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final HuodongLaunchThemeModel object, int position) {
                TextView textView = holder.getView(R.id.textView);
                textView.setText(object.getName());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectedItem = object.getName();
                        // Sends the id rather than the name; callers that need the shown text must
                        // look it up from getData.
                        listener.screenListener(object.getId());
                        // Rebinding all rows is what removes the highlight from the previously
                        // chosen model.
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
     * Expects a name; a value that matches no model leaves every row unselected and does not
     * notify the listener.
     */
    public void setSelected(String selected) {
        SelectedItem = selected;
        mRecyclerAdapter.refresh();
    }

    /**
     * Selects the first model by name, or "" for an empty list, without telling the listener.
     */
    public void setData(List<HuodongLaunchThemeModel> list) {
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
     * Appends to the internal list and shows it, keeping the current selection.
     */
    public void addData( List<HuodongLaunchThemeModel> list) {
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Hands out the live internal list, so changes made by the caller show up in later addData
     * results.
     */
    public List<HuodongLaunchThemeModel> getData(){
        return itemList;
    }

    public RecyclerAdapter getAdapter(){
        return mRecyclerAdapter;
    }


    /**
     * One callback carrying the chosen value as a string; ScreenAdapter also takes this type.
     */
    public interface ScreenDataListener{
        void screenListener(String selectedData);
    }
}
