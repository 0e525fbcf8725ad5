package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for an obfuscated class of Firebase Crashlytics (a crash report with its session id,
 * not on Maven Central), named as the app's TaskTransaction (an R8-merged class) uses it; only the
 * members it names.
 */
public class b_2 {
    public final String sessionId;

    public b_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
