/*
 * Zero-argument function that returns the fragment given to its constructor; StatisticFragment
 * passes itself here as the owner behind its ViewModel store lookup.
 */
package app.ui.topics;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
