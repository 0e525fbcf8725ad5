/*
 * A zero-argument function that returns the fragment given to it. The rating view-model lazy uses
 * it as its owner producer.
 */
package dialogs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatingFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public RatingFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
