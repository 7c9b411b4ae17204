/*
 * Builds and shows a full-width popup anchored to the bottom of the window, with a cancel button
 * and two share rows. Clicks on the rows are passed to an OnShareListener that the caller
 * supplies. The view and PopupWindow are created only inside showSharePopupWindow. The listener
 * can be set before or after showing, because it is read at click time.
 */
package com.melmera.mogu.client.module.brower.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmera.mogu.client.R;

public class ActivitiesSharePopWindow implements View.OnClickListener {
    private Activity context;
    private PopupWindow popupWindow;
    public OnShareListener onShareListener;
    private View view;

    public ActivitiesSharePopWindow(Activity context) {
        this.context = context;
    }

    public void showSharePopupWindow() {
        // Each call inflates a new view and makes a new PopupWindow, which replaces the one held
        // in the field.
        view = LayoutInflater.from(context).inflate(
                R.layout.popup_share_activities, null);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, a background drawable and outside touch together let a tap outside the popup
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popupWindow_anim_style);
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        // Views are looked up from the inflated layout. Cancel dismisses directly and never calls
        // the listener.
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        RelativeLayout rlShareWechatAc = view.findViewById(R.id.rlShareWechatAc);
        RelativeLayout rlShareCircleAc = view.findViewById(R.id.rlShareCircleAc);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        rlShareWechatAc.setOnClickListener(this);
        rlShareCircleAc.setOnClickListener(this);
    }

    /**
     * Valid only after showSharePopupWindow, because popupWindow is null until then.
     */
    public void dismissPopu() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored, and so are row clicks when no listener is
        // set.
        switch (v.getId()) {
            case R.id.rlShareWechatAc:
                if (onShareListener != null) {
                    onShareListener.shareWeChatListener();
                }
                break;
            case R.id.rlShareCircleAc:
                if (onShareListener != null) {
                    onShareListener.shareMomentsListener();
                }
                break;
            default:
                break;
        }
    }

    public interface OnShareListener {
        void shareWeChatListener();

        void shareMomentsListener();
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }
}
