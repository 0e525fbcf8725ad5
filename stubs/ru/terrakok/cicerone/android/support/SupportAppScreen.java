// Stand-in for Cicerone 5's SupportAppScreen (not served): a screen shown as a fragment;
// getFragment builds the fragment.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {
    public Fragment getFragment() {
        return null;
    }
}
