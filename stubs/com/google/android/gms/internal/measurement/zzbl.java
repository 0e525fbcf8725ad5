package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated class of the Google Analytics measurement library
 * (play-services-measurement, not on Maven Central), named as CoreHelper uses it; only the
 * members CoreHelper names.
 * The enum of function names; b() gives a name.
 */
public enum zzbl {
    ;

    public String b() {
        return name();
    }
}
