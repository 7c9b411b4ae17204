/*
 * Turns a layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag to choose the binding class. Tags map back to layout ids through
 * InnerLayoutIdLookup, and BR ids map to names through InnerBrLookup. collectDependencies hands
 * the data-binding runtime the base adapters mapper as well. The layout table, the tag table and
 * the tag checks in getDataBinder must all name the same layouts.
 */
package com.melmera.mogu.basic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBindingImpl;
import com.melmera.mogu.basic.databinding.DialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the basic library's data-binding layouts (common_toolbar, dialog_loading) to their binding
 * classes, in the form the data-binding compiler gives a library module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which the >
     * 0 tests read as a layout not of this module.
     */
    private static final int LAYOUT_COMMONTOOLBAR = 1;

    private static final int LAYOUT_DIALOGLOADING = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table gives 0, so the call falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A root view of a binding layout must carry its layout tag; one inflated without
                // it fails here.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COMMONTOOLBAR: {
                    // The tag must match exactly; a root with any other tag gets
                    // IllegalArgumentException instead of a binding.
                    if ("layout/common_toolbar_0".equals(tag)) {
                        return new CommonToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGLOADING: {
                    if ("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array gives null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id missing from the table gives null, since SparseArray.get returns null for absent
        // keys.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because that mapper has the same simple name as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Keys are BR ids, so the BR values must stay distinct; a clash would overwrite a name.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.toolbarViewModel, "toolbarViewModel");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings tested in getDataBinder, so both places must change
         * together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
        }
    }
}
