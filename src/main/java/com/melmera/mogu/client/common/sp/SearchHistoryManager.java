/*
 * Keeps search terms as a JSON string list under "search_history" in the "SEARCHHISTORY" store.
 * One lazily created instance holds the store. setSearchHistory moves a term to the front, first
 * removing its earlier copy. deleteSearch removes one term. Both load the list through
 * getSearchHistory and write the full list back, and no size limit is applied.
 */
package com.melmera.mogu.client.common.sp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryManager {

    private static volatile SearchHistoryManager singleton = null;
    private ShaPreUtils SEARCH;

    public static SearchHistoryManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (SearchHistoryManager.class) {
                if (singleton == null)
                    singleton = new SearchHistoryManager(context);
            }
        }
        return singleton;
    }

    private SearchHistoryManager(Context context) {
        SEARCH = new ShaPreUtils(context, "SEARCHHISTORY");
    }

    public void setSearchHistory(final String bean) {
        List<String> list = getSearchHistory();
        if (list != null) {
            // remove(Object) drops the first equal term, and each save removes before it adds, so
            // each term appears once. Example: saving "a" to [b, a] gives [a, b].
            if (list.contains(bean)) {
                list.remove(bean);
            }
            list.add(0, bean);
        } else {
            list = new ArrayList<>();
            list.add(0, bean);
        }

        if (list != null) {
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            SEARCH.putValue("search_history", strJson);
        }
    }

    public List<String> getSearchHistory() {
        List<String> list;
        String listStr = SEARCH.getValue("search_history", "").toString();
        if (listStr != null && !listStr.equals("")) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            list = gson.fromJson(listStr, type);

            // A null or empty parse result becomes a new empty list, so callers can add to it
            // directly.
            if (list != null && list.size() > 0) {
            } else {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    public void deleteSearch(String bean) {
        List<String> list = getSearchHistory();
        if (list != null && list.contains(bean)) {
            list.remove(bean);
        }

        // Writes back even when the term was absent. An empty history is stored as "[]", which
        // getSearchHistory reads back as an empty list.
        Gson gson = new Gson();
        String strJson = gson.toJson(list);
        SEARCH.putValue("search_history", strJson);

    }

    public void setValue(String SP_Key, Object SP_Value) {
        SEARCH.putValue(SP_Key, SP_Value);
    }

    public String getValue(String SP_Key, Object SP_Value) {
        return SEARCH.getValue(SP_Key, SP_Value).toString();
    }

    public void clear() {
        SEARCH.clear();
    }

}
