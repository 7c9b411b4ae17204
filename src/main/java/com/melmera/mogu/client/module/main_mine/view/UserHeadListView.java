/*
 * Receives the URL of a newly saved avatar so the screen can display it.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface UserHeadListView extends BaseView {
    void setAvatarToView(String ossUrl);
}
