package transport.util;

import com.google.android.datatransport.Priority;

/**
 * Stand-in for an obfuscated class of Google's datatransport runtime (PriorityMapping), named as
 * the app's DbTask (an R8-merged class) uses it; only the members it names.
 */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
