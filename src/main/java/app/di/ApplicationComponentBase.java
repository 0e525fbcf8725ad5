package app.di;

import app.inject.MainActivityComponent;

/**
 * Declares no members; it only joins the main-activity component with the listed interfaces.
 */
public abstract class ApplicationComponentBase
        implements MainActivityComponent,
        pb.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        rb.a_2 {}
