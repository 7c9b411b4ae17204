/*
 * Serves ViewPager pages straight from a list of fragment instances. Page n is the n-th fragment,
 * and the page count is the list's size when the pager asks.
 */
package com.lornenex.library.adapter.pager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per given fragment, without titles.
 */
public class CommonFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is held by reference, so changes to it show only after notifyDataSetChanged is
     * called on this adapter.
     */
    private final List<? extends Fragment> mFragments;

    public CommonFragmentStatePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
