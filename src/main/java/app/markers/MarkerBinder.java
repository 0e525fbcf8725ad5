package app.markers;

import app.log.g_2;

/**
 * Holds the marker factory set up when this class is loaded.
 */
public class MarkerBinder {

    /**
     * Assigned in the first catch branch of the static block below: the binder's lookup there
     * always fails, as a missing class or as the null pointer that stands for it.
     */
    public static na.d_2 markerFactory;

    static {
        try {
            throw null;
        } catch (NoClassDefFoundError | NullPointerException ncde) {
            markerFactory = new na.d_2(12, null);
        } catch (Exception e) {
            g_2.b("Unexpected failure while binding MarkerFactory", e);
        }
    }
}
