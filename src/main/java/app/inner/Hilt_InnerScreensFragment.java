/*
 * Lazily builds one fragment component manager, wraps the fragment's context and layout inflater
 * in component-aware wrappers, and injects the InnerScreensFragment subclass through
 * FragmentInjector when attached. Both onAttach overloads create the wrapper before calling
 * inject. The injected flag means injection runs once, even when both overloads fire.
 */
package app.inner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.main.FragmentInjector;

import base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the main screen: gives it the fragment component, wraps its context, injects it
 * once on attach and hands view models out through the Hilt factory.
 */
public abstract class Hilt_InnerScreensFragment extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set, and
     * the second null check under componentLock stops two threads from each creating a manager.
     */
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

    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The cast assumes the concrete subclass is InnerScreensFragment; any other subclass fails
     * here with a ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectInnerScreensFragment((InnerScreensFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach the fragment has no context, so null is returned rather than wrapping a
        // null context.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity; a fragment
        // re-attached to a different activity fails this check instead of keeping a stale wrapper.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
