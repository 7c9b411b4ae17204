/*
 * Shows a bottom sheet that offers three map-app choices and a cancel row, and passes the chosen
 * app to a MapDialogCallback. onCreateView inflates the layout and makes the dialog window
 * transparent, bottom-aligned and full width. onViewCreated then slides the content in and hooks
 * up taps, outside touches and the back key. Every closing path goes through dimissDialog, which
 * plays a slide-out animation once and calls dismiss() when it ends. setMapDialogCallback must be
 * called before any map row is tapped.
 */
package com.melmera.mogu.client.module.huodong.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.melmera.mogu.client.R;

public class HuodongDetailesMapDialog extends DialogFragment {
    private View mDecorView;
    private View mDialogView;
    private TextView tv_BaiduMap;
    private TextView tv_GaodeMap;
    private TextView tv_TencentMap;
    private TextView tv_map_cancel;

    /**
     * Kept in fields so that a previous run can be cancelled before a new animation replaces it.
     */
    private Animation outSlide;
    private Animation intoSlide;
    private  MapDialogCallback dialogCallback;
    /**
     * Set while the slide-out runs, so repeated taps, touches or back presses start only one exit
     * animation; cleared when that animation ends.
     */
    private boolean isClick = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDialogView = inflater.inflate(R.layout.dialog_huodong_map, container, false);
        tv_map_cancel = mDialogView.findViewById(R.id.tv_map_cancel);
        tv_GaodeMap = mDialogView.findViewById(R.id.tv_GaodeMap);
        tv_BaiduMap = mDialogView.findViewById(R.id.tv_BaiduMap);
        tv_TencentMap = mDialogView.findViewById(R.id.tv_TencentMap);
        initDialogView();
        return mDialogView;
    }

    /**
     * 初始化 dialog的布局
     */
    private void initDialogView() {
        // getDialog() must already exist here, which holds when the fragment is shown as a dialog;
        // the decor view is kept for the touch listener set up in touchOutShowDialog.
        mDecorView = getDialog().getWindow().getDecorView();
        // View.setBackground needs API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mDecorView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These steps use mDialogView and getView(), which exist only after onCreateView has
        // returned.
        initIntAnimation();
        initListener();
        touchOutShowDialog();
        getFocus();
    }

    private void initListener() {
        tv_map_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimissDialog();
                // Cancel also disables the map rows, so none can fire the callback while the exit
                // animation plays.
                tv_BaiduMap.setClickable(false);
                tv_GaodeMap.setClickable(false);
                tv_TencentMap.setClickable(false);
            }
        });

        tv_BaiduMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the choice first and then slides out; dialogCallback must have been set.
                dialogCallback.startBaiduMap();
                dimissDialog();
            }
        });

        tv_GaodeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCallback.startGaodeMap();
               dimissDialog();
            }
        });

        tv_TencentMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCallback.starTencentMap();
                dimissDialog();
            }
        });
    }



    private void initIntAnimation() {
        if (intoSlide != null) {
            intoSlide.cancel();
        }
        // Moves from one full own height below the resting place (y from 1f to 0 relative to self)
        // over 200 ms, so the sheet rises from the bottom edge; fill-after keeps it at the end
        // position.
        intoSlide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 0);
        intoSlide.setDuration(200);
        intoSlide.setFillAfter(true);
        intoSlide.setFillEnabled(true);
        mDialogView.startAnimation(intoSlide);
    }


    private void initOutAnimation() {
        if (outSlide != null) {
            outSlide.cancel();
        }
        // The reverse move, from the resting place down by one own height; fill-after keeps the
        // sheet below view until dismiss() removes it.
        outSlide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        outSlide.setDuration(200);
        outSlide.setFillAfter(true);
        outSlide.setFillEnabled(true);
        mDialogView.startAnimation(outSlide);
        outSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing isClick before dismiss lets a later showing of the same instance close
                // again.
                isClick = false;
                dismiss();
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    public void touchOutShowDialog() {
        // Any finger lift that the decor view receives starts closing, and returning true consumes
        // every touch it gets.
        mDecorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dimissDialog();
                }
                return true;
            }
        });
    }

    public void getFocus() {
        // The root view has to be focusable and focused to receive key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key while the dialog is showing is handled; every
                // other key is passed on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && getDialog().isShowing()) {
                    dimissDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Starts the exit animation only when none is running; dismiss() itself is called from the
     * animation's end callback.
     */
    private void dimissDialog() {
        if (!isClick) {
            isClick = true;
            initOutAnimation();
        }
    }

    public interface MapDialogCallback {
        void startBaiduMap();
        void startGaodeMap();
        void starTencentMap();
    }

    public void setMapDialogCallback(MapDialogCallback callback) {
        dialogCallback = callback;
    }
}
