package app.presentation.description;

import androidx.fragment.app.Fragment;

import lc.l_2;

public final class FragmentProvider extends l_2 implements kc.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kc.a_2
    public final Fragment invoke() {
        // Supplies this fragment as the ViewModelStoreOwner, which scopes the view models to the
        // fragment.
        return this.fragment;
    }
}
