package k9;

import ha.a_2;

/**
 * Stand-in for an obfuscated class of Firebase components (OptionalProvider, not on Maven
 * Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the members it
 * names.
 */
public final class s_2 {
    /** The handler that does nothing (NOOP_HANDLER). */
    public static final a_2.a_3<Object> c = provider -> {
    };

    private s_2() {
    }
}
