/*
 * Builds PickTopicsFragment for variant 0 and SplashFragment for any other variant; the empty case
 * 0 leaves the switch and reaches the final return.
 */
package app.navigation.screens;

import androidx.fragment.app.Fragment;

import app.splash.SplashFragment;
import app.ui.topics.PickTopicsFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class ModeSwitchTaskScreen extends SupportAppScreen {
    public final int variant;

    public ModeSwitchTaskScreen(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public Fragment getFragment() {
        switch (this.variant) {
            default: {
                return new SplashFragment();
            }
            case 0: 
        }
        return new PickTopicsFragment();
    }
}
