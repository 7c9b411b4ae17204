/*
 * Receives the sign-in list data, and is notified after a daily sign-in succeeds and after a gift
 * is claimed.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.main_mine.entity.SignInModel;

public interface SignInView extends BaseView {
    void setSignInList(SignInModel data);

    void setSignInSuccess();

    void setGiftSuccess();
}
