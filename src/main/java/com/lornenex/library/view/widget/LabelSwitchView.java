/*
 * Builds a row from one inflated layout: an optional left icon, a label, a Switch and an optional
 * right icon. Construction inflates the children and skins the Switch first. When XML attributes
 * are present, AttributeUtils.init then hands each attribute name and its TypedArray to a callback
 * that styles the matching child. The checked value lives only in the Switch, whose change
 * listener forwards each change to onSwitchListener. That listener can be set through the public
 * field or through setOnSwitchListener.
 */
package com.lornenex.library.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.utils.AttributeUtils;

public class LabelSwitchView extends RelativeLayout {

    /**
     * Read at each change, so replacing it takes effect on the next toggle. Null silences
     * notifications.
     */
    public OnSwitchListener onSwitchListener;
    private LinearLayout    layout;
    private ImageView       imageIconLeft;
    private TextView        textLabel;
    private Switch          switchValue;
    private ImageView       imageIconRight;
    private Drawable        left;
    private Drawable        right;
    private Drawable        textBackground;
    private float           textWidth;
    private String          text;
    private String          textHint;

    public LabelSwitchView(Context context) {
        super(context);
        initData(context, null);
    }

    public LabelSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
    }

    /**
     * initView must run first because every attribute branch writes to a child view it looks up.
     * With attrs null, the layout's defaults stay.
     */
    private void initData(Context context, AttributeSet attrs) {
        initView(context);
        if (attrs != null) {
            AttributeUtils.init(context, attrs, R.styleable.LabelSwitchView, new
                    AttributeUtils.OnAttributeSetListener() {
                        // The branches are independent ifs keyed on the attribute name; a name
                        // matching none of them is ignored.
                        @Override
                        public void onAttributeSet(String attributeName, TypedArray typedArray) {

                            if (attributeName.equals("left")) {
                                left = typedArray.getDrawable(R.styleable.LabelSwitchView_left);
                                LabelHelper.setIcon(imageIconLeft, left);
                            }

                            if (attributeName.equals("text")) {
                                text = typedArray.getString(R.styleable.LabelSwitchView_text);
                                // A null string leaves the label as inflated. Only the text and
                                // hint branches force it visible.
                                if (text != null) {
                                    textLabel.setVisibility(VISIBLE);
                                    textLabel.setText(text);
                                }
                            }

                            if (attributeName.equals("textHint")) {
                                textHint = typedArray.getString(R.styleable.LabelSwitchView_textHint);
                                if (textHint != null) {
                                    textLabel.setVisibility(VISIBLE);
                                    textLabel.setHint(textHint);
                                }
                            }

                            // Falls back to the library's textColor resource when the attribute
                            // has no color.
                            if (attributeName.equals("textColor")) {
                                textLabel.setTextColor(typedArray.getColor(R.styleable
                                        .LabelSwitchView_textColor, getResources().getColor(R.color
                                        .textColor)));
                            }

                            // 8888 is handed unchanged to LabelHelper.setGravity as the fallback
                            // when no integer is read.
                            if (attributeName.equals("textGravity")) {
                                LabelHelper.setGravity(textLabel, typedArray.getInt(R.styleable
                                        .LabelSwitchView_textGravity, 8888));
                            }

                            if (attributeName.equals("textBackground")) {
                                textBackground = typedArray.getDrawable(R.styleable
                                        .LabelSwitchView_textBackground);
                                textLabel.setBackground(textBackground);
                            }

                            // getDimension gives pixels with the WRAP_CONTENT constant, -2, as
                            // fallback. The cast truncates, so 40.9f becomes 40.
                            if (attributeName.equals("textWidth")) {
                                textWidth = typedArray.getDimension(R.styleable
                                        .LabelSwitchView_textWidth, ViewGroup.LayoutParams
                                        .WRAP_CONTENT);
                                textLabel.setWidth((int) textWidth);
                            }

                            if (attributeName.equals("right")) {
                                right = typedArray.getDrawable(R.styleable.LabelSwitchView_right);
                                LabelHelper.setIcon(imageIconRight, right);
                            }
                        }
                    });
        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.liquor_view_switch, this);
        layout = view.findViewById(R.id.layout);
        imageIconLeft = view.findViewById(R.id.imageIconLeft);
        textLabel = view.findViewById(R.id.textLabel);
        switchValue = view.findViewById(R.id.switchValue);
        imageIconRight = view.findViewById(R.id.imageIconRight);

        // The thumb and track come from library drawables for every instance, before any attribute
        // is applied.
        switchValue.setThumbDrawable(context.getResources().getDrawable(R.drawable
                .liquor_switch_thumb));
        switchValue.setTrackDrawable(context.getResources().getDrawable(R.drawable
                .liquor_switch_track));

        // CompoundButton calls this on user toggles and on setChecked calls that change the value,
        // so programmatic changes are reported too. Setting the value it already has reports
        // nothing.
        switchValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitch(isChecked);
                }
            }
        });

    }

    /**
     * This overloads View.setBackground rather than overriding it. Only a GradientDrawable-typed
     * argument paints the inner layout; other Drawables go to this RelativeLayout.
     */
    public void setBackground(GradientDrawable gradientDrawable) {
        layout.setBackground(gradientDrawable);
    }

    public void setLabelLeft(Drawable drawable) {
        LabelHelper.setIcon(imageIconLeft, drawable);
    }

    public void setLabelLeft(int resId) {
        LabelHelper.setIcon(imageIconLeft, resId);
    }

    public String getText() {
        return textLabel.getText().toString();
    }

    public void setText(String text) {
        textLabel.setText(text);
    }

    /**
     * Unlike LabelSelectView, returns null rather than an empty string when no hint is set.
     */
    public String getTextHint() {
        CharSequence hint = textLabel.getHint();
        return hint == null ? null : hint.toString();
    }

    public void setTextHint(String textHint) {
        textLabel.setHint(textHint);
    }

    public boolean isChecked() {
        return switchValue.isChecked();
    }

    /**
     * The Boolean is unboxed when passed to setChecked, so callers pass a non-null value.
     */
    public void setChecked(Boolean isChecked) {
        switchValue.setChecked(isChecked);
    }

    public void setLabelRight(Drawable drawable) {
        LabelHelper.setIcon(imageIconRight, drawable);
    }

    public void setLabelRight(int resId) {
        LabelHelper.setIcon(imageIconRight, resId);
    }

    /**
     * Unlike LabelSelectView, registering does not report the current value; read it with
     * isChecked.
     */
    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    public interface OnSwitchListener {
        void onSwitch(boolean isChecked);
    }
}
