/*
 * Receives BusinessUseCommentPresenter's results: a page of comments with its hasNextPage flag, or
 * a failure signal that carries no message.
 */
package com.melmera.mogu.client.module.business.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.module.business.entity.GoodsComments;

import java.util.List;

/**
 * 用户评论界面
 */

public interface BusinessUserCommentView extends BaseView {
    void getCommentDataFail();

    void getCommentDataSuccess(List<GoodsComments> list, boolean hasNextPage);
}
