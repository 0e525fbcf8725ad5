package lesson.ui;

import androidx.fragment.app.Fragment;

import lc.l_2;

/**
 * Returns the fragment itself as the ViewModelStore owner.
 */
public final class FragmentOwnerLambda extends l_2 implements kc.a_2 {

    public final Fragment $this_viewModels;

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }
}
