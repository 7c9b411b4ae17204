/*
 * Shows a title line with an optional trailing icon, inflated from one layout. No XML attributes
 * are read, so the content comes only from the setData overloads, and the one called last decides
 * whether the icon shows.
 */
package com.lornenex.library.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.R;

public class LabelTitleView extends RelativeLayout {

    private TextView  textView;
    private ImageView imageView;

    public LabelTitleView(Context context) {
        super(context);
        initView(context);
    }

    public LabelTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.liquor_view_title, this);
        textView = view.findViewById(R.id.textView);
        imageView = view.findViewById(R.id.imageView);
    }

    /**
     * Hides the icon. After the two-argument form has run, this removes the icon from view, but
     * its click listener stays set.
     */
    public void setData(String title) {
        textView.setText(title);
        imageView.setVisibility(GONE);
    }
    /**
     * Shows the icon and calls listener on each tap. The listener is read only when the icon is
     * tapped, so callers pass a non-null one.
     */
    public void setData(String title, final OnIconClickListener listener) {
        textView.setText(title);
        imageView.setVisibility(VISIBLE);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIconClickListener();
            }
        });
    }

    public interface OnIconClickListener {
        void onIconClickListener();
    }
}
