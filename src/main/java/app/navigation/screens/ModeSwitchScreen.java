/*
 * Builds ObFragment for variant 0 and SettingsFragment for any other variant; the empty case 0
 * leaves the switch and reaches the final return.
 */
package app.navigation.screens;

import androidx.fragment.app.Fragment;

import app.onboarding.ObFragment;
import settings.SettingsFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ModeSwitchScreen extends SupportAppScreen {
    public final int variant;

    public ModeSwitchScreen(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public Fragment getFragment() {
        switch (this.variant) {
            default: {
                return new SettingsFragment();
            }
            case 0: 
        }
        return new ObFragment();
    }
}
