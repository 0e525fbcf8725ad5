/*
 * Applies the same Hilt wiring as HiltBaseFragment, but on BaseFragment and injecting through
 * FragmentInjector into ClassDetailFragment. On attach it wraps the host context once, builds the
 * component lazily under a lock and injects once, guarded by the injected flag. The inflater and
 * the default view model factory go through Hilt. inject casts this to ClassDetailFragment, so
 * only that subclass can use it.
 */
package lesson.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import base.BaseFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltSupportFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * The field is volatile and uses double-checked locking on componentLock, so only one manager
     * is created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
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

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only on the first call; later attaches keep the first wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        // The flag makes injection happen at most once, whichever onAttach overload runs.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((ClassDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null whenever there is no base context, so a detached fragment reports no
        // context even if a wrapper was built earlier.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
