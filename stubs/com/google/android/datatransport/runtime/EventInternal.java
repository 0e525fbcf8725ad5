package com.google.android.datatransport.runtime;

import java.util.HashMap;
import java.util.Map;

import transport.payload.EncodedPayload;

/**
 * Stand-in for datatransport's EventInternal (com.google.android.datatransport:transport-runtime is
 * served, but the members that the app's R8-merged DbTask names are private or package-private
 * there): one event to send and its builder.
 */
public class EventInternal {
    final String transportName;
    final Integer code;
    final EncodedPayload encodedPayload;
    final long eventMillis;
    final long uptimeMillis;
    final Map<String, String> autoMetadata;

    EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
                  long uptimeMillis, Map<String, String> autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public static Builder builder() {
        return new AutoValue_EventInternal.Builder();
    }

    public String getTransportName() {
        return transportName;
    }

    public Integer getCode() {
        return code;
    }

    public EncodedPayload getEncodedPayload() {
        return encodedPayload;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public long getUptimeMillis() {
        return uptimeMillis;
    }

    public Map<String, String> getAutoMetadata() {
        return autoMetadata;
    }

    public abstract static class Builder {
        String transportName;
        EncodedPayload encodedPayload;
        /**
         * Left unset, eventMillis and uptimeMillis stay 0, and the build in this stub accepts
         * that, whereas the library's generated builder throws for a missing required property.
         */
        long eventMillis;
        long uptimeMillis;
        final Map<String, String> autoMetadata = new HashMap<>();

        public Builder setTransportName(String name) {
            this.transportName = name;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload payload) {
            this.encodedPayload = payload;
            return this;
        }

        public Builder setEventMillis(long millis) {
            this.eventMillis = millis;
            return this;
        }

        public Builder setUptimeMillis(long millis) {
            this.uptimeMillis = millis;
            return this;
        }

        public abstract EventInternal build();
    }
}
