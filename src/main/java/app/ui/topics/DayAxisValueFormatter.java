/*
 * Chart axis formatter that turns an axis value into a formatted weekday date from the current
 * week, using the owning fragment's date format.
 */
package app.ui.topics;

import java.util.Calendar;
import java.util.Date;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DayAxisValueFormatter extends ValueFormatter {

    public final StatisticFragment fragment;

    public DayAxisValueFormatter(final StatisticFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(final float value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The float is truncated to an int and set as the day of week. For example, 2.7 becomes 2,
        // which is Calendar.MONDAY of the current week.
        calendar.set(Calendar.DAY_OF_WEEK, (int) value);
        Date date = calendar.getTime();
        String s = this.fragment.dateFormat.format(date);
        return s;
    }
}
