/*
 * Shows a bottom dialog of six number wheels for year, month, day, hour, minute and second, starts
 * them at the current moment, and on confirm passes the picked moment, formatted with a date
 * pattern, to a listener. The pattern decides which wheels are visible, but every wheel's value
 * goes into the formatted result. Wheel listeners carry a wrap from one wheel into the next larger
 * one. The day wheel's range is recomputed from year and month whenever either changes, and the
 * shared MAX_Day field holds the current month's length. The wheels are looked up and wired inside
 * the dialog's convert callback, so reading values needs that callback to have run.
 */
package com.lornenex.library.view.custom.datetime;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lornenex.library.R;
import com.lornenex.library.view.custom.pickerview.CommonPickerView;
import com.lornenex.library.view.dialog.DialogView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Function: 日期时间选择器
 */

public class DateTimeDialog {
    private CommonPickerView npYear;
    private CommonPickerView npMonth;
    private CommonPickerView npDay;
    private CommonPickerView npHour;
    private CommonPickerView npMinute;
    private CommonPickerView npSeconds;
    private TextView cancel, title, confirm;

    private DialogView dialogView;

    /**
     * Pattern for SimpleDateFormat, also scanned by showView to choose the visible wheels, so it
     * must use the same letter case, e.g. MM for month and mm for minute.
     */
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";

    private OnDatePickerListener onDatePickerListener;

    /**
     * Wheel ranges; the MIN and MAX values also serve as the wrap points that the listeners test
     * to detect a carry.
     */
    private int MIN_YEAR = 1900;
    private int MAX_YEAR = 2100;

    private int MIN_MONTH = 1;
    private int MAX_MONTH = 12;

    private int MIN_Day = 1;
    /**
     * Not fixed: overwritten with the length of the shown month whenever year or month changes, so
     * it lies between 28 and 31, and the day listener's wrap test follows it.
     */
    private int MAX_Day = 31;

    private int MIN_Hour = 0;
    private int MAX_Hour = 23;

    private int MIN_Minute = 0;
    private int MAX_Minute = 59;

    private int MIN_Seconds = 0;
    private int MAX_Seconds = 59;

    public DateTimeDialog(Context context, OnDatePickerListener onDatePickerListener) {
        // Uses a fixed title and, through the next constructor, the full pattern that shows all
        // six wheels.
        this(context, "选择时间", onDatePickerListener);
    }

    public DateTimeDialog(Context context, String title, final OnDatePickerListener onDatePickerListener) {
        this(context, title, "yyyy-MM-dd HH:mm:ss", onDatePickerListener);
    }

    public DateTimeDialog(Context context, final String title, String dateFormat, final OnDatePickerListener onDatePickerListener) {
        this.dateFormat = dateFormat;
        this.onDatePickerListener = onDatePickerListener;
        // Views exist only inside convert, so every wheel and button field is assigned there
        // rather than in the constructor body.
        dialogView = new DialogView(context, R.layout.liquor_dialog_datetime, Gravity.BOTTOM) {
            @Override
            public void convert(View view) {
                cancel = view.findViewById(R.id.cancel);
                DateTimeDialog.this.title = view.findViewById(R.id.title);
                confirm = view.findViewById(R.id.confirm);
                npYear = view.findViewById(R.id.npYear);
                npMonth = view.findViewById(R.id.npMonth);
                npDay = view.findViewById(R.id.npDay);
                npHour = view.findViewById(R.id.npHour);
                npMinute = view.findViewById(R.id.npMinute);
                npSeconds = view.findViewById(R.id.npSeconds);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogView.dismiss();
                    }
                });

                DateTimeDialog.this.title.setText(title);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The picked moment is reported only when a listener was given; the dialog
                        // closes on confirm either way.
                        if (DateTimeDialog.this.onDatePickerListener != null)
                            DateTimeDialog.this.onDatePickerListener.onDatePicker(getDisPlayDateStr());

