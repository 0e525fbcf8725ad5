/*
 * Function0 that returns the fragment it was built with; SellingFragment uses it as the owner
 * producer for its view model store.
 */
package selling;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return this.fragment;
    }

    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
