/*
 * Scales each ViewPager page by its distance from the centre, shrinking neighbours evenly on both
 * sides and never below 0.3 of full size.
 */
package com.lornenex.library.rotation.transformer;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * ViewPager 效果
 */
public class RotationTransformer implements ViewPager.PageTransformer {
    // 显示最大最小缩放比例
    private static final float SCALE_MAX = 1.0f;
    private static final float SCALE_MIN = 0.3f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Example: position 0 gives 1.0, position ±2 gives 0.8, and position 8 computes 0.2, which
        // is raised to 0.3.
        float realScale = clamp(1 - Math.abs(0.1f * position), SCALE_MIN, SCALE_MAX);
        page.setScaleX(realScale);
        page.setScaleY(realScale);
    }

    /**
     * 将数值限制在最小值与最大值之间
     *
     * @param value
     * @param min
     * @param max
     * @return
     */
    private float clamp(float value, float min, float max) {
        float f = Math.max(min, value);
        return Math.min(max, f);
    }
}
