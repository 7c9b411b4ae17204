/*
 * Builds its child views in code. It makes a row of six equal-width boxes and, stacked over it in
 * the RelativeLayout, a transparent EditText limited to six characters. The watcher copies the
 * field's text into the boxes after every change, so the field alone stores the code and the boxes
 * only mirror it. Taps that reach this layout move focus to the field.
 */
package com.lornenex.library.view.custom.verifycode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * SMS code input: a row of digit boxes over one transparent field that takes the typing. Each box
 * shows the digit at its place; getEditContent gives the code typed so far.
 */
public class VerifyCodeView extends RelativeLayout {

    /**
     * Sets both the number of boxes and the field's maximum length, so changing it changes both
     * together.
     */
    private static final int CODE_LENGTH = 6;

    private EditText editText;
    private final TextView[] boxes = new TextView[CODE_LENGTH];

    public VerifyCodeView(Context context) {
        super(context);
        initView(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Pixel sizes below are dp values times density; e.g. at density 3 a box is 132 px tall
        // with a 3 px stroke.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) density, Color.LTGRAY);
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            // Width 0 with weight 1 makes the boxes share the row width equally after their 4 dp
            // side margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1f);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // Added first, so it is drawn beneath the field added next.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter drops input past six characters, so afterTextChanged never sees more text
        // than there are boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        // Transparent text and a hidden cursor keep the typed digits out of sight; only the boxes
        // show them, while the field still lies on top and takes touches.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the typed length are cleared, so deleting a digit empties its
                    // box; e.g. "123" fills boxes 0 to 2 and blanks boxes 3 to 5.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives focus to the field, which holds the code, whichever part of this layout
                // was tapped.
                editText.requestFocus();
            }
        });
    }

    public String getEditContent() {
        // The text may be shorter than six digits or empty.
        return editText.getText().toString();
    }
}
