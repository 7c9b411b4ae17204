/*
 * A bottom-anchored dialog with one wheel picker whose entries come from the listener's onScope
 * array. Confirm passes the entry at the chosen index to onScrollChoose and closes the dialog,
 * while cancel only closes it. The view fields are filled inside convert, which DialogView runs
 * from onCreate, so they stay null until the dialog is first shown. The listener is asked for
 * onScope again on every fill and every read, so it must keep returning the same entries while the
 * dialog is open.
 */
package com.lornenex.library.view.custom.scrollchoose;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.view.custom.pickerview.CommonPickerView;
import com.lornenex.library.view.dialog.DialogView;

public class ScrollPickerDialog {
    private DialogView dialogView;

    private TextView cancelView;

    private TextView titleView;
    private TextView confirmView;
    private CommonPickerView commonPickerView;


    /**
     * Supplies both the picker entries and the callback that receives the confirmed choice.
     */
    private OnScrollChooseListener mListener;

    public ScrollPickerDialog(Context context, OnScrollChooseListener listener) {
        // Delegates with an empty title.
        this(context, "", listener);
    }

    public ScrollPickerDialog(Context context, final String titleStr, OnScrollChooseListener listener) {
        this.mListener = listener;

        dialogView = new DialogView(context, R.layout.liquor_dialog_scrollpicker, DialogView.BOTTOM) {
            @Override
            public void convert(View contextView) {
                cancelView = contextView.findViewById(R.id.cancel);
                titleView = contextView.findViewById(R.id.title);
                confirmView = contextView.findViewById(R.id.confirm);
                commonPickerView = contextView.findViewById(R.id.commonPickerView);

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogView.dismiss();
                    }
                });

                titleView.setText(titleStr);


                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onScrollChoose(getDisplayValue());
                        }

                        dialogView.dismiss();
                    }
                });

                // Loads the picker only after both buttons are wired, while convert is still
                // running inside onCreate.
                setDisplayValue();
            }
        };

    }

    private void setDisplayValue() {

        // The displayed values go in before min and max, and the range runs from index 0 to length
        // minus 1, so a five-entry array gives 0..4; an empty array gives a max of -1, which
        // NumberPicker rejects.
        setNpMinValAndMaxVal(commonPickerView, mListener.onScope());

        commonPickerView.setNumberPickerDividerColor();
        commonPickerView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        uploadDisplayValue();

    }

    /**
     * Changes the max before or after swapping the displayed array so the array is never shorter
     * than the range: when the list grows, the longer array goes in first; when it shrinks, the
     * max drops first. Here it runs right after setNpMinValAndMaxVal with the same array, so
     * newMax equals oldMax and the else branch is taken.
     */
    private void uploadDisplayValue() {
        int oldMax = commonPickerView.getMaxValue();
        int newMax = mListener.onScope().length - 1;
        if (newMax > oldMax) {
            commonPickerView.setDisplayedValues(mListener.onScope());
            commonPickerView.setMaxValue(newMax);
        } else {
            commonPickerView.setMaxValue(newMax);
            commonPickerView.setDisplayedValues(mListener.onScope());
        }

    }

    public String getDisplayValue() {
        // Because min is 0, the picker value is a direct index into onScope; a value of 2 returns
        // the third entry.
        return mListener.onScope()[commonPickerView.getValue()];


    }

    private void setNpMinValAndMaxVal(NumberPicker np, String[] arr) {
        np.setDisplayedValues(arr);
        np.setMinValue(0);
        np.setMaxValue(arr.length - 1);

    }

    public void show() {
        dialogView.show();
    }

    public void dismiss() {
        dialogView.dismiss();
    }

    public interface OnScrollChooseListener {
        void onScrollChoose(String str);

        String[] onScope();
    }

}
