package app.navigation.screens;

import androidx.fragment.app.Fragment;

import app.splash.SplashFragment;
import app.ui.topics.PickTopicsFragment;

public final class ModeSwitchTaskScreen extends ie.a_2 {
    public final int variant;

    public ModeSwitchTaskScreen(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public Fragment b() {
        // Variant 0 falls through to topic picking; any other value opens the splash screen.
        switch (this.variant) {
            default: {
                return new SplashFragment();
            }
            case 0: 
        }
        return new PickTopicsFragment();
    }
}
