/*
 * Holder for progress state: a running flag, a set of progress listeners and a map of MetricValue
 * entries keyed by string.
 */
package app.task;

import androidx.collection.ArraySet;

import app.metrics.MetricValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ProgressState {

    public boolean isRunning = false;
    /**
     * As a set, it ignores a listener that is registered twice.
     */
    public final Set<ProgressListener> listeners = new ArraySet<>();
    public final Map<String, MetricValue> cache = new HashMap<>();

    public interface ProgressListener {
        void onProgress(float progress);
    }


}
