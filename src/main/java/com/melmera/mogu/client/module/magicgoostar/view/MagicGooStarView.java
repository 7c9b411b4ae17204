/*
 * Callbacks the list presenter uses to deliver a fetched page with its has-next-page flag, or to
 * report that the fetch failed.
 */
package com.melmera.mogu.client.module.magicgoostar.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.MagicGooStarEntity;

import java.util.List;

public interface MagicGooStarView extends BaseView {

    void getMagicGooStarListSuccess(List<MagicGooStarEntity> listModels, boolean hasNextPage);

    void getMagicGooStarListError();
}
