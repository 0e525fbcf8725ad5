/*
 * Contract HiltFragment casts its generated component to in order to inject an
 * InnerScreenFragment.
 */
package app.newwords;

public interface FragmentInjector {
    void injectFragment(InnerScreenFragment fragment);
}
