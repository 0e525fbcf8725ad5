/*
 * Gathers Hilt's activity-retained component type, its activity-component builder entry point and
 * its retained-lifecycle entry point into one abstract generated-component type.
 */
package app.di;

public abstract class ActivityComponentBase
        implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
