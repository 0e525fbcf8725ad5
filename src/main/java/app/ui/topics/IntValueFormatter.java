/*
 * Chart value formatter that shows each value as an integer, dropping the fraction, so 3.9 becomes
 * "3".
 */
package app.ui.topics;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(final float value) {
        return String.valueOf((int) value);
    }
}
