package com.brariro.beelingvo.presentation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.inject.MainActivityInjector;

import com.google.android.gms.internal.measurement.l_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodel.HiltViewModelFactories;
import component.ComponentProvider;

public abstract class Hilt_MainActivity extends AppCompatActivity implements ComponentProvider {

    // Hilt variables
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    // END Hilt variables

    public Hilt_MainActivity() {
        super();
        // Registered in the constructor so the listener fires when the context becomes available
        // during super.onCreate. That happens before any subclass code after that call runs.
        _init();
    }

    private void _init() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a second thread sees a fully built
        // manager, and only one manager is ever created per activity.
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
        // Use the hilt factory entrypoint to get the activity creator.
        HiltViewModelFactories.ActivityEntryPoint entryPoint =
            l_2.j(this, HiltViewModelFactories.ActivityEntryPoint.class);
        HiltViewModelFactories.ActivityCreator creator = entryPoint.getActivityCreator();
        Intent intent = getIntent();
        // Without an intent the extras stay null, and the factory is created with null defaults.
        Bundle b = null;
        if (intent != null) {
            b = intent.getExtras();
        }
        return creator.createFactory(this, b, originalFactory);
    }

}
