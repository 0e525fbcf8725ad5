/*
 * Declares one callback that receives a Fragment through onFragmentAttached.
 */
package app.prefs;

import androidx.fragment.app.Fragment;

public interface FragmentListener {
    void onFragmentAttached(Fragment fragment);
}
