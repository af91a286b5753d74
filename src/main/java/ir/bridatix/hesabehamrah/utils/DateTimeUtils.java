package ir.bridatix.hesabehamrah.utils;

import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Persian dates are kept as "yyyy/MM/dd" text, as "yyyyMMdd" without slashes and as the int
 * yyyyMMdd used for range queries. Months handed to setDate are zero-based, as the picker gives them.
 */
public class DateTimeUtils {

    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Seconds as m:ss, or h:mm:ss from an hour up.
     */
    public static String formatDuration(long seconds) {
        // 3725 seconds gives hours 1, minutes 2 and "1:02:05"; 125 seconds gives "2:05".
        long hours = seconds / 3600, minutes = seconds % 3600 / 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
                : String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
    }

    public static String removeSlashes(String date) {
        return date.replace("/", "");
    }

    public static int parseDateToInt(String date) {
        return Integer.parseInt(removeSlashes(date));
    }

    public static String formatWithSlashes(String date) {
        // Needs at least 8 characters: "14030210" gives "1403/02/10".
        return date.substring(0, 4) + "/" + date.substring(4, 6) + "/" + date.substring(6, 8);
    }

    public static int getTodayDateInt() {
        return parseDateToInt(new PersianDate().formatDate());
    }

    /**
     * The same day of the month before, so today and the last month form one window.
     */
    public static int getPreviousMonthDateInt() {
        PersianDate today = new PersianDate();
        int month = today.getMonth();
        // getMonth() is zero-based, so it already is last month's one-based number: 1403/05/20
        // gives 14030420. The first month wraps to month 12 of the year before: 1403/01/15 gives
        // 14021215.
        return month == 0 ? (today.getYear() - 1) * 10000 + 1200 + today.getDay()
                : today.getYear() * 10000 + month * 100 + today.getDay();
    }

    public static int getYear(String date) {
        return Integer.parseInt(date.substring(0, 4));
    }

    public static int getMonth(String date) {
        // Zero-based, to match what setDate and the picker expect.
        return Integer.parseInt(date.substring(4, 6)) - 1;
    }

    public static int getDay(String date) {
        return Integer.parseInt(date.substring(6, 8));
    }
}
