package app.markers;

import app.log.g_2;

/**
 * Holds the marker factory set up when this class is loaded.
 */
public class MarkerBinder {

    /**
     * Assigned only in the first catch branch of the static block below.
     */
    public static na.d_2 markerFactory;

    static {
        try {
            throw null;
        } catch (NoClassDefFoundError ncde) {
            markerFactory = new na.d_2(12, null);
        } catch (Exception e) {
            g_2.b("Unexpected failure while binding MarkerFactory", e);
        }
    }
}
