// Stand-in for MPAndroidChart's Legend (the library is served on JitPack only).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
