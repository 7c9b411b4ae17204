/*
 * Builds a row from one inflated layout: an optional left icon, a label, a two-image selector and
 * an optional right icon. Construction inflates the children first. When XML attributes are
 * present, AttributeUtils.init then hands each attribute name and its TypedArray to a callback
 * that styles the matching child. The state field alone decides which selector image is shown. A
 * tap on the inner layout flips it, redraws it through setSelector and reports it to the listener.
 * setState redraws without reporting.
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

public class LabelSelectView extends RelativeLayout {

    private LinearLayout       layout;
    private ImageView          imageIconLeft;
    private TextView           textLabel;
    private ImageView          imageSelector;
    private ImageView          imageIconRight;
    /**
     * Selection flag. Field initializers run before the constructor body, so initView always sees
     * false and a new view shows the cancel image.
     */
    private boolean            state               = false;
    private Drawable           left;
    private Drawable           right;
    private Drawable           textBackground;
    private float              textWidth;
    private String             text;
    private String             textHint;
    private OnSelectorListener onSelectorListener;

    public LabelSelectView(Context context) {
        super(context);
        initData(context, null);
    }

    public LabelSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
    }

    /**
     * initView must run before the attribute callback because every branch writes to a child it
     * looks up. With attrs null, as from the one-argument constructor, only the layout's own
     * defaults remain.
     */
    private void initData(Context context, AttributeSet attrs) {
        initView(context);
        if (attrs != null) {
            AttributeUtils.init(context, attrs, R.styleable.LabelSelectView, new AttributeUtils
                    .OnAttributeSetListener() {
                // Each branch is an independent if keyed on the attribute name, so one call acts
                // on at most the matching branch, and a name that matches none is ignored.
                @Override
                public void onAttributeSet(String attributeName, TypedArray typedArray) {

                    if (attributeName.equals("left")) {
                        left = typedArray.getDrawable(R.styleable.LabelSelectView_left);
                        LabelHelper.setIcon(imageIconLeft, left);
                    }

                    if (attributeName.equals("text")) {
                        text = typedArray.getString(R.styleable.LabelSelectView_text);
                        // A null string leaves the label as inflated. Only the text and hint
                        // branches also force the label visible.
                        if (text != null) {
                            textLabel.setVisibility(VISIBLE);
                            textLabel.setText(text);
                        }
                    }

                    if (attributeName.equals("textHint")) {
                        textHint = typedArray.getString(R.styleable.LabelSelectView_textHint);
                        if (textHint != null) {
                            textLabel.setVisibility(VISIBLE);
                            textLabel.setHint(textHint);
                        }
                    }

                    // When the attribute holds no color, the fallback is the library's textColor
                    // resource.
                    if (attributeName.equals("textColor")) {
                        textLabel.setTextColor(typedArray.getColor(R.styleable
                                .LabelSelectView_textColor, getResources().getColor(R.color
                                .textColor)));
                    }

                    // 8888 is passed unchanged as the fallback when no integer is read.
                    // LabelHelper.setGravity decides what to do with it.
                    if (attributeName.equals("textGravity")) {
                        LabelHelper.setGravity(textLabel, typedArray.getInt(R.styleable
                                .LabelSelectView_textGravity, 8888));
                    }

                    if (attributeName.equals("textBackground")) {
                        textBackground = typedArray.getDrawable(R.styleable
                                .LabelSelectView_textBackground);
                        textLabel.setBackground(textBackground);
                    }

                    // getDimension returns pixels. The fallback is the WRAP_CONTENT constant, -2,
                    // and the int cast truncates the float before setWidth, so 12.7f becomes 12.
                    if (attributeName.equals("textWidth")) {
                        textWidth = typedArray.getDimension(R.styleable.LabelSelectView_textWidth,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        textLabel.setWidth((int) textWidth);
                    }

                    if (attributeName.equals("right")) {
                        right = typedArray.getDrawable(R.styleable.LabelSelectView_right);
                        LabelHelper.setIcon(imageIconRight, right);
                    }
                }
            });
        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.liquor_view_select, this);
        layout = view.findViewById(R.id.layout);
        imageIconLeft = view.findViewById(R.id.imageIconLeft);
        textLabel = view.findViewById(R.id.textLabel);
        imageSelector = view.findViewById(R.id.imageSelector);
        imageIconRight = view.findViewById(R.id.imageIconRight);

        if (state) {
            imageSelector.setImageDrawable(getResources().getDrawable(R.mipmap.liquor_select_confirm));
        } else {
            imageSelector.setImageDrawable(getResources().getDrawable(R.mipmap
                    .liquor_select_cancel));
        }
        // Clicks are caught on the inner layout, not on this view. The order of toggle, redraw,
        // then notify means a listener calling isState sees the new value: false becomes true, and
        // onSelector(true) is called.
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                state = !state;
                setSelector();
                if (onSelectorListener != null) {
                    onSelectorListener.onSelector(state);
                }
            }
        });
    }

    /**
     * This overloads View.setBackground rather than overriding it. Only an argument whose static
     * type is GradientDrawable lands here and paints the inner layout. A plain Drawable still
     * reaches this RelativeLayout's own setBackground.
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
     * Returns an empty string, not null, when no hint is set.
     */
    public String getTextHint() {
        CharSequence hint = textLabel.getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setTextHint(String textHint) {
        textLabel.setHint(textHint);
    }

    public boolean isState() {
        return state;
    }

    /**
     * Redraws the selector but never calls the listener, so only taps report changes.
     */
    public void setState(boolean state) {
        this.state = state;
        setSelector();
    }

    private void setSelector() {
        if (state) {
            imageSelector.setImageDrawable(getResources().getDrawable(R.mipmap
                    .liquor_select_confirm));
        } else {
            imageSelector.setImageDrawable(getResources().getDrawable(R.mipmap
                    .liquor_select_cancel));
        }
    }

    public void setLabelRight(Drawable drawable) {
        LabelHelper.setIcon(imageIconRight, drawable);
    }

    public void setLabelRight(int resId) {
        LabelHelper.setIcon(imageIconRight, resId);
    }

    /**
     * Calls the new listener at once with the current state, so it starts in sync. Passing null
     * just clears the listener.
     */
    public void setOnSelectorListener(OnSelectorListener onSelectorListener) {
        this.onSelectorListener = onSelectorListener;
        if (onSelectorListener != null) {
            onSelectorListener.onSelector(state);
        }
    }

    public interface OnSelectorListener {
        void onSelector(boolean isSelector);
    }

}
