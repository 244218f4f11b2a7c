/*
 * Stand-in for B4A's DateUtils code module: dates from their parts (local time), whole calendar
 * days between two dates, and the localized name of a weekday.
 */
package b4a.example;

import anywheresoftware.b4a.BA;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public class dateutils {
    public static class _period {
        public int Days;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static long _setdate(BA _ba, int _year, int _month, int _day) throws Exception {
        return _setdateandtime(_ba, _year, _month, _day, 0, 0, 0);
    }

    public static long _setdateandtime(BA _ba, int _year, int _month, int _day, int _hour, int _minute, int _second) throws Exception {
        return LocalDateTime.of(_year, _month, _day, _hour, _minute, _second).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static _period _periodbetweenindays(BA _ba, long _start, long _end) throws Exception {
        _period p = new _period();
        // Only whole calendar days between the two local dates are counted, and the time of day is
        // dropped; DateUtils' Period also has hours, minutes and seconds.
        p.Days = (int) ChronoUnit.DAYS.between(localDate(_start), localDate(_end));
        return p;
    }

    public static String _getdayofweekname(BA _ba, long _ticks) throws Exception {
        return localDate(_ticks).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault());
    }

    private static LocalDate localDate(long ticks) {
        return Instant.ofEpochMilli(ticks).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
