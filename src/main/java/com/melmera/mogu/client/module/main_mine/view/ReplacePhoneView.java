/*
 * Marker view type for phone replacement; it adds nothing to BaseView.
 */
package com.melmera.mogu.client.module.main_mine.view;

import com.melmera.mogu.client.app.base.BaseView;

public interface ReplacePhoneView  extends BaseView {
}
