/*
 * Builds GradientDrawable backgrounds with rounded corners in two ways. The static Corners methods
 * return a filled rectangle at once, with either one radius or four per-corner radii. The Builder
 * collects shape, colour and radii, and build passes it to the private constructor. That
 * constructor copies the values and converts the four corner radii through DisplayUtils.dp2px
 * before init creates the drawable.
 */
package com.lornenex.library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class CornersUtils {
    /**
     * Re-exposes GradientDrawable's shape values so callers can pass them to Builder.shape without
     * importing GradientDrawable.
     */
    public static final int RECTANGLE = GradientDrawable.RECTANGLE;
    public static final int LINE = GradientDrawable.LINE;
    public static final int RING = GradientDrawable.RING;
    public static final int OVAL = GradientDrawable.OVAL;

    public static GradientDrawable Corners(int color, float allRadius) {
        GradientDrawable contentDrawable = new GradientDrawable();
        contentDrawable.setShape(GradientDrawable.RECTANGLE);
        contentDrawable.setColor(color);
        contentDrawable.setCornerRadius(allRadius);
        return contentDrawable;
    }

    public static GradientDrawable Corners(int color, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        GradientDrawable contentDrawable = new GradientDrawable();
        contentDrawable.setShape(GradientDrawable.RECTANGLE);
        contentDrawable.setColor(color);
        // setCornerRadii takes eight values, an x and a y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left; repeating each radius keeps every corner circular.
        float[] radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius,
                bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        contentDrawable.setCornerRadii(radii);
        return contentDrawable;
    }

    /**
     * 形状
     */
    private int shape;
    /**
     * 颜色
     */
    private int color;
    /**
     * 所有圆角
     */
    private float allRadius;
    /**
     * 左上圆角
     */
    private float withTopLeftRadius;
    /**
     * 右上圆角
     */
    private float withTopRightRadius;
    /**
     * 右下圆角
     */
    private float withBottomRightRadius;
    /**
     * 左下圆角
     */
    private float withBottomLeftRadius;

    private CornersUtils(Builder builder) {
        shape = builder.shape;
        color = builder.color;
        allRadius = builder.allRadius;
        // Only the four corner radii go through dp2px with the builder's context; allRadius is
        // copied unchanged.
        withTopLeftRadius = DisplayUtils.dp2px(builder.context, builder.withTopLeftRadius);
        withTopRightRadius = DisplayUtils.dp2px(builder.context, builder.withTopRightRadius);
        withBottomRightRadius = DisplayUtils.dp2px(builder.context, builder.withBottomRightRadius);
        withBottomLeftRadius = DisplayUtils.dp2px(builder.context, builder.withBottomLeftRadius);
        // The drawable made here is not kept; build calls init again and returns that second one.
        init();
    }

    private GradientDrawable init() {
        GradientDrawable contentDrawable = new GradientDrawable();
        contentDrawable.setShape(shape);
        contentDrawable.setColor(color);
        // A positive allRadius wins over the per-corner values: allRadius 8 with top-left 4 rounds
        // all four corners by 8. With allRadius 0, the default, the four corner radii apply.
        if (allRadius > 0) {
            contentDrawable.setCornerRadius(allRadius);
        } else {
            float[] radii = new float[]{withTopLeftRadius, withTopLeftRadius, withTopRightRadius, withTopRightRadius, withBottomRightRadius,
                    withBottomRightRadius, withBottomLeftRadius, withBottomLeftRadius};
            contentDrawable.setCornerRadii(radii);
        }
        return contentDrawable;
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults give a white rectangle with square corners.
         */
        private int shape = GradientDrawable.RECTANGLE;
        private int color = Color.parseColor("#FFFFFF");
        private int allRadius = 0;
        private int withTopLeftRadius = 0;
        private int withTopRightRadius = 0;
        private int withBottomRightRadius = 0;
        private int withBottomLeftRadius = 0;

        public Builder() {
        }

        /**
         * This context is handed to dp2px when build converts the corner radii.
         */
        public Builder context(Context val) {
            context = val;
            return this;
        }

        /**
         * 形状
         */
        public Builder shape(int val) {
            shape = val;
            return this;
        }

        /**
         * 颜色
         */
        public Builder color(int val) {
            color = val;
            return this;
        }

        /**
         * 所有圆角
         */
        public Builder allRadius(int val) {
            allRadius = val;
            return this;
        }

        /**
         * 左上角圆角
         */
        public Builder withTopLeftRadius(int val) {
            withTopLeftRadius = val;
            return this;
        }

        /**
         * 右上角圆角
         */
        public Builder withTopRightRadius(int val) {
            withTopRightRadius = val;
            return this;
        }

        /**
         * 右下角圆角
         *
         * @param val
         * @return
         */
        public Builder withBottomRightRadius(int val) {
            withBottomRightRadius = val;
            return this;
        }

        /**
         * 左下角圆角
         *
         * @param val
         * @return
         */
        public Builder withBottomLeftRadius(int val) {
            withBottomLeftRadius = val;
            return this;
        }

        public GradientDrawable build() {
            // Each build returns a new drawable, so one Builder can produce several separate
            // backgrounds.
            return new CornersUtils(this).init();
        }
    }
}
