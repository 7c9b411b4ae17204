/*
 * A placeholder shown when a list or page has no data: an image above a tip line. Each constructor
 * sets image resource, tip text and, optionally, image size and tip color, then calls initView.
 * initView inflates layout_empty_view into this view and applies those fields.
 */
package com.melmera.mogu.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.utils.DensityUtil;

/**
 * No data display view
 *
 */
public class EmptyView extends LinearLayout {

    private Context mContext;
    /**
     * Field initializers run after the LinearLayout constructor, so getContext() is already set
     * here; 125 dp becomes 250 px at density 2.
     */
    private int size = DensityUtil.dip2px(getContext(), 125);

    private String tip;

    private int imageRes;

    /**
     * A color resource id, not a color value; initView resolves it with ContextCompat.
     */
    private int tipColor = R.color.common_gray_tc;

    public EmptyView(Context context) {
        super(context, null);
        mContext = context;
        imageRes = R.drawable.ic_no_order;
        tip = "暂无数据";
        initView();
    }

    public EmptyView(Context context, int imageRes, int tip) {
        super(context, null);
        mContext = context;
        this.imageRes = imageRes;
        this.tip = getResources().getString(tip);
        initView();
    }

    /**
     * size is in pixels and used as both width and height. tipColor is a color resource id.
     */
    public EmptyView(Context context, int imageRes, int tip, int size, int tipColor) {
        super(context, null);
        mContext = context;
        this.imageRes = imageRes;
        this.tip = getResources().getString(tip);
        this.size = size;
        this.tipColor = tipColor;
        initView();
    }

    public EmptyView(Context context, int imageRes, String tip) {
        super(context, null);
        mContext = context;
        this.imageRes = imageRes;
        this.tip = tip;
        initView();
    }

    /**
     * The delegated constructor only calls super; defaults and inflation happen here after it
     * returns.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
        imageRes = R.drawable.ic_no_order;
        tip = "暂无数据";
        initView();
    }


    /**
     * Used alone, this constructor leaves the view without inflated content.
     */
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, this, true);
        ImageView imageView = view.findViewById(R.id.empty_iv);
        // Passing imageRes 0 hides the image, but the size below is still written to its layout
        // params.
        if (imageRes == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageRes);
        }
        // LayoutParams here resolves to LinearLayout.LayoutParams, so the image's parent in the
        // layout must be a LinearLayout or this cast throws.
        LayoutParams params = (LayoutParams) imageView.getLayoutParams();
        params.height = params.width = size;
        imageView.setLayoutParams(params);
        TextView textView = view.findViewById(R.id.empty_tv);
        textView.setText(tip);
        textView.setTextColor(ContextCompat.getColor(mContext, tipColor));
    }

}