                        dialogView.dismiss();
                    }
                });


                npYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                        // Example: 2024-02-29 moved to 2023 gives MAX_Day 28, and the day is
                        // clamped to 28.
                        MAX_Day = getDaysInMonthAndYear(getDisplayYear(), getDisplayMonth());
                        setNpMinValAndMaxVal(npDay, MIN_Day, MAX_Day);

                        if (MAX_Day < npDay.getValue())
                            npDay.setValue(MAX_Day);
                    }
                });

                final NumberPicker.OnValueChangeListener monthListener = new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                        // A step from 12 straight to 1 counts as a forward wrap and adds a year; a
                        // step from 1 to 12 takes one away. Setting the year here does not run the
                        // year listener, which is why this listener recomputes the day range
                        // itself.
                        if (oldVal == MAX_MONTH && newVal == MIN_MONTH)
                            npYear.setValue(getDisplayYear() + 1);

                        if (newVal == MAX_MONTH && oldVal == MIN_MONTH)
                            npYear.setValue(getDisplayYear() - 1);

                        // Computed after the year carry, so a wrap into January or December uses
                        // the right year.
                        MAX_Day = getDaysInMonthAndYear(getDisplayYear(), getDisplayMonth());
                        setNpMinValAndMaxVal(npDay, MIN_Day, MAX_Day);

                        if (MAX_Day < npDay.getValue())
                            npDay.setValue(MAX_Day);
                    }
                };
                npMonth.setOnValueChangedListener(monthListener);

                final NumberPicker.OnValueChangeListener dayListener = new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                        // MAX_Day still holds the current month's length here, so a step from the
                        // last day to 1 counts as a wrap into the next month through turn, which
                        // runs monthListener and can carry on into the year.
                        if (oldVal == MAX_Day && newVal == MIN_Day)
                            turn(npMonth, 1, monthListener);

                        if (newVal == MAX_Day && oldVal == MIN_Day) {
                            turn(npMonth, -1, monthListener);
                            // monthListener has just shrunk MAX_Day to the previous month's length
                            // and clamped the day; this puts the day on that month's last day.
                            // Example: 2024-03-01 stepped back to 31 gives February, MAX_Day 29,
                            // day 29.
                            npDay.setValue(MAX_Day);
                        }
                    }

                };
                npDay.setOnValueChangedListener(dayListener);

                npHour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Hour wraps go through turn with dayListener, so the carry can continue
                        // into month and year.
                        if (oldVal == MAX_Hour && newVal == MIN_Hour)
                            turn(npDay, 1, dayListener);

                        if (newVal == MAX_Hour && oldVal == MIN_Hour)
                            turn(npDay, -1, dayListener);
                    }
                });

                npMinute.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Minute wraps change the hour with setValue only, so the hour listener
                        // does not run and the carry stops at the hour.
                        if (oldVal == MAX_Minute && newVal == MIN_Minute)
                            npHour.setValue(getDisplayHour() + 1);

                        if (newVal == MAX_Minute && oldVal == MIN_Minute)
                            npHour.setValue(getDisplayHour() - 1);
                    }
                });

                npSeconds.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Second wraps change the minute with setValue only, so the minute
                        // listener does not run and the carry stops at the minute.
                        if (oldVal == MAX_Seconds && newVal == MIN_Seconds)
                            npMinute.setValue(getDisplayMinute() + 1);

                        if (newVal == MAX_Seconds && oldVal == MIN_Seconds)
                            npMinute.setValue(getDisplayMinute() - 1);
                    }
                });

                // Visibility comes first, then ranges and current values. The listeners are
                // attached already, but setValue does not call them, so this setup starts no
                // carries.
                showView();
                setDisplayValue();
            }
        };
        dialogView.setMaxWidth();
    }

    /**
     * Hides every wheel, then shows each one whose pattern letters appear in dateFormat, using a
     * plain case-sensitive substring match.
     */
    private void showView() {
        npYear.setVisibility(View.GONE);
        npMonth.setVisibility(View.GONE);
        npDay.setVisibility(View.GONE);
        npHour.setVisibility(View.GONE);
        npMinute.setVisibility(View.GONE);
        npSeconds.setVisibility(View.GONE);

        if (dateFormat.contains("yyyy"))
            npYear.setVisibility(View.VISIBLE);
        if (dateFormat.contains("MM"))
            npMonth.setVisibility(View.VISIBLE);
        if (dateFormat.contains("dd"))
            npDay.setVisibility(View.VISIBLE);
        if (dateFormat.contains("HH"))
            npHour.setVisibility(View.VISIBLE);
        if (dateFormat.contains("mm"))
            npMinute.setVisibility(View.VISIBLE);
        if (dateFormat.contains("ss"))
            npSeconds.setVisibility(View.VISIBLE);

    }

    /**
     * Year and month are set before the day range is computed, because the range depends on them.
     * Each range is set before its value so that the value fits.
     */
    private void setDisplayValue() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        setNpMinValAndMaxVal(npYear, MIN_YEAR, MAX_YEAR);
        npYear.setValue(calendar.get(Calendar.YEAR));

        setNpMinValAndMaxVal(npMonth, MIN_MONTH, MAX_MONTH);
        npMonth.setValue(calendar.get(Calendar.MONTH) + 1);

        MAX_Day = getDaysInMonthAndYear(getDisplayYear(), getDisplayMonth());
        setNpMinValAndMaxVal(npDay, MIN_Day, MAX_Day);
        npDay.setValue(calendar.get(Calendar.DAY_OF_MONTH));

        setNpMinValAndMaxVal(npHour, MIN_Hour, MAX_Hour);
        npHour.setValue(calendar.get(Calendar.HOUR_OF_DAY));

        setNpMinValAndMaxVal(npMinute, MIN_Minute, MAX_Minute);
        npMinute.setValue(calendar.get(Calendar.MINUTE));

        setNpMinValAndMaxVal(npSeconds, MIN_Seconds, MAX_Seconds);
        npSeconds.setValue(calendar.get(Calendar.SECOND));

        npYear.setNumberPickerDividerColor();
        npMonth.setNumberPickerDividerColor();
        npDay.setNumberPickerDividerColor();
        npHour.setNumberPickerDividerColor();
        npMinute.setNumberPickerDividerColor();
        npSeconds.setNumberPickerDividerColor();
    }

    /**
     * 获取某个月的天数
     *
     * @param year  年
     * @param month 月
     * @return 某个月的天数
     */
    private int getDaysInMonthAndYear(int year, int month) {
        // Starts from the current time; only DATE, YEAR and MONTH matter for the maximum day.
        Calendar calendar = Calendar.getInstance();
        // 先设为1号，避免当天日期超出目标月份天数时滚动到下个月
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Example: year 2024 and month 2 set MONTH to 1, and the maximum DATE is 29.
        return calendar.getActualMaximum(Calendar.DATE);
    }

    /**
     * Builds a Calendar from all six wheels, hidden ones included, subtracting 1 from the month
     * because Calendar months start at 0, then formats it with dateFormat in the default locale.
     */
    public String getDisPlayDateStr() {
        Calendar calendar = Calendar.getInstance();
        // Milliseconds keep the value read from the current time, since this set call does not
        // touch them.
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue(), npHour.getValue(), npMinute.getValue(), npSeconds.getValue());
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Same as the overload above, but formats with the given pattern, which need not match the
     * visible wheels.
     */
    public String getDisPlayDateStr(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, npDay.getValue(), npHour.getValue(), npMinute.getValue(), npSeconds.getValue());
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * Turns a wheel one step and runs its listener, which setValue alone doesn't call, so a carry
     * goes on into the next larger unit.
     */
    private static void turn(NumberPicker wheel, int by, NumberPicker.OnValueChangeListener listener) {
        int old = wheel.getValue();
        wheel.setValue(old + by);
        // Passes the value the picker actually holds, which can differ from old + by when the
        // picker wraps or clamps at the ends of its range.
        listener.onValueChange(wheel, old, wheel.getValue());
    }

    /**
     * These getters read the wheels directly, so they need the convert step to have assigned them.
     */
    public int getDisplayYear() {
        return npYear.getValue();
    }

    public int getDisplayMonth() {
        return npMonth.getValue();
    }

    public int getDisplayDay() {
        return npDay.getValue();
    }

    public int getDisplayHour() {
        return npHour.getValue();
    }

    public int getDisplayMinute() {
        return npMinute.getValue();
    }

    public int getDisplaySeconds() {
        return npSeconds.getValue();
    }

    /**
     * Also resizes the day wheel each time MAX_Day is recomputed.
     */
    private void setNpMinValAndMaxVal(NumberPicker np, int minVal, int maxVal) {
        np.setMinValue(minVal);
        np.setMaxValue(maxVal);
    }

    public void show() {
        dialogView.show();
    }

    public void dismiss() {
        dialogView.dismiss();
    }

    /**
     * 确定按钮回调
     */
    public interface OnDatePickerListener {
        /**
         * Receives the confirmed moment formatted with the dialog's dateFormat.
         */
        void onDatePicker(String dateStr);
    }
}
