package selling;

import androidx.fragment.app.Fragment;

import lc.l_2;

/**
 * Supplies this fragment as the owner whose ViewModelStore is used.
 */
public final class OwnerFragmentProvider extends l_2 implements kc.a_2 {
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
