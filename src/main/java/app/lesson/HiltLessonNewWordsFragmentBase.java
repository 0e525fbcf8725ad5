package app.lesson;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltLessonNewWordsFragmentBase extends LessonFragment implements GeneratedComponentManager {
    /**
     * Hilt component manager of this fragment, created lazily.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * The lock for {@link #generatedComponent()}.
     */
    public final Object componentLock = new Object();

    /**
     * Whether {@link #injectOnce()} has already injected this fragment.
     */
    public boolean injected = false;

    /**
     * Returns the Hilt component of this fragment, creating its manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the second check under the
        // lock keeps two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns an inflater backed by a {@link ViewComponentManager.FragmentContextWrapper}
     * around this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater =
                super.onGetLayoutInflater(savedInstanceState);

        // A new wrapper around the inflater from super and this fragment is built on every call.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Context handed out by {@link #getContext()}.
     */
    public ContextWrapper contextWrapper;

    /**
     * Creates the context wrapper once.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext(), not getContext(), which calls this method and would
            // recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever there is no base context, so a detached fragment reports no
        // context even if a wrapper was built earlier.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Fails if the fragment is attached again to a different activity, then injects it.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before ensureContextWrapper: a null wrapper means this is the first attach;
        // otherwise its activity must be this activity.
        Preconditions.checkState((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!injected) {
            // Set before injecting, so any later onAttach skips injection and a failed injection
            // is never retried; the cast needs this to be a LessonNewWordsFragment.
            injected = true;

            ((NewWordsFragmentInjector) generatedComponent())
                    .injectNewWordsFragment((LessonNewWordsFragment) this);
        }
    }
}
