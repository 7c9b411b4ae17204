/*
 * Circular avatar view that inflates a layout with an image inside a root container whose
 * background frame is chosen by sex. Avatars load through GlideImageUtils along two paths: direct
 * URL loads (setHttpImage, loadNormalAvatar), and team or buddy loads that first resolve a short
 * URL through the NIM NosService and then build a cropped thumbnail URL. The resolve step is
 * asynchronous, so mRequestKey records the latest team or account requested, and callbacks for
 * older requests are dropped.
 */
package com.melmera.mogu.client.module.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class MoRingHeadView extends FrameLayout {

    /**
     * Placeholder passed along for buddy avatars; team icons pass R.drawable.nim_avatar_group
     * instead.
     */
    private static final int DEFAULT_AVATAR_RES_ID = R.drawable.avatar_default;

    // 头像缩略图尺寸
    public static final int DEFAULT_AVATAR_THUMB_SIZE = (int) NimUIKit.getContext().getResources().getDimension(R.dimen.dp44);

    private ImageView ivRingHead;
    private LinearLayout ll_root_ring;
    private Context mContext;

    /**
     * Id of the most recent team or buddy load; written before each lookup and compared in its
     * callback.
     */
    private String mRequestKey;

    public MoRingHeadView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout and binds ivRingHead and ll_root_ring; the other constructors do the
     * same.
     */
    public MoRingHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_mo_ring_head, this);
        mContext = context;
        initView(view);
        initData();
    }

    private void initView(View view) {
        ivRingHead = view.findViewById(R.id.iv_ring_head);
        ll_root_ring = view.findViewById(R.id.ll_root_ring);
    }

    public MoRingHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.view_mo_ring_head, this);
        mContext = context;
        initView(view);
        initData();
    }

    public void setImageResource(int resId) {
        if (null != ivRingHead) {
            ivRingHead.setImageResource(resId);
        }
    }

    public void setHttpImage(String url) {
        GlideImageUtils.headWith(mContext, url, ivRingHead);
    }

    public ImageView getAvator() {
        return ivRingHead;
    }

    /**
     * Any value for which MoCommonUtil.isMan returns false gets the pink frame, so only recognized
     * male values turn blue.
     */
    public void setSex(String sex) {
        if (MoCommonUtil.isMan(sex)) {
            ll_root_ring.setBackgroundResource(R.drawable.bg_blue_fram);
        } else {
            ll_root_ring.setBackgroundResource(R.drawable.bg_pink_fram);
        }
    }

    public void loadTeamIconByTeam(Team t) {
        // A null team gives a null key and a null URL, which takes the empty-URL branch and never
        // queries NosService.
        changeUrlBeforeLoad(t != null ? t.getId() : null, t != null ? t.getIcon() : null, R.drawable.nim_avatar_group,
                DEFAULT_AVATAR_THUMB_SIZE);
    }

    /**
     * The avatar comes from the UIKit user info provider; an account it does not know falls
     * through with a null URL.
     */
    public void loadBuddyAvatar(String account) {
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        changeUrlBeforeLoad(account, info != null ? info.getAvatar() : null, DEFAULT_AVATAR_RES_ID,
                DEFAULT_AVATAR_THUMB_SIZE);
    }

    /**
     * Routes a load either straight to loadImage when the URL is empty, or through an async
     * short-to-origin URL lookup first.
     */
    private void changeUrlBeforeLoad(final String requestKey, final String url, final int placeholder, final int thumbSize) {
        mRequestKey = requestKey;
        if (TextUtils.isEmpty(url)) {
            loadImage(url, placeholder, thumbSize);
        } else {
            // The lookup result arrives later on a callback, by which time the view may have been
            // asked to show someone else.
            NIMClient.getService(NosService.class).getOriginUrlFromShortUrl(url).setCallback(new RequestCallbackWrapper<String>() {
                @Override
                public void onResult(int code, String result, Throwable exception) {
                    // If load A is followed by load B before A's lookup returns, mRequestKey is
                    // B's key and A's result is discarded, so it cannot overwrite B's avatar.
                    if (!TextUtils.equals(requestKey, mRequestKey)) {
                        return;
                    }
                    // An empty lookup result falls back to the URL as given, so a failed resolve
                    // still shows the stored avatar.
                    String transformedUrl = makeAvatarThumbNosUrl(TextUtils.isEmpty(result) ? url : result, thumbSize);
                    loadImage(transformedUrl, placeholder, thumbSize);
                }
            });
        }
    }

    /**
     * Builds a square crop thumbnail URL of thumb by thumb pixels; empty URLs and non-positive
     * sizes come back unchanged.
     */
    private static String makeAvatarThumbNosUrl(String normalUrl, int thumb) {
        if (TextUtils.isEmpty(normalUrl)) {
            return normalUrl;
        }
        if (thumb > 0) {
            // With DEFAULT_AVATAR_THUMB_SIZE read from the dp44 dimension in pixels, the requested
            // crop is that many pixels wide and high.
            return NosThumbImageUtil.makeImageThumbUrl(normalUrl, NosThumbParam.ThumbType.Crop, thumb, thumb);
        } else {
            return normalUrl;
        }
    }

    /**
     * Uses the application context instead of the view's context; the placeholder and thumbSize
     * arguments are not read here.
     */
    private void loadImage(String url, int placeholder, int thumbSize) {
        GlideImageUtils.headWith(getContext().getApplicationContext(), url, ivRingHead);
    }

    /**
     * Loads the URL as given, with no short-URL lookup and no thumbnail, and leaves mRequestKey
     * unchanged.
     */
    public void loadNormalAvatar(String url) {//普通头像
        GlideImageUtils.headWith(getContext(), url, ivRingHead);
    }

    private void initData() {

    }
}
