package com.melmera.mogu.client.nim.view;

import com.melmera.mogu.client.app.base.BaseView;
import com.melmera.mogu.client.entity.UserInfoEntity;

/**
 * 动态列表回调接口
 */
public interface NIMDynamicListView extends BaseView {

    /**
     * 动态列表请求成功
     */
    void setDynamicListSucceed(UserInfoEntity data);

    /**
     * 动态列表请求失败
     */
    void setDynamicListError();

    /**
     * 点赞成功
     */
    void thumbsUp(Long dynamicId);

    /**
     * 取消点赞成功
     */
    void thumbsUpCancel();

    /**
     * 评论成功
     */
    void addComment(Long dynamicId, String content, Long replyUserId, String replyUserName);

    /**
     * 删除评论成功
     */
    void delComment();

    /**
     * 获取用户的最新动态成功
     */
    void setDataBean(UserInfoEntity data);
}
