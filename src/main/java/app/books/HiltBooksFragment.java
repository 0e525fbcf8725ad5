/*
 * Gives the books fragment its Hilt component and a context wrapped for it. Both onAttach
 * overloads first build the context wrapper and then call inject, which runs the component's
 * injector only the first time. getContext and the layout inflater hand out wrapped contexts.
 * generatedComponent creates the component manager lazily under a lock.
 */
package app.books;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the books tab, as the app's other Hilt fragment bases: wraps its context for Hilt,
 * injects on the first attach and builds its view models with the app's view model factory.
 */
public abstract class HiltBooksFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once from the host context and reused afterwards; onAttach(Activity) also checks it to
     * detect reattachment to another activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Guards inject so that the field injection runs once per fragment instance.
     */
    public boolean injected = false;

    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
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
        // Wraps the inflater's context as well, so views inflated for this fragment get a context
        // tied to it rather than the bare activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run for one attach
            // the injector still runs only once.
            injected = true;
            ((BooksFragmentInjector) generatedComponent()).injectBooksFragment((BooksFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so this returns null instead of building a
        // wrapper around null.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the superclass's default factory, which the view models requested
        // through viewModels use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper that already exists must belong to the same activity; attaching the same
        // instance to a different activity fails here.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: the wrapper exists before injection runs.
        initContextWrapper();
        inject();
    }
}
