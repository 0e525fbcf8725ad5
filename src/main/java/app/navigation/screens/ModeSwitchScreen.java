package app.navigation.screens;

import androidx.fragment.app.Fragment;

import app.onboarding.ObFragment;
import settings.SettingsFragment;

public final class ModeSwitchScreen extends ie.a_2 {
    public final int variant;

    public ModeSwitchScreen(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public Fragment b() {
        // Variant 0 falls through to onboarding; any other value opens settings.
        switch (this.variant) {
            default: {
                return new SettingsFragment();
            }
            case 0: 
        }
        return new ObFragment();
    }
}
