/*
 * Value object pairing an event name with a map of string parameters, with equality, hashing and
 * text form over both fields.
 */
package billing2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EventHolder {
    public final String eventName;
    public final Map<String, String> params;

    public EventHolder(String eventName, Map<String, String> params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public String toString() {
        return new StringBuilder("EventHolder(eventName=").append(eventName).append(", params=").append(params)
                .append(')').toString();
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashing needs them non-null, while equals
        // tolerates null through Intrinsics.areEqual; for the name "a" the result is 97 * 31 +
        // params.hashCode().
        int result = eventName.hashCode() * 31;
        return params.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventHolder)) {
            return false;
        }
        EventHolder holder = (EventHolder) other;
        if (!Intrinsics.areEqual(eventName, holder.eventName)) {
            return false;
        }
        // Maps compare by their entries, so holders using different Map classes with the same
        // pairs are equal.
        if (!Intrinsics.areEqual(params, holder.params)) {
            return false;
        }
        return true;
    }
}
