package transport.persistence;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (AutoValue_EventStoreConfig),
 * named as the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class EventStoreConfigImpl extends EventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfigImpl(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }
}
