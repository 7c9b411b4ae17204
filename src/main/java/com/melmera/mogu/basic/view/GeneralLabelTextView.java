/*
 * A single settings-style row with optional left and right images, left and right labels, a
 * divider line and a background color. initData inflates layout_general_label into this view,
 * reads the GeneralLabelTextView attributes, and shows each part only when its matching *_show
 * attribute is true, which defaults to false. After inflation the public setters change images and
 * label text directly. setClickListener attaches the click handler to the inner rl_general row
 * rather than to this view.
 */
package com.melmera.mogu.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melmera.mogu.basic.R;

public class GeneralLabelTextView extends RelativeLayout {

    private ImageView iv_left, iv_right;

    private TextView tv_left_lable, tv_right_lable;

    private View line;

    private RelativeLayout rl_general;

    private String mLeft_label;

    private String mRight_label;

    private Drawable mLeft_Iamge;

    private Drawable mRight_Iamge;

    private boolean mRigtht_Image_show;

    private boolean mLeft_label_show;

    private boolean mLeft_Image_show;

    private boolean mRight_label_show;

    private float mGeneral_Height;

    private float mLine_Height;

    private int mLeftLabel_Color;

    private int mRightLabel_Color;

    private int mGeneral_Color;

    private int mLinr_Color;

    private boolean mLine_show;

    private GeneralLabelClickListener clickListener;


    public GeneralLabelTextView(Context context) {
        super(context);
        initData(context, null, 0);
    }

    public GeneralLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs, 0);
    }

    public GeneralLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs, defStyleAttr);
    }

    public void initData(Context context, AttributeSet attrs, int defStyleAttr) {

        // With this as root the layout is attached here, and v is this view, so the lookups below
        // search its children.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_general_label, this);
        iv_left = v.findViewById(R.id.iv_left);
        iv_right = v.findViewById(R.id.iv_right);
        tv_left_lable = v.findViewById(R.id.tv_left_label);
        tv_right_lable = v.findViewById(R.id.tv_right_label);
        line = v.findViewById(R.id.view_line);
        rl_general = v.findViewById(R.id.rl_general);


        // With attrs null, as from the one-argument constructor, each read below falls back to its
        // given default.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GeneralLabelTextView);
        // default color for attributes that are not set
        int defaultColor = ContextCompat.getColor(context, R.color.color_white);
        if (attributes != null) {
            mLeft_Iamge = attributes.getDrawable(R.styleable.GeneralLabelTextView_left_Image);

            mLeft_label = attributes.getString(R.styleable.GeneralLabelTextView_left_label);

            mLeft_label_show = attributes.getBoolean(R.styleable.GeneralLabelTextView_left_label_show, false);

            mLeft_Image_show = attributes.getBoolean(R.styleable.GeneralLabelTextView_left_Image_show, false);

            mLeftLabel_Color = attributes.getInteger(R.styleable.GeneralLabelTextView_left_label_color, defaultColor);

            mRight_Iamge = attributes.getDrawable(R.styleable.GeneralLabelTextView_right_Image);

            mRight_label = attributes.getString(R.styleable.GeneralLabelTextView_right_label);

            mRigtht_Image_show = attributes.getBoolean(R.styleable.GeneralLabelTextView_right_Image_show, false);

            mRight_label_show = attributes.getBoolean(R.styleable.GeneralLabelTextView_right_label_show, false);

            mRightLabel_Color = attributes.getInteger(R.styleable.GeneralLabelTextView_right_label_color, defaultColor);

            // getDimension returns pixels; the default 40 is raw pixels, while "48dp" at density 2
            // comes back as 96.0.
            mGeneral_Height = attributes.getDimension(R.styleable.GeneralLabelTextView_general_Height, 40);

            mGeneral_Color = attributes.getInteger(R.styleable.GeneralLabelTextView_general_Color, defaultColor);

            // The 0.5f default becomes 0 after the int cast where it is applied.
            mLine_Height = attributes.getDimension(R.styleable.GeneralLabelTextView_line_Height, 0.5f);

            mLinr_Color = attributes.getInteger(R.styleable.GeneralLabelTextView_line_Color, defaultColor);

            mLine_show = attributes.getBoolean(R.styleable.GeneralLabelTextView_line_show, false);


            if (mLeft_Image_show) {
                iv_left.setVisibility(View.VISIBLE);
                // The attribute drawable is set as background; setLeftImage later sets the src,
                // which draws over it.
                iv_left.setBackground(mLeft_Iamge);
            } else {
                iv_left.setVisibility(View.GONE);
            }

            if (mRigtht_Image_show) {
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setBackground(mRight_Iamge);
            } else {
                iv_right.setVisibility(View.GONE);
            }


            if (mLine_show) {
                line.setVisibility(View.VISIBLE);
                line.setBackgroundColor(mLinr_Color);
            } else {
                line.setVisibility(View.GONE);
            }


            if (mLeft_label_show) {
                tv_left_lable.setVisibility(View.VISIBLE);

                if (mLeft_label != null) {
                    tv_left_lable.setText(mLeft_label);
                }
                // A color of 0 is skipped, leaving the layout's own text color.
                if (mLeftLabel_Color != 0) {
                    tv_left_lable.setTextColor(mLeftLabel_Color);
                }

            } else {
                tv_left_lable.setVisibility(View.GONE);
            }


            if (mRight_label_show) {
                tv_right_lable.setVisibility(View.VISIBLE);
                if (mRight_label != null) {
                    tv_right_lable.setText(mRight_label);
                }
                if (mRightLabel_Color != 0) {
                    tv_right_lable.setTextColor(mRightLabel_Color);
                }

            } else {
                tv_right_lable.setVisibility(View.GONE);
            }

            // A minimum only; taller content still grows the row.
            rl_general.setMinimumHeight((int) mGeneral_Height);

            rl_general.setBackgroundColor(mGeneral_Color);

            line.setMinimumHeight((int) mLine_Height);

        }

        // Recycled after all reads; the TypedArray must not be used past this point.
        attributes.recycle();
    }

    /**
     * 设置左侧图片
     *
     * @param resourced
     */
    public void setLeftImage(int resourced) {

        iv_left.setImageResource(resourced);
    }

    /**
     * 设置左侧标签
     *
     * @param text
     */
    public void setLeftText(String text) {

        tv_left_lable.setText(text);
    }

    /**
     * Returns the text currently shown, whether set from the attribute or by setLeftText.
     */
    public String getLeftText() {

        return tv_left_lable.getText().toString();
    }

    /**
     * 设置右侧图片
     *
     * @param resourced
     */
    public void setRightImage(int resourced) {

        iv_right.setImageResource(resourced);
    }

    /**
     * 设置右侧标签
     *
     * @param text
     */
    public void setRightText(String text) {

        tv_right_lable.setText(text);
    }

    public String getRightText() {

        return tv_right_lable.getText().toString();
    }


    public interface GeneralLabelClickListener {

        void onClick();
    }

    /**
     * The clickListener parameter is invoked without a null check, so passing null makes a later
     * tap throw.
     */
    public void setClickListener(final GeneralLabelClickListener clickListener) {
        this.clickListener = clickListener;

        rl_general.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick();
            }
        });
    }

    /**
     * Delegates to setLeftText, so it changes the left label of glt.
     */
    public static void RigheLable(GeneralLabelTextView glt, String value) {
        glt.setLeftText(value);
    }
}
