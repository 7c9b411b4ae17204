/*
 * A SquareImageView that fills itself from the IM user-info provider by account. It adds no
 * drawing of its own.
 */
package com.melmera.mogu.client.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Square avatar of an IM buddy (group member grids): the buddy's avatar from the IM user info,
 * or the default avatar.
 */
public class MoSquareHeadImageView extends SquareImageView {

    public MoSquareHeadImageView(Context context) {
        super(context);
    }

    public MoSquareHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        // No info, a null avatar and an empty avatar all fall back to the bundled default, so an
        // absent URL never reaches the Glide helper.
        if (info == null || info.getAvatar() == null || info.getAvatar().isEmpty()) {
            setImageResource(R.drawable.avatar_default);
        } else {
            GlideImageUtils.headWith(getContext(), info.getAvatar(), this);
        }
    }
}
