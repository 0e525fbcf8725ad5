package com.google.android.datatransport;

/**
 * Stand-in for datatransport's Priority (com.google.android.datatransport:transport-runtime is
 * served, but the members that the app's R8-merged DbTask names are private or package-private
 * there).
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
