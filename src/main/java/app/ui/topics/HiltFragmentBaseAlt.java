package app.ui.topics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

/**
 * Same lifecycle as HiltFragmentBase, but it injects through StatisticCallback. The only
 * subclass that can attach is StatisticFragment.
 */
public abstract class HiltFragmentBaseAlt extends BaseFragment implements GeneratedComponentManager<Object> {

    // Manager of the generated component, created on first use
    public volatile FragmentComponentManager componentManager;

    // Lock object for safe creation in a multithreaded environment
    public final Object componentLock = new Object();

    // Boolean flag to ensure that injection is done only once
    public boolean injected = false;

    // Returns the generated component
    @Override
    public final Object generatedComponent() {
        // Double-checked locking for efficient thread safety
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Only the lock holder creates the manager, and the volatile write publishes
                    // it to other threads.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Wrapper around the base context, created on first use
    public ContextWrapper contextWrapper;

    /**
     * After the first call this does nothing. Before attach the base context is null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context bound to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Performs field injection once during the lifecycle of the fragment
    public void injectOnce() {
        if (!injected) {
            // Set before the cast and injection, so the two onAttach overloads inject only once
            // even if injection throws.
            injected = true;

            // Inject this fragment's dependencies through the generated component
            final StatisticCallback $generated = (StatisticCallback) generatedComponent();
            $generated.onStatisticReady((StatisticFragment) this);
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
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity fails here instead of leaving the wrapper bound to
        // the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so the base context is non-null when the wrapper is built.
        initContextWrapper();
        injectOnce();
    }
}
