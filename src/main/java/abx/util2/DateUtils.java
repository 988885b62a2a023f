/*
 * Parses timestamps shaped like yyyy-MM-dd'T'HH:mm:ss.SSSXXX and reformats them for display,
 * computes ages from birth dates, and builds elapsed-time strings. Each method creates fresh
 * SimpleDateFormat instances, so no formatter is shared between calls or threads. Each parsing
 * method catches its failure, prints the stack trace and returns a fallback (an empty string,
 * null, zero or a zero-minute label) instead of throwing.
 */
package abx.util2;

import android.content.Context;

import en.blablaenm.blabla.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * The offset in the input (Z or ±hh:mm) fixes the instant, and the output formatter has no
     * zone set, so the text uses the device's default zone: an input ending T00:00:00.000Z prints
     * as 09:00:00 on a UTC+9 device. A parse failure returns "".
     */
    public static String formatDateTime(String datetime) {
        String formatDate = "";
        try {
            SimpleDateFormat sourceFormatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            sourceFormatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat targetFormatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatDate = targetFormatDate.format(sourceFormatDate.parse(datetime));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return formatDate;
    }

    /**
     * A plain yyyy-MM-dd is read as midnight UTC and loaded into a Calendar in the default zone,
     * so west of UTC its fields fall on the previous day. Returns null on a bad or null string, so
     * callers must check.
     */
    public static Calendar parseCalendar(String date) {
        Calendar calendar = null;
        try {
            SimpleDateFormat sourceFormatDate = new SimpleDateFormat("yyyy-MM-dd");
            sourceFormatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date targetDate = sourceFormatDate.parse(date);
            calendar = Calendar.getInstance();
            calendar.setTime(targetDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return calendar;
    }

    /**
     * Same parsing as formatDateTime, keeping only a dotted date; the day is taken in the default
     * zone, so it can differ from the day written in the input.
     */
    public static String formatDate(String datetime) {
        String formatDate = "";
        try {
            SimpleDateFormat sourceFormatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            sourceFormatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat targetFormatDate = new SimpleDateFormat("yyyy.MM.dd");
            formatDate = targetFormatDate.format(sourceFormatDate.parse(datetime));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return formatDate;
    }

    public static String formatDateTimeDot(String datetime) {
        String formatDate = "";
        try {
            SimpleDateFormat sourceFormatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            sourceFormatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat targetFormatDate = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            formatDate = targetFormatDate.format(sourceFormatDate.parse(datetime));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return formatDate;
    }

    /**
     * Seconds are dropped, not rounded, so a time of 10:15:59 prints as 10:15.
     */
    public static String formatDateTimeMinute(String datetime) {
        String formatDate = "";
        try {
            SimpleDateFormat sourceFormatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            sourceFormatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat targetFormatDate = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            formatDate = targetFormatDate.format(sourceFormatDate.parse(datetime));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return formatDate;
    }

    /**
     * Adds five years and then subtracts one day in the default zone. A start on 1 March gives the
     * last day of February five years later (the 29th in a leap year). A start on 29 February is
     * clamped to the 28th by the year step, then becomes the 27th.
     */
    public static String formatExpiryDate(String datetime) {
        String formatDate = "";
        try {
            SimpleDateFormat sourceFormatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            sourceFormatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat targetFormatDate = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            Date date = sourceFormatDate.parse(datetime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.YEAR, 5);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            formatDate = targetFormatDate.format(cal.getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return formatDate;
    }

    /**
     * Counts completed years by comparing month*100+day with today's value; month is 1-based,
     * which is why Calendar.MONTH gets +1. Someone born on 12/25 and checked on 12/24 compares
     * 1225 > 1224 and loses a year; on the birthday itself nothing is subtracted.
     */
    public static int getAge(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        int years = today.get(Calendar.YEAR) - year;

        if (month * 100 + day > (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH))
            years--;

        return years;
    }

    /**
     * The threshold is 19 full years as counted by getAge, so the result turns true on the 19th
     * birthday.
     */
    public static boolean isAdult(int year, int month, int day) {
        return getAge(year, month, day) >= 19;
    }

    /**
     * Subtracts end from start, so start is expected to be the later instant. A span of 125
     * minutes gives "2" + hour label + space + "5" + minute label. A negative span skips the hour
     * part and leaves a negative remainder. Any parse failure returns a zero-minute label.
     */
    public static String formatTimeDifference(Context context, String utcStartDateString, String utcEndDateString) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startDate = df.parse(utcStartDateString);

            df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date endDate = df.parse(utcEndDateString);

            // difference in minutes
            int span = (int) ((startDate.getTime() - endDate.getTime()) / 1000 / 60);
            int hour = span / 60;

            StringBuilder result = new StringBuilder();
            if (hour > 0) {
                result.append(hour + context.getString(R.string.hour) + " ");
            }
            result.append(span % 60 + context.getString(R.string.minute));
            return result.toString();

        } catch (Exception e) {
            e.printStackTrace();
            return "0" + context.getString(R.string.minute);
        }
    }


    /**
     * Whole seconds from the parsed instant to now, truncated by integer division. A future
     * timestamp gives a negative value, and a parse failure gives 0, the same as a timestamp of
     * exactly now.
     */
    public static long elapsedSeconds(String datetime) {
        long span = 0;
        try {
            SimpleDateFormat sourceFormatDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            sourceFormatDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat targetFormatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = sourceFormatDate.parse(datetime);
            Calendar cal = Calendar.getInstance();
            long currentMillis = cal.getTimeInMillis();
            long startMillis = startDate.getTime();
            span = (currentMillis - startMillis);
            span = span / 1000;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return span;
    }



}
