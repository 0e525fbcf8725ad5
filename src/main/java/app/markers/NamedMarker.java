package app.markers;

import java.io.Serializable;

/**
 * Extends Serializable, so implementing classes' fields must be serializable too.
 */
public interface NamedMarker extends Serializable {

    /**
     * Returns the name of this marker.
     *
     * @return the name of this marker
     */
    String getName();
}
