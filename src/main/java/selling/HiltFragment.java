/*
 * Base dialog fragment that connects a SellingFragment to its Hilt component. On each attach it
 * wraps the base context once, then injects the fragment once through the generated component,
 * which is created lazily on first request. getContext and the layout inflater both hand out the
 * wrapped context, and the default ViewModel factory comes from Hilt's fragment factories so view
 * models can be injected.
 */
package selling;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends androidx.fragment.app.DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Wrapper around the base context, built once by ensureContextWrapper and then reused.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked locking in generatedComponent reads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Keeps injection to a single run even when both onAttach overloads call inject.
     */
    public boolean injected = false;

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Needs a base context, so it is only reached after attach or from getContext once the
            // base context is known to be non-null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context too, so views inflated for this fragment see the same Hilt
        // context as getContext.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The flag is set before injecting; the generated component must implement
     * SellingFragmentInjector and this instance must be a SellingFragment, or the casts throw.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((SellingFragmentInjector) generatedComponent()).injectFragment((SellingFragment) this);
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach, with no wrapper yet, always passes; a later attach fails if the wrapper
        // belongs to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Wraps and injects on attach, so injected members exist before onCreateView and
        // onViewCreated run.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
