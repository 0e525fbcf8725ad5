// Stand-in for MPAndroidChart's ValueFormatter (the library is served on JitPack only): turns a
// chart value into the text drawn for it. Subclasses override getFormattedValue.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
