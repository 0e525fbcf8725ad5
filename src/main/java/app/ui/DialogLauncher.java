/*
 * When told a fragment attached, adds a new SellingFragment with no tag or container through that
 * fragment's parent fragment manager, committing even if state was already saved.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.prefs.FragmentListener;

import kotlin.jvm.internal.Intrinsics;

import selling.SellingFragment;

public final class DialogLauncher implements FragmentListener {
    @Override // app.prefs.FragmentListener
    public void onFragmentAttached(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.getParentFragmentManager().beginTransaction()
                .add(new SellingFragment(), null)
                .commitAllowingStateLoss();
    }

}
