/*
 * Same pairing as the plain fragment adapter, but built on FragmentStatePagerAdapter. getItem and
 * getCount read the fragment list, and getPageTitle reads the title list by the same index.
 * setData replaces both references without copying and calls notifyDataSetChanged. The two-list
 * constructor delegates to the one-argument constructor and then to setData.
 */
package com.lornenex.library.adapter.pager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * State-saving fragment pages with the titles a TabLayout shows; titles and fragments pair by
 * index.
 */
public class TabLayoutToFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Empty lists until setData, so the count is 0 and every title is null.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<? extends Fragment> mFragments = new ArrayList<>();

    public TabLayoutToFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public TabLayoutToFragmentStatePagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        this(fm);
        setData(titles, fragments);
    }

    public void setData(List<String> titles, List<? extends Fragment> fragments) {
        mTitles = titles;
        mFragments = fragments;
        // Later changes to the caller's lists are seen here too, because the references are kept;
        // the pager only refreshes on a notify call.
        notifyDataSetChanged();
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

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions at or past the end of the title list yield null instead of throwing; for
        // example, 4 fragments with 3 titles leave the last tab untitled.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
