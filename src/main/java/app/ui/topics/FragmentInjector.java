/*
 * Contract the generated component must meet to inject a PickTopicsFragment.
 */
package app.ui.topics;

public interface FragmentInjector {

    void injectInto(PickTopicsFragment viewFragment);
}
