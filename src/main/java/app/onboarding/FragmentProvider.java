package app.onboarding;

import androidx.fragment.app.Fragment;

import lc.l_2;

public final class FragmentProvider extends l_2 implements kc.a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Supplies this fragment as the owner of the ViewModelStore.
        return fragment;
    }
}
