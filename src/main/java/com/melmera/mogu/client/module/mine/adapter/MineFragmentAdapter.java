/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter. The page index is
 * the list index.
 */
package com.melmera.mogu.client.module.mine.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order of the list.
 */
public class MineFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MineFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        // The list is kept by reference, not copied. Changing it later also needs
        // notifyDataSetChanged on this adapter.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager asks getItem for no position.
        return fragments == null ? 0 : fragments.size();
    }
}
