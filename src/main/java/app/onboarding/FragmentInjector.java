/*
 * Component contract that BaseHiltFragment.injectOnce casts its generated component to, in order
 * to fill an ObFragment's dependencies.
 */
package app.onboarding;

public interface FragmentInjector {
    void inject(ObFragment fragment);
}
