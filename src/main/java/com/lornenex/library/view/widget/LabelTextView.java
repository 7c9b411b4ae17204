/*
 * Builds a label-and-value row from one inflated layout: an optional left icon, a label TextView,
 * a value TextView and an optional right icon. Construction inflates the children. When XML
 * attributes are present, AttributeUtils.init then hands each attribute name and its TypedArray to
 * a callback that styles the label, the value or the icons. The public setters and getters work
 * directly on the child views, so they reflect later calls, while the fields hold only what the
 * attributes supplied. Click listeners are routed to the value text and the right icon.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.utils.AttributeUtils;

public class LabelTextView extends RelativeLayout {

    private LinearLayout layout;
    private ImageView   imageIconLeft;
    private TextView    textLabel;
    private TextView    textValue;
    private ImageView   imageIconRight;
    private Drawable    left;
    private Drawable    right;
    private Drawable    textBackground;
    private Drawable    valueBackground;
    private float       textWidth;
    /**
     * These string and drawable fields are filled only from XML attributes. The setters and
     * getters bypass them and use the TextViews, so after setText they can differ from what the
     * view shows.
     */
    private String      text;
    private String      textHint;
    private String      value;
    private String      valueHint;

    public LabelTextView(Context context) {
        super(context);
        initData(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
    }

    /**
     * initView must run before the callback because every branch writes to a child view it finds.
     * With attrs null, only the layout defaults apply.
     */
    private void initData(Context context, AttributeSet attrs) {
        initView(context);
        if (attrs != null) {
            AttributeUtils.init(context, attrs, R.styleable.LabelTextView, new AttributeUtils
                    .OnAttributeSetListener() {
                // The branches are independent ifs on the attribute name. The label and value get
                // parallel text, hint, color, gravity and background handling, but only the label
                // gets a width.
                @Override
                public void onAttributeSet(String attributeName, TypedArray typedArray) {

                    if (attributeName.equals("left")) {
                        left = typedArray.getDrawable(R.styleable.LabelTextView_left);
                        LabelHelper.setIcon(imageIconLeft, left);
                    }

                    if (attributeName.equals("text")) {
                        text = typedArray.getString(R.styleable.LabelTextView_text);
                        // A null string leaves the label as inflated. Only the text and hint
                        // branches also force it visible, and the value branches do the same for
                        // textValue.
                        if (text != null) {
                            textLabel.setVisibility(VISIBLE);
                            textLabel.setText(text);
                        }
                    }

                    if (attributeName.equals("textHint")) {
                        textHint = typedArray.getString(R.styleable.LabelTextView_textHint);
                        if (textHint != null) {
                            textLabel.setVisibility(VISIBLE);
                            textLabel.setHint(textHint);
                        }
                    }

                    // When the attribute has no color, the library's textColor resource is the
                    // fallback. The valueColor branch uses the same fallback.
                    if (attributeName.equals("textColor")) {
                        textLabel.setTextColor(typedArray.getColor(R.styleable.LabelTextView_textColor, getResources().getColor(R
                                .color.textColor)));
                    }

                    // 8888 is passed unchanged to LabelHelper.setGravity as the fallback when no
                    // integer is read.
                    if (attributeName.equals("textGravity")) {
                        LabelHelper.setGravity(textLabel, typedArray.getInt(R.styleable
                                .LabelTextView_textGravity, 8888));
                    }

                    if (attributeName.equals("textBackground")) {
                        textBackground = typedArray.getDrawable(R.styleable
                                .LabelTextView_textBackground);
                        textLabel.setBackground(textBackground);
                    }

                    // getDimension gives pixels, with the WRAP_CONTENT constant, -2, as fallback.
                    // The int cast truncates, so 88.6f becomes 88 before setWidth.
                    if (attributeName.equals("textWidth")) {
                        textWidth = typedArray.getDimension(R.styleable.LabelTextView_textWidth,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        textLabel.setWidth((int) textWidth);
                    }

                    if (attributeName.equals("value")) {
                        value = typedArray.getString(R.styleable.LabelTextView_value);
                        if (value != null) {
                            textValue.setVisibility(VISIBLE);
                            textValue.setText(value);
                        }
                    }

                    if (attributeName.equals("valueHint")) {
                        valueHint = typedArray.getString(R.styleable.LabelTextView_valueHint);
                        if (valueHint != null) {
                            textValue.setVisibility(VISIBLE);
                            textValue.setHint(valueHint);
                        }
                    }

                    if (attributeName.equals("valueColor")) {
                        textValue.setTextColor(typedArray.getColor(R.styleable.LabelTextView_valueColor, getResources().getColor(R
                                .color.textColor)));
                    }

                    // The value's fallback is 9999, a different number from the label's 8888. Both
                    // go unchanged to LabelHelper.setGravity.
                    if (attributeName.equals("valueGravity")) {
                        LabelHelper.setGravity(textValue, typedArray.getInt(R.styleable
                                .LabelTextView_valueGravity, 9999));
                    }

                    if (attributeName.equals("valueBackground")) {
                        valueBackground = typedArray.getDrawable(R.styleable
                                .LabelTextView_valueBackground);
                        textValue.setBackground(valueBackground);
                    }

                    if (attributeName.equals("right")) {
                        right = typedArray.getDrawable(R.styleable.LabelTextView_right);
                        LabelHelper.setIcon(imageIconRight, right);
                    }
                }
            });
        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.liquor_view_text, this);
        layout = view.findViewById(R.id.layout);
        imageIconLeft = view.findViewById(R.id.imageIconLeft);
        textLabel = view.findViewById(R.id.textLabel);
        textValue = view.findViewById(R.id.textValue);
        imageIconRight = view.findViewById(R.id.imageIconRight);
    }

    /**
     * This overloads View.setBackground rather than overriding it. Only an argument whose static
     * type is GradientDrawable reaches the inner layout. A plain Drawable still sets this
     * RelativeLayout's background.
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
     * Returns null, not an empty string, when no hint is set. getValueHint behaves the same way.
     */
    public String getTextHint() {
        return textLabel.getHint() == null ? null : textLabel.getHint().toString();
    }

    public void setTextHint(String textHint) {
        textLabel.setHint(textHint);
    }

    /**
     * Reads the TextView itself, so it returns an empty string rather than null when nothing was
     * set.
     */
    public String getValue() {
        return textValue.getText().toString();
    }

    public void setValue(String value) {
        textValue.setText(value);
    }

    public String getValueHint() {
        return textValue.getHint() == null ? null : textValue.getHint().toString();
    }

    public void setValueHint(String valueHint) {
        textValue.setHint(valueHint);
    }

    public void setLabelRight(Drawable drawable) {
        LabelHelper.setIcon(imageIconRight, drawable);
    }

    public void setLabelRight(int resId) {
        LabelHelper.setIcon(imageIconRight, resId);
    }

    /**
     * This replaces View.setOnClickListener. The listener goes to the value text and the right
     * icon, not to this view, so taps on the label or the left icon never reach it. The same
     * instance receives either the value view or the icon as its argument, and passing null clears
     * both.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        textValue.setOnClickListener(onClickListener);
        imageIconRight.setOnClickListener(onClickListener);
    }
}
