/*
 * Stores up to ten recent search terms as a JSON string list. The store's name ends with the
 * current account's IM token value, so each account keeps its own history. getInstance checks the
 * cached instance against the login state and suffix on every call and builds a new one under a
 * class lock with a second check when they differ. The history methods do nothing, or return an
 * empty list, while logged out; setValue, getValue and clear reach the store regardless.
 */
package com.melmera.mogu.client.common.sharedpreferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.utils.V;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton. It is rebuilt by getInstance when the login state or account has
 * changed since it was created.
 */
public class SearchHistoryManager {

    private static volatile SearchHistoryManager singleton;
    private ShaPreUtils SEARCHHISTORY;
    private String FileName = "SEARCHHISTORY";
    private boolean isLogined = false;

    public static SearchHistoryManager getInstance(Context context) {
        String suffix = accountSuffix(context);
        if (isStale(singleton, suffix)) {
            synchronized (SearchHistoryManager.class) {
                if (isStale(singleton, suffix)) {
                    singleton = new SearchHistoryManager(context);
                }
            }
        }
        return singleton;
    }

    private SearchHistoryManager(Context context) {
        String suffix = accountSuffix(context);
        isLogined = suffix != null;
        if(isLogined){
            // The file name gets the getImToken value as a suffix, so each account keeps its own
            // history. Without token info it is treated as logged out.
            FileName += suffix;
        }
        SEARCHHISTORY = new ShaPreUtils(context,FileName);
    }

    /**
     * Returns null for logged out, meaning no access token or no token info; otherwise it returns
     * what V.getString gives for the IM token.
     */
    private static String accountSuffix(Context context) {
        if (!LoginManager.isLogined(context) || LoginManager.getTokenInfo(context) == null) {
            return null;
        }
        return V.getString(LoginManager.getTokenInfo(context).getImToken());
    }

    /**
     * Stale when there is no instance, when the logged-in state has flipped, or when logged in
     * under a suffix that differs from the one baked into the cached file name.
     */
    private static boolean isStale(SearchHistoryManager m, String suffix) {
        return m == null || m.isLogined != (suffix != null)
                || (suffix != null && !m.FileName.equals("SEARCHHISTORY" + suffix));
    }

	/*添加一个搜索记录*/
    public void setSearchHistory(String bean){
        // Example: with ten stored terms and a new term, the last is dropped to leave nine and the
        // new term goes to the front, giving ten. A term already present is removed first, so it
        // just moves to the front without a drop.
        if(isLogined){
            List<String> list = getSearchHistory();
            if (list!=null){
                if (list.contains(bean)){
                    list.remove(bean);
                }
                if (list.size()>9){
                    list.remove(list.size()-1);
                }
                list.add(0, bean);
            }else {
                list = new ArrayList<>();
                list.add(0,bean);
            }
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            SEARCHHISTORY.putValue("searchhistory_list", strJson);
        }
    }

	/*获取所有搜索记录*/
    public List<String> getSearchHistory(){
        // Returns a non-null list in each case: empty when logged out, when nothing is stored, or
        // when the JSON parses to null or empty. Callers may modify it, as setSearchHistory and
        // deleteSearch do.
        List<String> list = null;
        if(isLogined){
            String strJson = SEARCHHISTORY.getValue("searchhistory_list", "").toString();
            if(strJson!=null&&!strJson.equals("")){
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>(){}.getType();
                list = gson.fromJson(strJson, type);
                if (list == null||list.size()<=0){
                    list = new ArrayList<>();
                }
            }
        }
        if (list == null||list.size()<=0){
            list = new ArrayList<>();
        }
        return list;
    }

	/*删除其中一条搜索记录*/
    public void deleteSearch(String deletebean) {
        // The list is written back even when the term was not found.
        if(isLogined){
            List<String> list = getSearchHistory();
            if (list != null && list.contains(deletebean)) {
                list.remove(deletebean);
            }
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            SEARCHHISTORY.putValue("searchhistory_list", strJson);
        }
    }

    /**
     * Unlike the history methods, setValue, getValue and clear ignore isLogined.
     */
    public void setValue(String SP_Key, Object SP_Value) {
        SEARCHHISTORY.putValue(SP_Key, SP_Value);
    }

    /*根据SP的Key获取值*/
    public String getValue(String SP_Key,Object SP_Value) {
        return SEARCHHISTORY.getValue(SP_Key,SP_Value).toString();
    }

    /*清空所有SP值*/
    public void clear() {
        SEARCHHISTORY.clear();
    }

}
