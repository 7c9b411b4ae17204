/*
 * Backs a two-page gift pager. Page 0 shows every gift in the list, and page 1 shows only gifts
 * whose count parses to a positive number, or an empty view when there are none. Each page
 * inflates item_gift_bag and hosts its own ViewPagerAdapter. Those two inner adapters are kept in
 * allGiftsAdapter and myBagAdapter so giveSuccess can change counts in place and getSelectGiftBean
 * can read each page's selection. Both fields are set only once the pager has instantiated the
 * matching page, and setNewData replaces the list, recomputes isBagEmpty and makes the pager
 * rebuild both pages.
 */
package com.melmera.mogu.client.module.gift.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.GiftListResponse;

import java.util.ArrayList;
import java.util.List;

public class BagPagerAdapter extends PagerAdapter {

    private Context context;

    private List<GiftListResponse> data = new ArrayList<>();
    private ViewPagerAdapter allGiftsAdapter;
    private ViewPagerAdapter myBagAdapter;
    /**
     * True when no gift has a positive count. It is set in the constructor and in setNewData, from
     * the list passed in there, and decides whether page 1 shows the empty view.
     */
    private boolean isBagEmpty = true;

    public BagPagerAdapter(Context context, List<GiftListResponse> data) {
        this.context = context;
        this.data = data;
        // Stops at the first positive count, and an empty list leaves isBagEmpty true. Counts go
        // through Integer.valueOf, so a non-numeric count throws NumberFormatException here and in
        // getMyBagGift and giveSuccess.
        for (int i = 0; i < data.size(); i++) {
            if (Integer.valueOf(data.get(i).getGiftNumber()) > 0) {
                isBagEmpty = false;
                break;
            }
        }
    }

    @Override
    public int getCount() {
        // Fixed at two pages: index 0 is the full list and index 1 the positive-count bag.
        // getSelectGiftBean uses the same indices.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call builds a fresh page and a fresh inner adapter, then stores the adapter in
        // whichever field matches the position, replacing the earlier one.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_bag, null);
        ViewPager2 viewPager2 = itemView.findViewById(R.id.view_pager2);
        EmptyView emptyView = itemView.findViewById(R.id.empty_view);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(context);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.setAdapter(viewPagerAdapter);
        if (position == 0) {
            //第一个是可用礼物得显示
            allGiftsAdapter = viewPagerAdapter;
            viewPager2.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            viewPagerAdapter.setNewData(data);
        } else {
            myBagAdapter = viewPagerAdapter;
            //第二个是我的背包里得礼物,数量不是正数不显示
            if (isBagEmpty) {
                viewPager2.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                viewPager2.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                //获取数量是正数的
                viewPagerAdapter.setNewData(getMyBagGift(data));
            }
        }
        // The returned view is also the page key, which isViewFromObject compares by identity and
        // destroyItem removes from the container.
        container.addView(itemView);
        return itemView;
    }

    //获取礼物数量为正数的显示到页面
    private List<GiftListResponse> getMyBagGift(List<GiftListResponse> data) {
        // Builds a new list, so removing an entry from the bag page leaves the full list
        // untouched, though its elements are the same objects as in data.
        List<GiftListResponse> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (Integer.valueOf(data.get(i).getGiftNumber()) > 0) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate both
        // pages, which is how setNewData reaches pages already on screen.
        return POSITION_NONE;
    }

    public void setNewData(List<GiftListResponse> newData) {
        this.data = newData;
        isBagEmpty = getMyBagGift(newData).isEmpty();
        notifyDataSetChanged();
    }

    //赠送成功,我的背包数量处理
    public void giveSuccess(String giftId, String giveGiftNumber) {
        if (allGiftsAdapter != null) {
            //第一个，找到礼物，对应减少对应数量
            int newNumber = 0;
            for (int i = 0; i < allGiftsAdapter.getData().size(); i++) {
                if (TextUtils.equals(giftId, allGiftsAdapter.getData().get(i).getGiftId())) {
                    // Example: a stock of "5" minus "2" gives 3, while a stock of "2" minus "3"
                    // gives -1, which is clamped to 0 below.
                    newNumber = Integer.valueOf(allGiftsAdapter.getData().get(i).getGiftNumber()) - Integer.valueOf(giveGiftNumber);
                    if (newNumber < 1) {
                        newNumber = 0;
                    }
                    allGiftsAdapter.getData().get(i).setGiftNumber("" + newNumber);
                    allGiftsAdapter.notifyDataSetChanged();
                    //第二个,小于1的去掉
                    for (int i1 = 0; i1 < myBagAdapter.getData().size(); i1++) {
                        if (TextUtils.equals(giftId, myBagAdapter.getData().get(i1).getGiftId())) {
                            if (newNumber < 1) {
                                //减为0,移除
                                myBagAdapter.getData().remove(i1);
                                myBagAdapter.notifyDataSetChanged();
                                return;
                            }
                            myBagAdapter.getData().get(i1).setGiftNumber("" + newNumber);
                            myBagAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    public GiftListResponse getSelectGiftBean(int index) {
        if (index == 0) {
            return allGiftsAdapter.getSelectGiftBean();
        } else {
            //我的背包里没有数量为正数的礼物，跳过
            if (isBagEmpty) {
                // With an empty bag, page 1 shows only the empty view and its adapter was never
                // given data, so null means nothing is selected.
                return null;
            } else {
                return myBagAdapter.getSelectGiftBean();
            }
        }
    }

}
