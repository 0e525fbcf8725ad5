package app.di;

/**
 * Also implements AppEntryPoint, so this component can inject the App instance.
 */
public abstract class ServiceComponentBase implements
        AppEntryPoint,
        a2.a_2,
        a2.b_2,
        dagger.hilt.android.internal.managers.c_2.a_2,
        rb.a_2 {}
