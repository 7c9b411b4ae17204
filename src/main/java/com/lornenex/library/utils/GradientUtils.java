/*
 * Builds GradientDrawable backgrounds with a fill colour and either one corner radius or four
 * separate ones, given in dp and converted to pixels through DisplayUtils.dp2px. The static
 * rectangle overloads build a drawable in one call. The Builder collects shape, colour and radii;
 * build() creates a GradientUtils whose constructor converts the builder's radii with the
 * builder's context. init() then turns those pixel values into a new drawable. Uniform and
 * per-corner radii exclude each other: a positive uniform radius wins.
 */
package com.lornenex.library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 图形显示，矩形，圆形 颜色背景
 */
public class GradientUtils {
    /**
     * 矩形
     */
    public static final int RECTANGLE = GradientDrawable.RECTANGLE;
    /**
     * 圆形
     */
    public static final int OVAL = GradientDrawable.OVAL;
    /**
     * 线条
     */
    public static final int LINE = GradientDrawable.LINE;
    /**
     * 圆环
     */
    public static final int RING = GradientDrawable.RING;
    /**
     * One of RECTANGLE, OVAL, LINE or RING, passed unchecked to setShape.
     */
    private int shape;
    private int color;
    /**
     * Held in pixels after conversion. When it is greater than zero, init() uses it for every
     * corner and ignores the four per-corner fields below.
     */
    private float allRadius;
    /**
     * The per-corner fields are also in pixels. They only take effect when allRadius is zero or
     * negative.
     */
    private float withTopLeftRadius;
    private float withTopRightRadius;
    private float withBottomRightRadius;
    private float withBottomLeftRadius;

    /**
     * 构建全矩形
     */
    public static GradientDrawable rectangle(Context context, int color) {
        GradientDrawable contentDrawable = new GradientDrawable();
        //设置形状
        contentDrawable.setShape(RECTANGLE);
        //设置颜色
        contentDrawable.setColor(color);
        return contentDrawable;
    }

    /**
     * 构建全矩形圆角
     */
    public static GradientDrawable rectangle(Context context, int color, float allRadius) {
        // allRadius is in dp and is converted before setCornerRadius, which works in pixels.
        GradientDrawable contentDrawable = new GradientDrawable();
        //设置形状
        contentDrawable.setShape(RECTANGLE);
        //设置颜色
        contentDrawable.setColor(color);
        //设置圆角
        contentDrawable.setCornerRadius(DisplayUtils.dp2px(context, allRadius));
        return contentDrawable;
    }

    /**
     * 构建半矩形圆角
     */
    public static GradientDrawable rectangle(Context context, int color,
                                             float withTopLeftRadius,
                                             float withTopRightRadius,
                                             float withBottomRightRadius,
                                             float withBottomLeftRadius) {
        GradientDrawable contentDrawable = new GradientDrawable();
        //设置形状
        contentDrawable.setShape(RECTANGLE);
        //设置颜色
        contentDrawable.setColor(color);
        //设置圆角
        float[] radius = {
                DisplayUtils.dp2px(context, withTopLeftRadius),
                DisplayUtils.dp2px(context, withTopLeftRadius),
                DisplayUtils.dp2px(context, withTopRightRadius),
                DisplayUtils.dp2px(context, withTopRightRadius),
                DisplayUtils.dp2px(context, withBottomRightRadius),
                DisplayUtils.dp2px(context, withBottomRightRadius),
                DisplayUtils.dp2px(context, withBottomLeftRadius),
                DisplayUtils.dp2px(context, withBottomLeftRadius),
        };
        // setCornerRadii takes eight values, an x/y pair per corner in the order top-left,
        // top-right, bottom-right, bottom-left. Each pair repeats the same value, so every corner
        // is a circular arc. For example, radii (8, 0, 0, 0) round only the top-left corner by
        // 8dp.
        contentDrawable.setCornerRadii(radius);
        return contentDrawable;
    }

    /**
     * Copies shape and colour as given and converts each int dp radius in the builder to a float
     * pixel value, using the builder's context for every conversion.
     */
    private GradientUtils(Builder builder) {
        this.shape = builder.shape;
        this.color = builder.color;
        this.allRadius = DisplayUtils.dp2px(builder.context, builder.allRadius);
        this.withTopLeftRadius = DisplayUtils.dp2px(builder.context, builder.withTopLeftRadius);
        this.withTopRightRadius = DisplayUtils.dp2px(builder.context, builder.withTopRightRadius);
        this.withBottomRightRadius = DisplayUtils.dp2px(builder.context, builder.withBottomRightRadius);
        this.withBottomLeftRadius = DisplayUtils.dp2px(builder.context, builder.withBottomLeftRadius);
        init();
    }

    /**
     * The branch makes uniform and per-corner radii exclusive. With allRadius(6) and
     * withTopLeftRadius(10), all four corners get 6dp and the 10 is ignored. With allRadius left
     * at 0, the corner array is used, and corners that were never set stay square.
     */
    private GradientDrawable init() {
        GradientDrawable contentDrawable = new GradientDrawable();
        //设置形状
        contentDrawable.setShape(shape);
        //设置颜色
        contentDrawable.setColor(color);
        //设置圆角
        if (allRadius > 0) {
            contentDrawable.setCornerRadius(allRadius);
        } else {
            float[] radius = {
                    withTopLeftRadius,// 左上圆角
                    withTopLeftRadius,
                    withTopRightRadius,// 右上圆角
                    withTopRightRadius,
                    withBottomRightRadius,// 右下圆角
                    withBottomRightRadius,
                    withBottomLeftRadius,// 左下圆角
                    withBottomLeftRadius,
            };
            contentDrawable.setCornerRadii(radius);
        }
        return contentDrawable;
    }

    /**
     * Defaults give a white rectangle with square corners. Radii are whole dp values.
     */
    public static class Builder {
        private Context context;
        private int shape = RECTANGLE;

        private int color = Color.parseColor("#FFFFFF");

        private int allRadius = 0;
        private int withTopLeftRadius = 0;
        private int withTopRightRadius = 0;
        private int withBottomRightRadius = 0;
        private int withBottomLeftRadius = 0;


        public Builder() {
        }

        public Builder context(Context val) {
            context = val;
            return this;
        }

        public Builder shape(int val) {
            shape = val;
            return this;
        }

        public Builder color(int val) {
            color = val;
            return this;
        }

        /**
         * A positive value here overrides every per-corner setter, whatever order they are called
         * in.
         */
        public Builder allRadius(int val) {
            allRadius = val;
            return this;
        }

        public Builder withTopLeftRadius(int val) {
            withTopLeftRadius = val;
            return this;
        }

        public Builder withTopRightRadius(int val) {
            withTopRightRadius = val;
            return this;
        }

        public Builder withBottomRightRadius(int val) {
            withBottomRightRadius = val;
            return this;
        }

        public Builder withBottomLeftRadius(int val) {
            withBottomLeftRadius = val;
            return this;
        }

        /**
         * Each call reads the builder's current values and returns a new drawable, so one builder
         * can produce several drawables.
         */
        public GradientDrawable build() {
            return new GradientUtils(this).init();
        }

    }
}
