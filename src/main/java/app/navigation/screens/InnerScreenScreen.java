/*
 * Opens InnerScreensFragment for one inner screen, passing that screen's enum name under
 * "arg_inner_screen".
 */
package app.navigation.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.inner.InnerScreensFragment;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class InnerScreenScreen extends SupportAppScreen {
    public final Screens$MainInnerScreens innerScreen;

    public InnerScreenScreen(Screens$MainInnerScreens innerScreen) {
        super();
        this.innerScreen = innerScreen;
    }

    // Default-argument constructor: bit 1 of the mask selects DAILY_TASKS as inner screen
    public InnerScreenScreen(Screens$MainInnerScreens innerScreen, int defaultsMask) {
        // Without bit 1 the innerScreen argument is used as given.
        this((defaultsMask & 1) != 0 ? Screens$MainInnerScreens.DAILY_TASKS : innerScreen);
    }

    @Override
    public Fragment getFragment() {
        Screens$MainInnerScreens innerScreen = this.innerScreen;
        Bundle bundle = new Bundle();
        // name() is called on the field, so it must be non-null here; RatingNavigator passes null
        // with mask 1, which makes the mask constructor use DAILY_TASKS instead.
        bundle.putString("arg_inner_screen", innerScreen.name());
        Fragment fragment = new InnerScreensFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
