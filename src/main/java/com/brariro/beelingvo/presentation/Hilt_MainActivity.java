/*
 * Base activity that connects dependency injection to MainActivity. The constructor registers a
 * MainActivityInjector as a context-available listener. generatedComponent lazily creates the
 * activity's component manager. The default ViewModel factory is replaced by Hilt's activity
 * factory, which is built around the inherited one.
 */
package com.brariro.beelingvo.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.inject.MainActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    // Hilt variables
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    // END Hilt variables

    public Hilt_MainActivity() {
        super();
        _init();
    }

    private void _init() {
        // Registered during construction so the listener is attached before ComponentActivity
        // announces context availability at the start of onCreate.
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first read see a
        // fully built manager, and the second check inside the lock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory originalFactory = super.getDefaultViewModelProviderFactory();
        // Passes the inherited factory to Hilt's helper instead of discarding it.
        return DefaultViewModelFactories.getActivityFactory(this, originalFactory);
    }

}
