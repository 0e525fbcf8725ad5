package app.di;

/**
 * Declares no members; it only gathers the listed interfaces into one base type.
 */
public abstract class ActivityComponentBase
        implements
        nb.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        rb.a_2 {}
