/*
 * Builds Date values at fixed times of day in the default time zone and splits a Date into its
 * hour and minute. atTime, startOfToday, startOfDayOffset and startOfWeek each start from a
 * Calendar, move the day as needed, and zero the fields below the one they set. The last three of
 * these go through setStartOfDay with mask 6, which zeroes hour and minute. TIME_FORMAT is the
 * HH:mm pattern that ReminderSettings uses to parse the stored reminder time.
 */
package app.prefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date and time-of-day helpers. */
public final class TimeUtils {
    public static final TimeUtils INSTANCE = new TimeUtils();
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    /**
     * Resets the time of day; bit 2 of defaultsMask replaces hourOfDay with 0,
     * bit 4 replaces minute with 0.
     */
    public static void setStartOfDay(TimeUtils timeUtils, Calendar calendar, int hourOfDay, int minute, int defaultsMask) {
        // Example: mask 6 has bits 2 and 4 set, so hour and minute both become 0 and the calendar
        // lands on midnight of its current day.
        int minuteValue = (defaultsMask & 4) != 0 ? 0 : minute;
        calendar.set(Calendar.HOUR_OF_DAY, (defaultsMask & 2) != 0 ? 0 : hourOfDay);
        calendar.set(Calendar.MINUTE, minuteValue);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public final Date atTime(int hours, int minutes) {
        // Keeps today's date and replaces only the time, so atTime(8, 0) gives today at 08:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public final HourMinute toHourMinute(Date day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return new HourMinute(hour, minute);
    }

    public final Date startOfToday() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(new Date());
        setStartOfDay(this, calendar, 0, 0, 6);
        return calendar.getTime();
    }

    public final Date startOfDayOffset(int offset, Date currentDate) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(currentDate);
        // The calendar is lenient by default, so a day beyond the year's range rolls into the
        // adjacent year; an offset of -1 gives midnight of the day before currentDate.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + offset);
        setStartOfDay(this, calendar, 0, 0, 6);
        return calendar.getTime();
    }

    public final Date startOfWeek() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTime(new Date());
        // The first day of the week comes from the default locale, so it may be Sunday or Monday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        setStartOfDay(this, calendar, 0, 0, 6);
        return calendar.getTime();
    }

    public static final class HourMinute {
        public final int hour;
        public final int minute;

        /** Bit 1 of defaultsMask replaces hour with 0, bit 2 replaces minute with 0. */
        public HourMinute(int hour, int minute, int defaultsMask) {
            int hourValue = (defaultsMask & 1) != 0 ? 0 : hour;
            int minuteValue = (defaultsMask & 2) != 0 ? 0 : minute;
            this.hour = hourValue;
            this.minute = minuteValue;
        }

        public HourMinute() {
            // Mask 3 sets both bits, giving hour 0 and minute 0.
            this(0, 0, 3);
        }

        public HourMinute(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HourMinute)) {
                return false;
            }
            HourMinute other = (HourMinute) o;
            if (hour != other.hour) {
                return false;
            }
            return minute == other.minute;
        }

        @Override
        public int hashCode() {
            // Example: 8:30 hashes to 8 * 31 + 30 = 278.
            return hour * 31 + minute;
        }

        @Override
        public String toString() {
            return new StringBuilder("HourMinute(hour=").append(hour)
                    .append(", minute=").append(minute).append(')').toString();
        }
    }
}
