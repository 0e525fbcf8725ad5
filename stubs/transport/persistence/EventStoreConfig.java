package transport.persistence;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (EventStoreConfig), named as
 * the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public abstract class EventStoreConfig {
    /** 10 MB of events, rows of at most 80 KB. */
    public static final EventStoreConfig DEFAULT = new EventStoreConfigImpl(10L * 1024 * 1024, 80 * 1024);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getMaxBlobByteSizePerRow();
}
