package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Stand-in for datatransport's TransportContext (com.google.android.datatransport:transport-runtime
 * is served, but the members that the app's R8-merged DbTask names are private or package-private
 * there): a backend, a priority and extras.
 */
public final class TransportContext {
    private final String backendName;
    private final Priority priority;
    private final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }
}
