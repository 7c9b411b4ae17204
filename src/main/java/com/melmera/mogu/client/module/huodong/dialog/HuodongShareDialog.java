/*
 * Shows a share panel pinned to the bottom of the screen that slides up when opened and slides
 * down before closing. onCreateView inflates the panel and sets the window to transparent, full
 * width and bottom gravity. onViewCreated then picks one of five share texts at random, starts the
 * slide-in and wires every close path. Tapping cancel, tapping a share option, lifting a touch on
 * the decor view or releasing the back key all go through dimissDialog. dimissDialog runs the
 * slide-out only once and dismisses the fragment when it ends. A share tap passes the chosen
 * text's resource id to the ShareDialogCallback, which must be set beforehand.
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

import java.util.Random;

/**
  * @Description: 活动分享
 *
 */

public class HuodongShareDialog extends DialogFragment
{
    private View mDialogView;
    private TextView tv_share_wechat;//微信
    private TextView tv_share_im;//IM
    private TextView tv_share_cancel;//取消
    private View mDecorView;
    /**
     * Set when the slide-out starts and cleared in onAnimationEnd, so repeated close requests
     * during the 200 ms animation are ignored.
     */
    private boolean isClick = false;//防止设置双击

    private Animation intoSlide;
    private Animation outSlide;

    private ShareDialogCallback dialogCallback;

    //分享的文案
    private int share_Copywriting;

    //随机选取文案
    private Random random;


    //文案（通过 随机 的方式来取）
    private int[] share_String = new int[]{
            R.string.string_share_one,
            R.string.string_share_two,
            R.string.string_share_three,
            R.string.string_share_four,
            R.string.string_share_five
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mDialogView = inflater.inflate(R.layout.dialog_huodong_share,container,false);
        tv_share_wechat= mDialogView.findViewById(R.id.tv_share_wechat);
        tv_share_im= mDialogView.findViewById(R.id.tv_share_im);
        tv_share_cancel= mDialogView.findViewById(R.id.tv_share_cancel);


        initDialogView();
        return mDialogView;
    }

    private void initDialogView()
    {
        // Relies on the fragment's dialog already existing when onCreateView runs, as
        // DialogFragment creates it before inflating the view.
        mDecorView = getDialog().getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Clears the window background so only the inflated layout is visible at the bottom
            // edge.
            mDecorView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        params.gravity= Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        random = new Random();
        // nextInt(5) yields 0 to 4, matching the five entries of share_String; adding or removing
        // an entry requires changing this bound too.
        int index = random.nextInt(5);
        share_Copywriting = share_String[index];
        initIntAnimation();
        initListener();
        //点击外部
        touchOutShowDialog();
        //获取焦点
        getFocus();
    }


    private void initListener()
    {



        tv_share_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Also disables the share buttons so they cannot fire during the slide-out.
                dimissDialog();
                tv_share_wechat.setClickable(false);
                tv_share_im.setClickable(false);
            }
        });
        tv_share_wechat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                    // No null check: setStareDialogCallback must have been called before the user
                    // taps here.
                    dialogCallback.startWeChatShare(share_Copywriting);
                dimissDialog();
            }
        }); tv_share_im.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                    dialogCallback.startImShare(share_Copywriting);
                dimissDialog();
            }
        });

    }

    private void initIntAnimation()
    {
        if (intoSlide != null) {
            intoSlide.cancel();
        }

        // Y goes from 1 to 0 times the view's own height, so the panel starts one full height
        // below its place and rises into it; fill-after keeps it at the end position.
        intoSlide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        intoSlide.setDuration(200);
        intoSlide.setFillAfter(true);
        intoSlide.setFillEnabled(true);
        mDialogView.startAnimation(intoSlide);

    }

    private void initOutAnimation()
    {
        if (outSlide != null) {
            outSlide.cancel();
        }

        // The reverse of the slide-in: Y goes from 0 to 1 own height, moving the panel fully down
        // out of view before the dismiss.
        outSlide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        outSlide.setDuration(200);
        outSlide.setFillAfter(true);
        outSlide.setFillEnabled(true);
        mDialogView.startAnimation(outSlide);
        outSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isClick = false;
                // Qualified with the outer class because a plain dismiss() here would not resolve
                // to the fragment from inside the listener.
                HuodongShareDialog.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * 触摸dialog外部时，带动画关闭dialog
     */
    public void touchOutShowDialog() {
        // Only touches that no child view consumes reach this listener; it returns true for all of
        // them, so the decor view swallows every such event, not just ACTION_UP.
        mDecorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dimissDialog();
                }
                return true;
            }
        });
    }


    /**
     * 获取焦点事件
     */
    public void getFocus() {
        // The content view must hold focus or its key listener never receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                        && getDialog().isShowing()) {//dialog.isShowing()防止点多次的时候动画会执行多次
                    dimissDialog();
                    return true;
                }
                // Other keys and the back key's down event are left to the default handling.
                return false;
            }
        });
    }


    private void  dimissDialog(){
        // Entry point for every close path; only the first call per open dialog starts the
        // slide-out.
        if (!isClick) {
            isClick = true;
            initOutAnimation();
        }
    }

    public void setStareDialogCallback(ShareDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }



    public interface ShareDialogCallback {

    void startWeChatShare(int copywriting);///微信

        void startImShare(int copywriting);//IM



    }


}
