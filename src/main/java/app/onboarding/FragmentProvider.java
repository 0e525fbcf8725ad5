/*
 * Zero-argument function that returns the fragment it was built with. ObFragment passes it to
 * ViewModelStoreProvider as the owner producer.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
