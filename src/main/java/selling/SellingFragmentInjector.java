/*
 * Injection hook that HiltFragment calls on its generated component for SellingFragment.
 */
package selling;

public interface SellingFragmentInjector {

    void injectFragment(SellingFragment fragment);
}
