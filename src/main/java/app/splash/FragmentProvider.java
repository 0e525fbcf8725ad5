package app.splash;

import androidx.fragment.app.Fragment;

import lc.l_2;

/**
 * Supplies this fragment as the store owner; invoke always returns the same fragment.
 */
public final class FragmentProvider extends l_2 implements kc.a_2 {
    
    public final Fragment fragment;
    
    
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    
    @Override
    public Object invoke() {
        return this.fragment;
    }
}
