package ie;

import androidx.fragment.app.Fragment;

/**
 * A screen shown as a fragment; b() builds the fragment.
 */
public abstract class a_2 extends he.e_2 {
    public Fragment b() {
        return null;
    }
}
