/*
 * Callbacks by which the category request reports its top-level list or a failure.
 */
package com.melmera.mogu.client.module.main_initiate.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;

import java.util.List;

public interface InitiateView extends BaseView {

    void getLabelListSucceed(List<GoodsCategoryAllEntity> data);

    void getLabelListError();
}
