/*
 * Shrinks pages as they move away from the centre. The scale is 1 minus a tenth of the page's
 * distance, clamped to 0.3–1, and is applied to both axes.
 */
package com.lornenex.library.adapter.pager.transformer;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * describe: ViewPager page scaling effect
 */

public class RotationTransformer implements ViewPager.PageTransformer {

    private static final float SCALE_MAX = 1.0f;
    private static final float SCALE_MIN = 0.3f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        //设置position,告诉我页面左(负)右(正)移动多少，当前中间页position = 0
        float realScale = clamp((1 - Math.abs(0.1f * position)), SCALE_MIN, SCALE_MAX);
        // Example: position 2 gives 0.8, and the 0.3 floor applies only beyond position 7.
        page.setScaleX(realScale);
        page.setScaleY(realScale);
    }

    private float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

}
