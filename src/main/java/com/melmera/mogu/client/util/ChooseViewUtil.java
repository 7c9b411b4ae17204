/*
 * Opens picker dialogs and sends each pick to one shared GetDataLintener: sex through getSexValue,
 * dates through getTimeValue as a parsed Date, and party size through callBack. The listener must
 * be set with setGetSexLintener before a dialog is answered; with none set, choices are dropped.
 * The two date pickers share showDate and differ only in title and pattern.
 */
package com.melmera.mogu.client.util;

import android.content.Context;

import com.lornenex.library.view.custom.datetime.DateTimeDialog;
import com.lornenex.library.view.custom.scrollchoose.ScrollPickerDialog;
import com.lornenex.library.view.dialog.DialogSex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The pickers of the profile and launch-party screens (sex, birthday, party time, number of
 * people); each choice goes back through GetDataLintener. context must be an Activity.
 */
public class ChooseViewUtil {

    /** Largest party size offered by showSelectJobNum. */
    private static final int MAX_JOB_NUM = 20;

    private final Context context;
    /**
     * One listener serves every picker, so setting a new one replaces it for all of them.
     */
    private GetDataLintener lintener;

    public ChooseViewUtil(Context context) {
        this.context = context;
    }

    public void setGetSexLintener(GetDataLintener lintener) {
        this.lintener = lintener;
    }

    public void showSexPickerView(String current) {
        new DialogSex(context, new DialogSex.OnSexValue() {
            @Override
            public void onSexValue(String sex) {
                if (lintener != null) {
                    lintener.getSexValue(sex);
                }
            }
        }).show();
    }

    /**
     * Birthday: year, month and day.
     */
    public void showSelectTime(String current) {
        showDate("请选择生日", "yyyy-MM-dd");
    }

    /**
     * Party start: date, hour and minute.
     */
    public void showSelectTimeSSMM() {
        showDate("请选择时间", "yyyy-MM-dd HH:mm");
    }

    /**
     * Number of people from min to MAX_JOB_NUM, reported as callBack("JobNum", number).
     */
    public void showSelectJobNum(int min) {
        // The length is MAX_JOB_NUM - min + 1, with a floor of 1. Min 2 gives 19 entries, "2" to
        // "20". Min 25 gives the single entry "25".
        final String[] numbers = new String[Math.max(1, MAX_JOB_NUM - min + 1)];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = String.valueOf(min + i);
        }
        new ScrollPickerDialog(context, "请选择人数", new ScrollPickerDialog.OnScrollChooseListener() {
            @Override
            public void onScrollChoose(String str) {
                // The value arrives as the displayed string, such as "5", not as a number.
                if (lintener != null) {
                    lintener.callBack("JobNum", str);
                }
            }

            @Override
            public String[] onScope() {
                return numbers;
            }
        }).show();
    }

    /**
     * The pattern given to the dialog is reused to parse its answer back into a Date. With
     * yyyy-MM-dd the time part is midnight in the default time zone.
     */
    private void showDate(String title, final String format) {
        new DateTimeDialog(context, title, format, new DateTimeDialog.OnDatePickerListener() {
            @Override
            public void onDatePicker(String dateStr) {
                // On a ParseException the listener is not called at all.
                try {
                    // A fresh SimpleDateFormat is built per answer from the same pattern the
                    // dialog was given.
                    Date date = new SimpleDateFormat(format, Locale.getDefault()).parse(dateStr);
                    if (lintener != null) {
                        lintener.getTimeValue(date);
                    }
                } catch (ParseException e) {
                    // the dialog formats with the same pattern
                }
            }
        }).show();
    }

    /**
     * Callbacks for the pickers: the sex and time methods take those pickers' values, and callBack
     * takes any other value under a key.
     */
    public interface GetDataLintener {
        void getSexValue(String sex);

        void getTimeValue(Date time);

        /**
         * A picked value under its key (such as "JobNum").
         */
        void callBack(String key, String value);
    }
}
