package app.markers;

import app.markers.b_2;

/**
 * Looks up markers by name.
 */
public interface MarkerProvider {

    /**
     * Returns the marker for the specified name.
     *
     * @param name name of the marker
     * @return the marker for that name
     */
    b_2 getMarker(String name);

}
