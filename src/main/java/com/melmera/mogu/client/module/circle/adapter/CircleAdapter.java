/*
 * Serves fragments from a list handed in at construction, so the tab order follows the list's
 * order and the page count equals its size.
 */
package com.melmera.mogu.client.module.circle.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of one circle (all posts, boutique, groups), one fragment per tab in the given order.
 */
public class CircleAdapter extends FragmentPagerAdapter {

    /**
     * The list is held, not copied, so a change to the caller's list changes getCount and getItem
     * at once.
     */
    private final List<Fragment> fragments;

    public CircleAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the page on screen is moved to RESUMED; the other pages stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
