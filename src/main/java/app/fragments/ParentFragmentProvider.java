package app.fragments;

import androidx.fragment.app.Fragment;

import lc.l_2;

/**
 * Returns exactly the fragment passed in; no parent lookup happens here.
 */
public final class ParentFragmentProvider extends l_2 implements kc.a_2 {
    public final Fragment fragment;
    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment invoke() {
        return this.fragment;
    }
}
