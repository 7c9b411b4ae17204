/*
 * Compound row of a left icon, a text label, a picture and a right icon, inflated into this layout
 * and configured from XML attributes or setters. The constructor builds the children first and
 * then applies each XML attribute to them through a callback. LabelHelper shows or hides the icons
 * and maps gravity codes. Clicks registered through setOnClickListener are routed to the label,
 * the picture and the left icon.
 */
package com.lornenex.library.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.utils.AttributeUtils;

public class LabelCodeView extends RelativeLayout {
    /**
     * These fields hold values read from XML; of them, only picture is read outside the attribute
     * callback, by getLabelPicture.
     */
    private Drawable left;
    private String text;
    private String textHint;
    private Drawable textBackground;
    private float textWidth;
    private Drawable picture;
    private Drawable right;

    private ImageView imageIconLeft;
    private TextView textLabel;
    private ImageView imagePicture;
    private ImageView imageIconRight;

    public LabelCodeView(Context context) {
        super(context);
        initData(context,null);
    }

    public LabelCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context,attrs);
    }

    private void initData(Context context, AttributeSet attrs) {
        // The views must exist before the attribute callback runs, because the callback writes
        // straight into them.
        initView(context);
        if (attrs != null) {
            AttributeUtils.init(context, attrs, R.styleable.LabelCodeView,
                    new AttributeUtils.OnAttributeSetListener() {
                        @Override
                        public void onAttributeSet(String attributeName, TypedArray types) {
                            if (attributeName.equals("left")) {
                                left = types.getDrawable(R.styleable.LabelCodeView_left);
                                LabelHelper.setIcon(imageIconLeft,left);
                            }
                            if (attributeName.equals("text")) {
                                text = types.getString(R.styleable.LabelCodeView_text);
                                // A null string leaves the label's visibility as the layout set
                                // it, while a present text or hint makes it visible.
                                if(text!=null){
                                    textLabel.setVisibility(VISIBLE);
                                    textLabel.setText(text);
                                }
                            }
                            if (attributeName.equals("textHint")) {
                                textHint = types.getString(R.styleable.LabelCodeView_textHint);
                                if(textHint!=null){
                                    textLabel.setVisibility(VISIBLE);
                                    textLabel.setHint(textHint);
                                }
                            }
                            if (attributeName.equals("textColor")) {
                                // Falls back to the library's textColor resource when the
                                // attribute holds no color.
                                textLabel.setTextColor(types.getColor(R.styleable.LabelCodeView_textColor, getResources().getColor(R.color.textColor)));
                            }
                            if (attributeName.equals("textGravity")) {
                                // The default 8888 maps in LabelHelper to start plus vertical
                                // centre.
                                LabelHelper.setGravity(textLabel,types.getInt(R.styleable.LabelCodeView_textGravity,8888));
                            }
                            if (attributeName.equals("textBackground")) {
                                textBackground = types.getDrawable(R.styleable.LabelCodeView_textBackground);
                                textLabel.setBackground(textBackground);
                            }
                            if (attributeName.equals("textWidth")) {
                                textWidth = types.getDimension(R.styleable.LabelCodeView_textWidth, LayoutParams.WRAP_CONTENT);
                                // setWidth takes whole pixels, so the dimension is truncated, e.g.
                                // 80.6 becomes 80.
                                textLabel.setWidth((int)textWidth);
                            }
                            if (attributeName.equals("picture")) {
                                picture = types.getDrawable(R.styleable.LabelCodeView_picture);
                                // A null drawable hides the image through LabelHelper.setIcon.
                                LabelHelper.setIcon(imagePicture,picture);
                            }
                            if (attributeName.equals("right")) {
                                right = types.getDrawable(R.styleable.LabelCodeView_right);
                                LabelHelper.setIcon(imageIconRight,right);
                            }
                        }
                    });
        }
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.liquor_view_code, this);
        imageIconLeft = view.findViewById(R.id.imageIconLeft);
        textLabel = view.findViewById(R.id.textLabel);
        imagePicture = view.findViewById(R.id.imagePicture);
        imageIconRight = view.findViewById(R.id.imageIconRight);
    }

    public void setLabelLeft(Drawable drawable){
        LabelHelper.setIcon(imageIconLeft,drawable);
    }

    /**
     * A resource id of 0 hides the icon instead of loading an image.
     */
    public void setLabelLeft(int res){
        LabelHelper.setIcon(imageIconLeft,res);
    }

    public String getText(){
        return textLabel.getText().toString();
    }

    public void setText(String value){
        // Forces the label visible even when value is null, unlike the XML path, which skips null
        // text.
        textLabel.setVisibility(VISIBLE);
        textLabel.setText(value);
    }

    public String getTextHint(){
        return textLabel.getHint() == null ? null : textLabel.getHint().toString();
    }

    public void setTextHint(String value){
        textLabel.setVisibility(VISIBLE);
        textLabel.setHint(value);
    }

    /**
     * Returns the drawable last given by XML or by setLabelPicture, read from the field rather
     * than from the image view.
     */
    public Drawable getLabelPicture(){
        return picture;
    }

    /**
     * Unlike LabelHelper.setIcon, a null drawable leaves the picture visible with no image.
     */
    public void setLabelPicture(Drawable drawable){
        picture = drawable;
        imagePicture.setVisibility(VISIBLE);
        imagePicture.setImageDrawable(drawable);
    }

    public void setLabelRight(Drawable drawable){
        LabelHelper.setIcon(imageIconRight,drawable);
    }

    public void setLabelRight(int res){
        LabelHelper.setIcon(imageIconRight,res);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        textLabel.setOnClickListener(listener);
        imagePicture.setOnClickListener(listener);
        imageIconLeft.setOnClickListener(listener);
    }
}
