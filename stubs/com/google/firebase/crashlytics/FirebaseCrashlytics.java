// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not on Maven
// Central): only the members the app calls. It reports nothing anywhere; it keeps the recorded
// non-fatal exceptions for tests.
package com.google.firebase.crashlytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** Non-fatal exceptions in the order they were recorded. */
    public static final List<Throwable> recorded = new CopyOnWriteArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            recorded.add(throwable);
        }
    }
}
