/*
 * Hilt base for SplashFragment, layered on BaseFragment. It lazily creates the fragment component,
 * wraps the base context and the layout inflater, and injects members once on attach.
 * generatedComponent makes a FragmentComponentManager on first use. inject casts that component to
 * FragmentInjector and this fragment to SplashFragment, so only a SplashFragment can be injected
 * through it. Each onAttach overload calls super, then initContextWrapper, then inject, so the
 * wrapped context is ready before injection.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    
    /**
     * Created once by initContextWrapper and never replaced, so reattaching keeps the first
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    
    /**
     * Makes inject run only once, since both onAttach overloads call it.
     */
    public boolean injected = false;
    
    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater from super is built on each call; contextWrapper is
        // not reused here.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    public void inject() {
        if (!injected) {
            // Setting the flag first means a nested call to inject while injection is running
            // returns without injecting again.
            injected = true;
            ((FragmentInjector) this.generatedComponent()).injectFragment2((SplashFragment) this);
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null whenever there is no base context, so a detached fragment reports no
        // context even if a wrapper was built earlier.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds when nothing has been wrapped yet or when the wrapper still resolves to this
        // activity; attaching to a different activity throws instead of keeping a wrapper tied to
        // the old one.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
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
    
    // Component manager and its lock.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
}
