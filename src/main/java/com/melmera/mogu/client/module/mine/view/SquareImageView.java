/*
 * Image view that measures itself as a square, taking both sides from the width given by its
 * parent.
 */
package com.melmera.mogu.client.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Desc: 正方形ImageView
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //取以宽为基准的正方形
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored: a width spec of 300 px gives a 300 by 300 view, whatever the
        // spec mode.
        setMeasuredDimension(width, width);
    }

}
