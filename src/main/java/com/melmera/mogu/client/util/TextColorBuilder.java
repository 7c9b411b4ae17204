/*
 * Appends text parts into one SpannableStringBuilder, each covered by its own span. A part gets
 * either a plain foreground colour or a ClickableSpan that draws in the given colour without
 * underline and calls back with the part's text. build returns the builder itself, so parts added
 * later also change a result already handed out.
 */
package com.melmera.mogu.client.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Builds one text from coloured parts; a part may also be clickable (its TextView then needs
 * LinkMovementMethod).
 */
public class TextColorBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public TextColorBuilder addTextPart(int color, CharSequence text) {
        // The span runs from the old length to the new one, covering exactly the appended part:
        // after "ab", adding "cd" spans 2 to 4.
        int start = builder.length();
        builder.append(text);
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public TextColorBuilder addTextPart(final CharSequence text, final int color, final OnTextClickListener listener) {
        int start = builder.length();
        builder.append(text);
        // The colour is set in updateDrawState because a ClickableSpan otherwise draws in the link
        // colour with an underline.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    // The part's own text is passed back, so one listener can tell parts apart.
                    listener.onClick(widget, text);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Spanned build() {
        return builder;
    }

    public interface OnTextClickListener {
        /**
         * text is the clicked part.
         */
        void onClick(View widget, CharSequence text);
    }
}
