/*
 * Combines the App entry point, the alarm and boot receiver injectors and Hilt's
 * retained-component builder entry point into one generated component type.
 */
package app.di;

public abstract class ServiceComponentBase implements
        AppEntryPoint,
        di.AlarmReceiverInjector,
        di.BootReceiverInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
