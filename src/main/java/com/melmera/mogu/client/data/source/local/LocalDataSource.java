/*
 * Declares the local storage contract for the client: saving login tokens, token details and the
 * user record, and reading the user and token details back.
 */
package com.melmera.mogu.client.data.source.local;

import com.melmera.mogu.client.network.response.LoginResponse;
import com.melmera.mogu.client.network.response.TokenInfoResponse;
import com.melmera.mogu.client.network.response.UserInfoResponse;

public interface LocalDataSource {

    void saveToken(LoginResponse loginResponse);

    void saveTokenInfo(TokenInfoResponse tokenInfoResponse);

    void saveUserBean(String userBeanStr);

    UserInfoResponse getUserInfo();

    TokenInfoResponse getTokenInfo();

}
