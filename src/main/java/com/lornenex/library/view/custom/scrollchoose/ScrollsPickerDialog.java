/*
 * A bottom-anchored dialog with two wheel pickers, one fed by onScopeFirst and one by
 * onScopeSecond. On confirm it merges the two picked entries into one string for onScrollChoose
 * and closes, while cancel only closes. The view fields are filled inside convert, which
 * DialogView runs from onCreate on the first show, and setDisplayValue loads both columns there.
 * Both arrays are fetched again on every load and every read, so the listener must keep their
 * contents stable while the dialog is open.
 */
package com.lornenex.library.view.custom.scrollchoose;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.view.custom.pickerview.CommonPickerView;
import com.lornenex.library.view.dialog.DialogView;

public class ScrollsPickerDialog {
    private DialogView dialogView;

    private TextView cancelView;
    private TextView titleView;
    private TextView confirmView;
    private CommonPickerView pickerView_first;
    private CommonPickerView pickerView_second;

    /**
     * Supplies both columns' entries and the callback that receives the merged choice.
     */
    private OnScrollChooseListener mListener;

    public ScrollsPickerDialog(Context context, OnScrollChooseListener listener) {
        // Delegates with an empty title.
        this(context, "", listener);
    }

    public ScrollsPickerDialog(Context context, final String titleStr, OnScrollChooseListener listener) {
        this.mListener = listener;

        dialogView = new DialogView(context, R.layout.liquor_dialog_scrollspicker, DialogView.BOTTOM) {
            @Override
            public void convert(View contextView) {
                cancelView = contextView.findViewById(R.id.cancel);
                titleView = contextView.findViewById(R.id.title);
                confirmView = contextView.findViewById(R.id.confirm);
                pickerView_first = contextView.findViewById(R.id.pickerView_first);
                pickerView_second = contextView.findViewById(R.id.pickerView_second);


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

                // Runs last in convert, after the buttons are wired, because the picker fields are
                // only found a few lines above.
                setDisplayValue();
            }
        };


    }

    private void setDisplayValue() {
        // Each column gets the range 0 to length minus 1; a twelve-entry array gives 0..11, and an
        // empty array gives -1, which NumberPicker rejects.
        setNpMinValAndMaxVal(pickerView_first, mListener.onScopeFirst());
        setNpMinValAndMaxVal(pickerView_second, mListener.onScopeSecond());

        pickerView_first.setNumberPickerDividerColor();
        pickerView_second.setNumberPickerDividerColor();

        pickerView_first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        pickerView_second.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            }
        });

        uploadDisplayValue();

    }

    /**
     * For each column, the max changes before or after the displayed array is swapped so the array
     * never falls short of the range: a growing list sets values first, and a shrinking list
     * lowers the max first. Right after setNpMinValAndMaxVal the lengths are unchanged, so both
     * columns take the else branch.
     */
    private void uploadDisplayValue() {

        int oldMax1 = pickerView_first.getMaxValue();
        int newMax1 = mListener.onScopeFirst().length - 1;
        if (newMax1 > oldMax1) {
            pickerView_first.setDisplayedValues(mListener.onScopeFirst());
            pickerView_first.setMaxValue(newMax1);
        } else {
            pickerView_first.setMaxValue(newMax1);
            pickerView_first.setDisplayedValues(mListener.onScopeFirst());
        }

        int oldMax2 = pickerView_second.getMaxValue();
        int newMax2 = mListener.onScopeSecond().length - 1;
        if (newMax2 > oldMax2) {
            pickerView_second.setDisplayedValues(mListener.onScopeSecond());
            pickerView_second.setMaxValue(newMax2);
        } else {
            pickerView_second.setMaxValue(newMax2);
            pickerView_second.setDisplayedValues(mListener.onScopeSecond());
        }
    }

    /**
     * A first-column entry that is exactly "0" is dropped and only the second entry is returned.
     * Otherwise the two entries are joined with no separator. For example, "0" and "5" give "5",
     * while "1" and "5" give "15".
     */
    public String getDisplayValue() {
        return mListener.onScopeFirst()[pickerView_first.getValue()].equals("0") ? mListener.onScopeSecond()[pickerView_second.getValue()] : mListener.onScopeFirst()[pickerView_first.getValue()] + mListener.onScopeSecond()[pickerView_second.getValue()];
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



    /**
     * Both methods are called on every load and on every read in getDisplayValue, and the picked
     * indexes are applied to whatever arrays they return.
     */
    public interface OnScrollChooseListener {
        void onScrollChoose(String str);

        String[] onScopeFirst();

        String[] onScopeSecond();
    }
}
