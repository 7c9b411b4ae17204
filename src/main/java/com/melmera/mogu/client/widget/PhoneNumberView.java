/*
 * A compound view that inflates a phone-number layout and exposes the text of its single EditText
 * through getText and setText.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.melmera.mogu.client.R;

public class PhoneNumberView extends RelativeLayout {

    private EditText etPhoneNumber;

    public PhoneNumberView(Context context) {
        super(context);
        initView(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhoneNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each constructor calls this. It attaches the layout to this view and keeps the EditText that
     * getText and setText use.
     */
    private void initView(Context mContext) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_phone_nubmer, this);
        etPhoneNumber = view.findViewById(R.id.etPhoneNumber);
    }

    public String getText() {
        // Returns the current text as a String, so the result is a snapshot and later edits do not
        // change it.
        return etPhoneNumber.getText().toString();
    }

    public void setText(String value) {
        etPhoneNumber.setText(value);
    }
}
