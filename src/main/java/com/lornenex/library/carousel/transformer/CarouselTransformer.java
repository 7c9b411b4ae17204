/*
 * Scales and shifts each page by its position relative to the current page, recomputing from only
 * the two constructor values each time ViewPager calls transformPage during a scroll.
 */
package com.lornenex.library.carousel.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Carousel look: pages beside the current one shrink by scaleGap per page of distance and move
 * by offsetX pixels per page (a negative offset pulls them in under the current page).
 */
public class CarouselTransformer implements ViewPager.PageTransformer {

    private final float scaleGap;
    private final float offsetX;

    public CarouselTransformer(float scaleGap, float offsetX) {
        this.scaleGap = scaleGap;
        this.offsetX = offsetX;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Clamped to 1 so pages two or more away match the nearest neighbour; e.g. scaleGap 0.2
        // gives scale 0.8 at position 1 and also at position 3.
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - scaleGap * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(offsetX * Math.max(-1f, Math.min(1f, position)));
    }
}
