/*
 * Gives the fragment Hilt injection. A component manager is built lazily on first use. The
 * fragment's context and layout inflater are wrapped so that lookups and inflated views see the
 * component. Members are injected once, when the fragment attaches; either onAttach overload
 * builds the context wrapper before injecting. getDefaultViewModelProviderFactory wraps the
 * default factory so that view models requested through it can be created by Hilt.
 */
package app.classes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment
        extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Built from the base context the first time one is needed and reused on later calls.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a manager
        // published by another thread, and the lock keeps two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(
                            this
                    );
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context,
                    this
            );
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this wrapped context lets views created from the fragment's inflater
        // reach the fragment's component.
        inflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
                this
        ));
        return inflater;
    }

    @Override
    public Context getContext() {
        // Returns null whenever there is no base context, so a detached fragment reports no
        // context even if a wrapper was built earlier.
        if (super.getContext() == null) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ClassesFragment's view model lazy falls back to this factory, which wraps the default
        // one with Hilt's.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise the
        // check fails with the message shown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(
                wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    // Injects the fragment's members only once.
    public void inject() {
        // The flag is set before injecting, so a second attach does not inject again. The cast
        // means a subclass other than ClassesFragment fails with a ClassCastException on attach.
        if (!injected) {
            injected = true;
            ((ClassesFragmentInjector) generatedComponent()).injectClassesFragment((
                    (ClassesFragment) this
            ));
        }
    }
}
