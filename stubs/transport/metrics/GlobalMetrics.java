package transport.metrics;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (GlobalMetrics), named as the
 * app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
