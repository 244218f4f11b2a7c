/*
 * Stand-in for B4A's DateTime keyword object: dates are ticks (ms since the epoch), read and
 * computed in the device's time zone.
 */
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy";

    public long getNow() {
        return System.currentTimeMillis();
    }

    public void setDateFormat(String format) {
        dateFormat = format;
    }

    public long DateParse(String date) throws ParseException {
        return new SimpleDateFormat(dateFormat, java.util.Locale.US).parse(date).getTime();
    }

    public long Add(long ticks, int years, int months, int days) {
        Calendar c = calendar(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public int GetYear(long ticks) {
        return calendar(ticks).get(Calendar.YEAR);
    }

    public int GetMonth(long ticks) {
        return calendar(ticks).get(Calendar.MONTH) + 1;
    }

    public int GetDayOfMonth(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_MONTH);
    }

    /** 1 = Sunday .. 7 = Saturday. */
    public int GetDayOfWeek(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_WEEK);
    }

    private static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }
}
