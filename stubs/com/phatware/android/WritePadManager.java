// Stand-in for the WritePad handwriting SDK (com.phatware.android, a jar with a native recogniser
// that no registry serves): the ink store. e() clears the ink, b() adds a point to a stroke and
// f() gives one recognised candidate. The recogniser itself is in RecoInterface.WritePadAPI.
package com.phatware.android;

import com.phatware.android.RecoInterface.WritePadAPI;

public final class WritePadManager {
    private WritePadManager() {
    }

    /** Clears all strokes. */
    public static void e() {
        WritePadAPI.clearInk();
    }

    /** Adds the point (x, y) to the stroke. */
    public static void b(int stroke, float x, float y) {
        WritePadAPI.addPixelToStroke(stroke, x, y);
    }

    /** The candidate in the given column and row of the last recognition, or null. */
    public static String f(int column, int row) {
        return WritePadAPI.getRecognizedWord(column, row);
    }
}
