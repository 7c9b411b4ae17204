/*
 * A base Dialog that inflates a layout resource, hands it to the subclass's convert to find views
 * and wire them, and then shows it as the dialog content. After that, initView places the window
 * at the chosen gravity, applies the enter and exit animation, clears the default background, and
 * sets the width to four fifths of the display or the full width. onCreate runs this on the first
 * show, and setMaxWidth reruns it on demand.
 */
package com.lornenex.library.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lornenex.library.R;

public abstract class DialogView extends Dialog {
    //Top
    public final static int TOP = Gravity.TOP;
    //Center
    public final static int CENTER = Gravity.CENTER;
    public final static int CENTER_HORIZONTAL = Gravity.CENTER_HORIZONTAL;
    public final static int CENTER_VERTICAL = Gravity.CENTER_VERTICAL;
    //Bottom
    public final static int BOTTOM = Gravity.BOTTOM;


    /**
     * Used to inflate the layout and, cast to Activity, to reach the display size.
     */
    private Context mContext;

    private int mLayoutId;
    /**
     * These are the defaults for the shorter constructors; only the five-argument constructor sets
     * its own theme and animation.
     */
    private int mGravity = Gravity.CENTER;
    private int mAnimationId = R.style.DialogViewAnimation;

    public DialogView(Context context, int layoutId) {
        // The animation style also serves as the dialog theme here.
        super(context, R.style.DialogViewAnimation);
        this.mContext = context;
        this.mLayoutId = layoutId;
        // Set here, not in initView, so a caller's setCanceledOnTouchOutside or setCancelable
        // before show() stays.
        setCanceledOnTouchOutside(true);
    }

    public DialogView(Context context, int layoutId, int gravity) {
        super(context, R.style.DialogViewAnimation);
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mGravity = gravity;
        setCanceledOnTouchOutside(true);
    }

    public DialogView(Context context, int layoutId, int gravity, int styleId, int animationId) {
        super(context, styleId);
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mGravity = gravity;
        this.mAnimationId = animationId;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so convert can find children and set listeners before the view
        // becomes the dialog's content.
        View contextView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        //绑定内容布局
        convert(contextView);
        setContentView(contextView);

        //Set main layout of Dialog
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //1.Set gravity of DialogView
            dialogWindow.setGravity(mGravity);
            //2.Set animation of DialogView
            dialogWindow.setWindowAnimations(mAnimationId);
            //3.Remove underlying rectangular shadow
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

            // Relies on mContext being an Activity for the display.
            WindowManager windowManager = ((Activity) mContext).getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams params = getWindow().getAttributes();

            if (isMaxWidth) {
                // The width is in pixels from the default display: a display 1080 pixels wide
                // gives 1080 here, and 864 in the else branch.
                params.width = display.getWidth();
            } else {
                //4.Set width of DialogView
                params.width = display.getWidth() * 4 / 5;
            }

            // Only the width is changed; the height keeps whatever the window already had.
            dialogWindow.setAttributes(params);
        }

    }

    //是否为最大
    private boolean isMaxWidth = false;

    /**
     * Can be called before show, because a constructed Dialog already has its window and onCreate
     * later reapplies the flag. Nothing here turns it back off.
     */
    public void setMaxWidth() {
        this.isMaxWidth = true;
        initView();
    }

    /**
     * Called once per onCreate with the freshly inflated layout, before it becomes the content
     * view.
     */
    public abstract void convert(View contextView);
}
