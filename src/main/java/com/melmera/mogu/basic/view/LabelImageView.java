/*
 * A FrameLayout subclass that only forwards the three standard view constructors to FrameLayout,
 * adding no fields or behaviour.
 */
package com.melmera.mogu.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LabelImageView extends FrameLayout {


    public LabelImageView(Context context) {
        super(context);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
