/*
 * Labelled input row made of a left icon, a text label, an editable value and a right icon inside
 * an inner layout, inflated into this view. The constructor builds the children first and then
 * passes each XML attribute through a callback that writes it straight into them. LabelHelper
 * handles icon visibility and gravity codes. The getters read live view state, so they reflect
 * user edits; the fields only keep the values last read from XML.
 */
package com.lornenex.library.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.utils.AttributeUtils;

public class LabelEditView extends RelativeLayout {
    private Drawable left;
    private String text;
    private String textHint;
    private Drawable textBackground;
    private float textWidth;
    private String value;
    private String valueHint;
    private Drawable valueBackground;
    private Drawable right;

    /**
     * Inner container from the inflated layout; setBackground(GradientDrawable) paints this one,
     * not the outer view.
     */
    private LinearLayout layout;
    private ImageView imageIconLeft;
    private TextView textLabel;
    private EditText editValue;
    private ImageView imageIconRight;

    public LabelEditView(Context context) {
        super(context);
        initData(context, null);
    }

    public LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
    }

    private void initData(Context context, AttributeSet attrs) {
        // Must come before the attribute callback, which dereferences the child views.
        initView(context);
        if (attrs != null) {
            AttributeUtils.init(context, attrs, R.styleable.LabelEditView,
                    new AttributeUtils.OnAttributeSetListener() {
                        @Override
                        public void onAttributeSet(String attributeName, TypedArray types) {
                            if (attributeName.equals("left")) {
                                left = types.getDrawable(R.styleable.LabelEditView_left);
                                LabelHelper.setIcon(imageIconLeft, left);
                            }
                            if (attributeName.equals("text")) {
                                text = types.getString(R.styleable.LabelEditView_text);
                                // Null text or hint is skipped, so the label keeps the visibility
                                // the layout gave it.
                                if (text != null) {
                                    textLabel.setVisibility(VISIBLE);
                                    textLabel.setText(text);
                                }
                            }
                            if (attributeName.equals("textHint")) {
                                textHint = types.getString(R.styleable.LabelEditView_textHint);
                                if (textHint != null) {
                                    textLabel.setVisibility(VISIBLE);
                                    textLabel.setHint(textHint);
                                }
                            }
                            if (attributeName.equals("textColor")) {
                                // getColor falls back to the library's textColor resource when the
                                // attribute holds no color.
                                textLabel.setTextColor(types.getColor(R.styleable.LabelEditView_textColor, getResources().getColor(R.color.textColor)));
                            }
                            if (attributeName.equals("textGravity")) {
                                // The default 8888 resolves in LabelHelper to start plus vertical
                                // centre.
                                LabelHelper.setGravity(textLabel, types.getInt(R.styleable.LabelEditView_textGravity, 8888));
                            }
                            if (attributeName.equals("textBackground")) {
                                textBackground = types.getDrawable(R.styleable.LabelEditView_textBackground);
                                textLabel.setBackground(textBackground);
                            }
                            if (attributeName.equals("textWidth")) {
                                textWidth = types.getDimension(R.styleable.LabelEditView_textWidth, LayoutParams.WRAP_CONTENT);
                                // Truncated to whole pixels, e.g. a 120.75 dimension gives a width
                                // of 120.
                                textLabel.setWidth((int) textWidth);
                            }
                            if (attributeName.equals("value")) {
                                value = types.getString(R.styleable.LabelEditView_value);
                                // A non-null value or valueHint from XML makes the edit field
                                // visible.
                                if (value != null) {
                                    editValue.setVisibility(VISIBLE);
                                    editValue.setText(value);
                                }
                            }
                            if (attributeName.equals("valueHint")) {
                                valueHint = types.getString(R.styleable.LabelEditView_valueHint);
                                if (valueHint != null) {
                                    editValue.setVisibility(VISIBLE);
                                    editValue.setHint(valueHint);
                                }
                            }
                            if (attributeName.equals("valueColor")) {
                                editValue.setTextColor(types.getColor(R.styleable.LabelEditView_valueColor, getResources().getColor(R.color.textColor)));
                            }
                            if (attributeName.equals("valueGravity")) {
                                // The value's default 9999 resolves to end plus vertical centre,
                                // so values sit at the opposite edge from the start-aligned label
                                // unless the attribute overrides it.
                                LabelHelper.setGravity(editValue, types.getInt(R.styleable.LabelEditView_valueGravity, 9999));
                            }
                            if (attributeName.equals("valueBackground")) {
                                valueBackground = types.getDrawable(R.styleable.LabelEditView_valueBackground);
                                editValue.setBackground(valueBackground);
                            }
                            if (attributeName.equals("right")) {
                                right = types.getDrawable(R.styleable.LabelEditView_right);
                                LabelHelper.setIcon(imageIconRight, right);
                            }
                        }
                    });
        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.liquor_view_edit, this);
        layout = view.findViewById(R.id.layout);
        imageIconLeft = view.findViewById(R.id.imageIconLeft);
        textLabel = view.findViewById(R.id.textLabel);
        editValue = view.findViewById(R.id.editValue);
        imageIconRight = view.findViewById(R.id.imageIconRight);
    }

    /**
     * This is an overload, not an override. Java picks it only when the argument's static type is
     * GradientDrawable; any other Drawable goes to View.setBackground on this outer view instead.
     */
    public void setBackground(GradientDrawable drawable) {
        layout.setBackground(drawable);
    }

    public void setLabelLeft(Drawable drawable) {
        LabelHelper.setIcon(imageIconLeft, drawable);
    }

    public void setLabelLeft(int res) {
        LabelHelper.setIcon(imageIconLeft, res);
    }

    public String getText() {
        return textLabel.getText().toString();
    }

    public void setText(String value) {
        // Unlike the XML path and LabelCodeView.setText, this leaves the label's visibility
        // unchanged.
        textLabel.setText(value);
    }

    public String getTextHint() {
        return textLabel.getHint() == null ? null : textLabel.getHint().toString();
    }

    public void setTextHint(String value) {
        textLabel.setHint(value);
    }

    public String getValue() {
        // Reads the edit field directly, so it returns what the user typed rather than the value
        // field.
        return editValue.getText().toString();
    }

    public void setValue(String value) {
        editValue.setText(value);
    }

    public String getValueHint() {
        // Returns null when the field has no hint.
        return editValue.getHint() == null ? null : editValue.getHint().toString();
    }

    public void setValueHint(String value) {
        editValue.setHint(value);
    }

    public void setLabelRight(Drawable drawable) {
        LabelHelper.setIcon(imageIconRight, drawable);
    }

    public void setLabelRight(int res) {
        // Resource id 0 hides the icon through LabelHelper.
        LabelHelper.setIcon(imageIconRight, res);
    }
}
