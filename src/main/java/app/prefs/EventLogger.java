package app.prefs;

import java.util.Map;

/**
 * Tracks named events together with their parameters.
 */
public interface EventLogger {

    /**
     * Track an event with parameters.
     *
     * @param event the name of the event to track
     * @param params parameters to associate with the event
     */
    void track(String event, Map<String, String> params);
}
