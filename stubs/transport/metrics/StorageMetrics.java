package transport.metrics;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (StorageMetrics), named as the
 * app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class StorageMetrics {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
