package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

import transport.payload.EncodedPayload;

/**
 * Stand-in for datatransport's AutoValue_EventInternal
 * (com.google.android.datatransport:transport-runtime is served, but the members that the app's
 * R8-merged DbTask names are private or package-private there): the builder's code field is set
 * directly.
 */
public final class AutoValue_EventInternal extends EventInternal {
    AutoValue_EventInternal(String transportName, Integer code, EncodedPayload payload, long eventMillis,
                            long uptimeMillis, Map<String, String> autoMetadata) {
        super(transportName, code, payload, eventMillis, uptimeMillis, autoMetadata);
    }

    public static final class Builder extends EventInternal.Builder {
        public Integer code;

        @Override
        public EventInternal build() {
            if (transportName == null || encodedPayload == null) {
                throw new IllegalStateException("Missing required properties: transportName, encodedPayload");
            }
            return new AutoValue_EventInternal(transportName, code, encodedPayload, eventMillis, uptimeMillis,
                    new HashMap<>(autoMetadata));
        }
    }
}
