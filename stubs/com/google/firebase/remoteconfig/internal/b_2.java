package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Stand-in for an obfuscated class of Firebase Remote Config (ConfigMetadataClient, not on Maven
 * Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the members it
 * names.
 * a holds the fetch metadata, b is the lock its edits take.
 */
public class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
