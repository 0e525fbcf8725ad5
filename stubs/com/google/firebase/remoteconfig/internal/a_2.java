package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for an obfuscated class of Firebase Remote Config (ConfigFetchHandler, not on Maven
 * Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the members it
 * names.
 * g is the fetch metadata; j the back-off durations in minutes.
 */
public class a_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final b_2 g;

    public a_2(b_2 metadata) {
        this.g = metadata;
    }
}
