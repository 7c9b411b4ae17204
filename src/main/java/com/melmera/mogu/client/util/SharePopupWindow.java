/*
 * Shows a bottom action sheet over an Activity with rows for sharing to WeChat, moments or in-app,
 * following, complaining, private chat and, optionally, deleting. Each showSharePopupWindow call
 * inflates a fresh layout and PopupWindow and dims the Activity window to 0.4 until dismissal
 * restores 1.0. It routes row taps to onClick, which forwards them to the listeners. The same call
 * asks the repository whether the user follows accountId and writes the answer into
 * tvAttentionValue; onClick later reads that text to report the follow state. dismissPopu needs a
 * prior show call, because popupWindow is created there.
 */
package com.melmera.mogu.client.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.network.request.IsConcernRequest;

public class SharePopupWindow implements View.OnClickListener{
    /**
     * Root of the most recently inflated layout; each show call replaces it.
     */
    private View view;
    private Activity context;
    /**
     * Receives every row tap except delete; when it is null, those taps do nothing.
     */
    public OnShareListener onShareListener;
    /**
     * Only the delete row reports here.
     */
    public OnDeleteListener onDeleteListener;
    /**
     * Created only by the show methods; null until one of them runs.
     */
    private PopupWindow popupWindow;
    /**
     * Its text doubles as the follow state that onClick reads, so the asynchronous lookup result
     * and the tap handler share this view.
     */
    private TextView tvAttentionValue;//关注后面的字


    public SharePopupWindow(Activity context) {
        this.context = context;
    }

    //不带删除项的分享弹窗
    public void showSharePopupWindow(String accountId) {
        // Each call overwrites view and popupWindow with new instances.
        view = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        //参1 ：自定义布局 参2：宽 参3：高
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//背景透明
        popupWindow.setOutsideTouchable(true);//点击外部消失
        popupWindow.setTouchable(true);//设置触摸事件
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);//设置动画

        // The popup is shown before its rows are looked up and wired.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);//显示PopupWindow
        // Dims the whole Activity window; the dismiss listener set below restores full opacity.
        backGroundAlpha(0.4f);

        TextView tvCancel = view.findViewById(R.id.tvCancel);
        RelativeLayout rlShareWechat = view.findViewById(R.id.rlShareWechat);
        RelativeLayout rlShareCircle = view.findViewById(R.id.rlShareCircle);
        RelativeLayout rlShareMogu = view.findViewById(R.id.rlShareMogu);
        RelativeLayout rlAttention = view.findViewById(R.id.rlAttention);
        RelativeLayout rlComplaint = view.findViewById(R.id.rlComplaint);
        RelativeLayout rlChat = view.findViewById(R.id.rlChat);
        tvAttentionValue = view.findViewById(R.id.tvAttentionValue);

        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Row taps go to this class's onClick, which dispatches by view id.
        rlShareWechat.setOnClickListener(this);
        rlShareMogu.setOnClickListener(this);
        rlShareCircle.setOnClickListener(this);
        rlChat.setOnClickListener(this);
        rlAttention.setOnClickListener(this);
        rlComplaint.setOnClickListener(this);

        //弹窗消失时恢复背景透明度
        popupWindow.setOnDismissListener(() -> backGroundAlpha(1.0f));

        // The follow lookup starts after the sheet is visible, so the label can change while the
        // sheet is on screen.
        IsConcernRequest isConcernRequest = new IsConcernRequest();
        isConcernRequest.setAccountId(accountId);

        Injection.provideMelmeraRepository().findUserConcernAppointUser(isConcernRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        // True means already followed: the label then shows 取消关注, the exact string
                        // onClick compares against.
                        if (t.getData()) {
                            tvAttentionValue.setText("取消关注");
                        }else {
                            tvAttentionValue.setText("关注");
                        }
                        view.invalidate();
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
    }

