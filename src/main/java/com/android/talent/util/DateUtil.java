package com.android.talent.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text helpers.
 */
public class DateUtil {

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * The date as a Calendar; an empty or unparsable date gives now.
     */
    public static Calendar getCalender(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(date)) {
            return calendar;
        }
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            // keep now
        }
        return calendar;
    }

    /**
     * Compares two dates in order: 1 when date1 is before date2, 0 when equal or unparsable, -1
     * when date1 is after date2 (so -1 means the pair is the wrong way round).
     */
    public static int compare_dateAll(String date1, String date2, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            long t1 = format.parse(date1).getTime();
            long t2 = format.parse(date2).getTime();
            return Long.compare(t2, t1);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
