/*
 * Base for drop-down popups. The constructor inflates a layout and passes its root to the
 * subclass's convert so views can be bound. It then makes that root the content of a wrap-sized,
 * focusable popup. The show methods anchor the popup below a view, and the ForWidth forms first
 * match the anchor's width.
 */
package com.lornenex.library.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class PopupView extends PopupWindow {

    private Context mContext;

    private int mLayoutId;

    public PopupView(Context context,int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        initView();
    }

    private void initView() {
        // Inflating with a null parent drops the root's layout params, so the size comes from the
        // wrap-content calls below.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        convert(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
    }

    /**
     * Runs inside this class's constructor, which is before the subclass's own constructor body
     * and field initializers have run.
     */
    public abstract void convert(View view);

    public void showView(View view){
        this.showAsDropDown(view);
    }

    public void showViewForWidth(View view){
        // The anchor must already be laid out, because getWidth returns 0 before layout.
        this.setWidth(view.getWidth());
        this.showAsDropDown(view);
    }

    public void showView(View view,int xOff, int yOff){
        this.showAsDropDown(view,xOff,yOff);
    }

    public void showViewForWidth(View view,int xOff, int yOff){
        this.setWidth(view.getWidth());
        this.showAsDropDown(view,xOff,yOff);
    }
}
