/*
 * Adds Hilt wiring to FinishDailyTaskFragment on top of StatisticsDialog. When the fragment
 * attaches, it builds a component-aware context wrapper once and injects members once. It also
 * creates the component manager lazily, wraps the inflater and provides a Hilt view model factory.
 * getContext and injectOnce depend on the state that onAttach prepares, so attaching comes before
 * any use of them.
 */
package app.lesson.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.lesson.result.StatisticsDialog;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends StatisticsDialog implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked test in generatedComponent never hands out a partly
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Becomes true before inject is called, so repeated attach calls do not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is created once from the first non-null base context and reused afterwards.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, which carries this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void injectOnce() {
        // The casts assume this instance is a FinishDailyTaskFragment and the component implements
        // FinishDailyTaskInjector; if either is false, a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((FinishDailyTaskInjector) generatedComponent()).inject((FinishDailyTaskFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever there is no base context, so a detached fragment reports no
        // context even if a wrapper was built earlier.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass's default, and FinishDailyTaskFragment's view model
        // lazy uses it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Each overload both initializes and injects, and the flags make any second call a no-op.
        injectOnce();
    }
}
