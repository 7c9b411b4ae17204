/*
 * Converts between dates, millisecond timestamps and formatted strings, using the default locale
 * with either a caller's pattern or a fixed one. Each method builds its own SimpleDateFormat,
 * since that class is not thread-safe and is never shared in a field. getTi and timeStampToDate
 * build on getStringToDate and getDateToString to produce short display strings.
 */
package com.melmera.mogu.basic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getCurrentDate() {
        // The no-pattern overloads of getCurrentDate, getDateToString and getStringToDate use a
        // year-month-day pattern with Chinese unit characters. DateToString and StringToDate
        // default to yyyy-MM-dd instead.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }

    public static String getCurrentDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }
    public static String getDateToString(long milSecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        Date date = new Date(milSecond);
        return sdf.format(date);
    }
    public static String getDateToString(String format,long milSecond) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date(milSecond);
        return sdf.format(date);
    }

    public static long getStringToDate(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        // If parsing fails, date keeps this initial value, so an unparseable string returns the
        // current time instead of throwing.
        Date date = new Date();
        try{
            date = dateFormat.parse(dateString);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
    public static long getStringToDate(String format ,String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date();
        try{
            date = dateFormat.parse(dateString);
        } catch(ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String DateToString(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }
    public static String DateToString(String format, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return  sdf .format(date);
    }
    public static Date StringToDate(String str)  throws  Exception {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.parse(str);
    }
    public static Date StringToDate(String format, String str)  throws  Exception {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.parse(str);
    }

    /**
     * base版格式化时间
     * 11-07 09:53  同一年
     * 2017-09-26  不同年
     */
    public static String getTi(String strDate) {
        String format = "yyyy-MM-dd HH:mm:ss";
        // Take "YYYY-09-26 10:00:00". It gives "09-26 10:00" when YYYY is the current year, and
        // otherwise "YYYY-09-26". An unparseable string falls back to now and so shows in the
        // short form.
        long date = DateUtils.getStringToDate(format,strDate);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(date));
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        String ti;
        if(c.get(Calendar.YEAR) != now.get(Calendar.YEAR)){
            //如果不是同一年
            ti = DateUtils.getDateToString("yyyy-MM-dd",date);
        }else{
            ti = DateUtils.getDateToString("MM-dd HH:mm",date);
        }
        return ti;
    }

    /**
     * 验证日期输入格式
     * */
    public static boolean isValidDate(String inDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean isValidDate = false;
        try{
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over. parse(String) still ignores text after a valid prefix.
            dateFormat.setLenient(false);
            dateFormat.parse(inDate);
            isValidDate = true;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return isValidDate;
    }

    /**
     * 毫秒值转MM-dd HH:mm格式
     */
    public static String timeStampToDate(String time) {
        String format = "MM-dd HH:mm";
        // time must be a decimal millisecond count, or new Long throws NumberFormatException. The
        // output depends on the default time zone.
        return getDateToString(format,new Long(time));
    }


}
