/*
 * Adds a lazy load, once per view, on top of BaseFragment, driven by two flags. viewCreated guards
 * the visible-hint path against hints that arrive before the view exists. loaded makes lazyLoad
 * run only once until the view is destroyed.
 */
package com.melmera.mogu.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A BaseFragment for the pages of a ViewPager that loads its data only when first shown:
 * lazyLoad runs once, the first time the page is visible to the user, and visibleToUser every time
 * it becomes visible. Works with pager adapters that set user-visible hints and with those that
 * only resume the current page.
 */
public abstract class BaseLazyFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseFragment<VM, V> {

    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists or while paused are skipped, and onResume
        // covers the page later; for example, an off-screen page created with hint false loads
        // nothing, swiping to it runs lazyLoad and visibleToUser, and swiping back later runs only
        // visibleToUser.
        if (isVisibleToUser && viewCreated && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint stays true unless a pager cleared it, and isHidden excludes fragments
        // hidden by a transaction.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Reset so that a view rebuilt later loads its data again.
        loaded = false;
        super.onDestroyView();
    }

    private void onVisible() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
        visibleToUser();
    }

    /**
     * The first load of this page's data.
     */
    protected abstract void lazyLoad();

    /**
     * The page has become visible to the user.
     */
    protected abstract void visibleToUser();
}
