package transport.metrics;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (TimeWindow), named as the
 * app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
