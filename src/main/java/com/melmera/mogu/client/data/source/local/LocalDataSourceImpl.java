/*
 * Saves login data in key-value preference stores through SPUtils and rebuilds objects from stored
 * JSON with Gson. A lazily built singleton serves all callers and holds no cached data, so each
 * method opens its store by name on every call. Tokens go to the "token_library" store. Token
 * details and the user record share "user_info", where getTokenInfo and getUserInfo parse the JSON
 * that saveTokenInfo and saveUserBean wrote.
 */
package com.melmera.mogu.client.data.source.local;

import com.google.gson.Gson;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.data.dao.MelmeraDAO;
import com.melmera.mogu.client.network.response.LoginResponse;
import com.melmera.mogu.client.network.response.TokenInfoResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;

public class LocalDataSourceImpl implements LocalDataSource {

    private static volatile LocalDataSourceImpl INSTANCE = null;

    private MelmeraDAO melmeraDAO;


    /**
     * Checks INSTANCE a second time under the class lock so that two first callers build only one
     * object, and volatile makes the finished reference visible to other threads.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the shared reference, so the next getInstance call builds a fresh object.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {

    }

    /**
     * 保存票据
     */
    @Override
    public void saveToken(LoginResponse loginResponse) {
        SPUtils spUtils = SPUtils.getInstance("token_library");
        spUtils.put("token_type", loginResponse.getToken_type());
        spUtils.put("token_access", loginResponse.getAccess_token());
        spUtils.put("token_refresh", loginResponse.getRefresh_token());
    }

    @Override
    public void saveTokenInfo(TokenInfoResponse tokenInfoResponse) {
        SPUtils spUtils = SPUtils.getInstance("user_info");
        spUtils.put("user_info_id", tokenInfoResponse.getId());
        spUtils.put("user_info_name", tokenInfoResponse.getUsername());
        // The whole response is also kept as JSON so that getTokenInfo can rebuild it, not only
        // the id and name.
        spUtils.put("user_info_token_json", new Gson().toJson(tokenInfoResponse));
    }

    /**
     * 保存登录用户数据
     */
    @Override
    public void saveUserBean(String userBeanStr) {
        SPUtils spUtils = SPUtils.getInstance("user_info");
        spUtils.put("user_info_json", userBeanStr);
    }

    /**
     * 获取当前用户基本信息
     */
    @Override
    public UserInfoResponse getUserInfo() {
        SPUtils spUtils = SPUtils.getInstance("user_info");
        String userInfo = spUtils.getString("user_info_json");
        // The stored string must be JSON that matches UserInfoResponse; Gson returns null when the
        // input string is null.
        return new Gson().fromJson(userInfo, UserInfoResponse.class);
    }


    /**
     * 获取当前用户令牌信息
     */
    @Override
    public TokenInfoResponse getTokenInfo() {
        SPUtils spUtils = SPUtils.getInstance("user_info");
        String tokenStr = spUtils.getString("user_info_token_json");
        return  new Gson().fromJson(tokenStr, TokenInfoResponse.class);
    }

}
