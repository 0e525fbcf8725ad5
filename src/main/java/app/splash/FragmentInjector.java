/*
 * Entry point the fragment component is cast to when HiltFragmentBase injects a SplashFragment.
 */
package app.splash;

public interface FragmentInjector {
    
    void injectFragment2(SplashFragment splashFragment);
}
