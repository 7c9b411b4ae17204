/*
 * A data binding mapper that maps nothing. Every lookup returns null or 0, so nothing in this
 * library ever yields a binding.
 */
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper data binding generates for BaseRecyclerViewAdapterHelper, which the app's mapper names
 * as a dependency. The 3.0.14 AAR ships without it; the library has no binding layouts, so it maps
 * nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null tells the caller that no binding class exists for this layout id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is returned for any tag, meaning that no layout here matches it.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids belong to this mapper, so none of them has a name.
        return null;
    }
}
