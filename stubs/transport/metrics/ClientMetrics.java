package transport.metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (ClientMetrics), named as the
 * app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class ClientMetrics {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetricsList;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetricsList, GlobalMetrics globalMetrics,
                         String appNamespace) {
        this.window = window;
        this.logSourceMetricsList = logSourceMetricsList;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static final class Builder {
        public TimeWindow window;
        public List<LogSourceMetrics> logSourceMetricsList = new ArrayList<>();
        public GlobalMetrics globalMetrics;
        public String appNamespace = "";
    }
}
