/*
 * Adds Hilt injection to a statistics dialog fragment. A fragment component manager is created
 * lazily, the fragment's context is wrapped so lookups go through that component, and the fragment
 * is injected once on attach. getContext, onGetLayoutInflater and the default view-model factory
 * all route through Hilt, so inflated views and view models see injected dependencies. onAttach
 * rejects reattaching to a different activity, because the context wrapper is created once and
 * never replaced.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import ui.lesson.result.StatisticsDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends StatisticsDialog implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check ensures racing threads create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Created once; later attaches reuse the same wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated by this fragment resolve through the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    public void inject() {
        // The flag is set before injecting, so a second attach or a reentrant call does nothing.
        // The cast means only FinishLessonFragment instances can be injected; any other subclass
        // would fail with ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentComponentBase) generatedComponent()).inject((FinishLessonFragment) this);
        }
    }

    @Override
    public Context getContext() {
        Object context = null;
        // Returns null before the first attach, when neither the base context nor the wrapper
        // exists; once the wrapper exists it is returned even if the base context is gone.
        if (super.getContext() != null || contextWrapper != null) {
            initContextWrapper();
            context = contextWrapper;
        }

        return (Context) context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean sameActivity = true;
        // findActivity unwraps the stored wrapper to its activity; a different activity means the
        // fragment was kept across a new host.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }

        // Throws IllegalStateException with this message when sameActivity is false.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }
}
