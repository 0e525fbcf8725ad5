// Stand-in for MPAndroidChart's YAxis (the library is served on JitPack only).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