    //带删除项的分享弹窗，tiedId不为空时显示删除
    public void showSharePopupWindow(String accountId, String tiedId) {
        view = LayoutInflater.from(context).inflate(R.layout.popup_share, null);
        //参1 ：自定义布局 参2：宽 参3：高
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//背景透明
        popupWindow.setOutsideTouchable(true);//点击外部消失
        popupWindow.setTouchable(true);//设置触摸事件
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);//设置动画

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);//显示PopupWindow
        backGroundAlpha(0.4f);

        TextView tvCancel = view.findViewById(R.id.tvCancel);
        RelativeLayout rlShareWechat = view.findViewById(R.id.rlShareWechat);
        RelativeLayout rlShareCircle = view.findViewById(R.id.rlShareCircle);
        RelativeLayout rlShareMogu = view.findViewById(R.id.rlShareMogu);
        RelativeLayout rlAttention = view.findViewById(R.id.rlAttention);
        RelativeLayout rlComplaint = view.findViewById(R.id.rlComplaint);
        RelativeLayout rlChat = view.findViewById(R.id.rlChat);
        RelativeLayout rlDelete = view.findViewById(R.id.rlDelete);
        tvAttentionValue = view.findViewById(R.id.tvAttentionValue);

        // Any non-null tiedId, even an empty one, makes the delete row visible; null leaves its
        // layout visibility as it is.
        if (tiedId != null) {
            rlDelete.setVisibility(View.VISIBLE);
        }

        //取消
        tvCancel.setOnClickListener((v)-> popupWindow.dismiss());
        rlShareWechat.setOnClickListener(this);
        rlShareMogu.setOnClickListener(this);
        rlShareCircle.setOnClickListener(this);
        rlChat.setOnClickListener(this);
        rlAttention.setOnClickListener(this);
        rlComplaint.setOnClickListener(this);
        // Only this variant wires the delete row to onClick.
        rlDelete.setOnClickListener(this);

        //弹窗消失时恢复背景透明度
        popupWindow.setOnDismissListener(() -> backGroundAlpha(1.0f));

        IsConcernRequest isConcernRequest = new IsConcernRequest();
        isConcernRequest.setAccountId(accountId);

        Injection.provideMelmeraRepository().findUserConcernAppointUser(isConcernRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        if (t.getData()) {
                            tvAttentionValue.setText("取消关注");
                        }else {
                            tvAttentionValue.setText("关注");
                        }
                        view.invalidate();
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backGroundAlpha(float bgAlpha) {
        // Alpha is set on the Activity window's attributes, so everything behind the popup fades
        // together.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    //隐藏
    public void dismissPopu() {
        // Needs a prior show call; popupWindow is null before that.
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each branch calls its listener only when one is set; the popup is not dismissed here.
        switch (v.getId()) {
            case R.id.rlAttention:
                if (onShareListener != null) {
                    // Passes true when the label shows 取消关注, that is, when the lookup found the
                    // user already followed; it reports the current state, not the requested
                    // action.
                    if ("取消关注".equals(tvAttentionValue.getText().toString())) {
                        onShareListener.followListener(true);
                    }else {
                        onShareListener.followListener(false);
                    }
                }
                break;
            case R.id.rlChat:
                if (onShareListener != null) {
                    onShareListener.privateLetterListener();
                }
                break;
            case R.id.rlComplaint:
                if (onShareListener != null) {
                    onShareListener.complanintListener();
                }
                break;
            case R.id.rlDelete:
                // Delete goes to the separate OnDeleteListener, so a share listener alone never
                // sees it.
                if (onDeleteListener != null) {
                    onDeleteListener.callback();
                }
                break;
            case R.id.rlShareCircle:
                if (onShareListener != null) {
                    onShareListener.shareMomentsListener();
                }
                break;
            case R.id.rlShareMogu:
                if (onShareListener != null) {
                    onShareListener.shareMoguListener();
                }
                break;
            case R.id.rlShareWechat:
                if (onShareListener != null) {
                    onShareListener.shareWeChatListener();
                }
                break;
            default:
                break;
        }
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }


    /**
     * Callbacks for every row except delete; followListener receives the follow state read from
     * the label.
     */
    public interface OnShareListener {
        //分享到微信好友
        void shareWeChatListener();
        //分享到朋友圈
        void shareMomentsListener();
        //分享到魔咕
        void shareMoguListener();
        //投诉
        void complanintListener();
        //私信
        void privateLetterListener();
        //关注
        void followListener(boolean isFollow);
    }

    //删除
    public interface OnDeleteListener {
        /**
         * Called with no arguments when the delete row is tapped.
         */
        void callback();
    }
}
