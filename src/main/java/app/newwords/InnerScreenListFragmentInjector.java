/*
 * Declares a single method that performs injection into an InnerScreenListFragment.
 */
package app.newwords;

public interface InnerScreenListFragmentInjector {
    void injectInnerScreenListFragment(InnerScreenListFragment fragment);
}
