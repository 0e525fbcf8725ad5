package app.main;

import app.inner.InnerScreensFragment;

/**
 * Injector of the main screen; Hilt_InnerScreensFragment casts the generated component to it.
 */
public interface FragmentInjector {
    void injectInnerScreensFragment(InnerScreensFragment fragment);
}
