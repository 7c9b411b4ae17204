/*
 * Builds SpannableStrings for TextViews. One method colors a character range with a
 * ForegroundColorSpan. The other spans the whole text with GradientSpan, which sets a horizontal
 * LinearGradient shader on the paint each time the text is drawn.
 */
package com.melmera.mogu.basic.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.UpdateAppearance;

/**
 * Styled text for labels.
 */
public class StringStylUtil {

    /**
     * text with the characters from start (inclusive) to end (exclusive) in color, e.g. "#FFFFD400".
     */
    public static CharSequence changeTextColor(String color, String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything
        // else. start and end must lie within text; for example "hello" with 1 and 3 colors "el".
        spannable.setSpan(new ForegroundColorSpan(android.graphics.Color.parseColor(color)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * text painted with a left-to-right gradient from startColor to endColor.
     */
    public static CharSequence getGradientSpan(String text, int startColor, int endColor) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new GradientSpan(text, startColor, endColor), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private static class GradientSpan extends CharacterStyle implements UpdateAppearance {
        private final String text;
        private final int startColor;
        private final int endColor;

        GradientSpan(String text, int startColor, int endColor) {
            this.text = text;
            this.startColor = startColor;
            this.endColor = endColor;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The gradient runs across the measured width of the whole text at this paint's size,
            // so both end colors fall at the text's ends. CLAMP repeats the end color beyond that
            // width.
            float width = paint.measureText(text);
            paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
    }
}
