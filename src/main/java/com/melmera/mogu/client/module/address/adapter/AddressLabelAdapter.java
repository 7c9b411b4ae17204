/*
 * Fills a three-column GridView with city name labels through a CommonAdapter and passes the city
 * of a tapped label to OnAreaLabelListener. AddressAdapter creates one of these for each grid
 * binding, sets the listener, and then calls setData. setData hands the list to the CommonAdapter
 * and sizes the grid with CommonHelper.setGridViewHeight.
 */
package com.melmera.mogu.client.module.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lornenex.library.adapter.common.adapter.CommonAdapter;
import com.lornenex.library.adapter.common.impl.OnCommonImpl;
import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;
import com.lornenex.library.adapter.controller.CommonHelper;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 : 城市名称标签
 */
public class AddressLabelAdapter {

    private OnAreaLabelListener onAreaLabelListener;
    private CommonAdapter<AreaCityModel> mCommonAdapter;
    private Context mContext;
    private GridView mGridView;
    private List<AreaCityModel> dataList = new ArrayList<>();

    public void setOnAreaLabelListener(OnAreaLabelListener onAreaLabelListener) {
        this.onAreaLabelListener = onAreaLabelListener;
    }

    public AddressLabelAdapter(Context context, GridView gridView) {
        mContext = context;
        mGridView = gridView;
        initGridView();
    }

    /**
     * 城市标签
     */
    private void initGridView() {

        mCommonAdapter = new CommonAdapter<>(mContext);

        mCommonAdapter.addItemView(new OnCommonImpl<AreaCityModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.address_item_label;
            }

            @Override
            public boolean itemViewType(AreaCityModel areaCityModel) {
                // There is only one item layout, so every city uses it.
                return true;
            }


            /**
             * 三个一组  position : 0  1  2
             *                     3  4  5
             */
            @Override
            public void itemViewConvert(CommonViewHolder holder, final AreaCityModel item, int position) {

                final TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(item.getCityName());

                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is the city bound to this label; if no listener is set, the tap
                        // does nothing.
                        if (onAreaLabelListener != null) {
                            onAreaLabelListener.onClickListener(item);
                        }
                    }
                });
            }
        });

        mGridView.setAdapter(mCommonAdapter);
        // Three columns, the same count that setData passes to setGridViewHeight.
        mGridView.setNumColumns(3);

    }

    /**
     * 设置标签城市数据
     */
    public void setData(List<AreaCityModel> list) {

        dataList = new ArrayList<>();
        dataList.addAll(list);
        // The adapter receives the caller's list itself, while dataList holds a separate copy.
        mCommonAdapter.setData(list);

        // Sizes the grid using 3 columns, matching setNumColumns in initGridView.
        CommonHelper.setGridViewHeight(mGridView, 3);
    }

    public interface OnAreaLabelListener {
        void onClickListener(AreaCityModel item);
    }


}
