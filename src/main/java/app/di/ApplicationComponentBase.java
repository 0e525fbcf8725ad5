/*
 * Combines MainActivityComponent with Hilt's activity view-model-factory entry point and
 * fragment-component builder entry point as one abstract generated component.
 */
package app.di;

import app.inject.MainActivityComponent;

public abstract class ApplicationComponentBase
        implements MainActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
