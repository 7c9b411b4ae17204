/*
 * Adds setNumberPickerDividerColor to NumberPicker, which callers must invoke after construction,
 * since none of the constructors changes the divider.
 */
package com.lornenex.library.view.custom.pickerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.lornenex.library.R;

import java.lang.reflect.Field;

/**
 * The wheel of the picker dialogs: a NumberPicker whose selection lines take the app colour.
 */
public class CommonPickerView extends NumberPicker {

    public CommonPickerView(Context context) {
        super(context);
    }

    public CommonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * NumberPicker offers no setter for the divider, so its drawable field is replaced; where the
     * platform hides the field the default divider stays.
     */
    public void setNumberPickerDividerColor() {
        try {
            // Looked up on NumberPicker.class rather than getClass because the field is declared
            // there, not in this subclass.
            Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            // The field is private, so access must be enabled before set.
            field.setAccessible(true);
            field.set(this, new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_fe5199)));
            // invalidate redraws at once so the new divider shows without waiting for a scroll or
            // layout.
            invalidate();
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            // default divider
        }
    }
}
