package transport.metrics;

import java.util.List;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (LogSourceMetrics), named as
 * the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class LogSourceMetrics {
    public final String logSource;
    public final List<?> logEventDropped;

    public LogSourceMetrics(String logSource, List<?> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
