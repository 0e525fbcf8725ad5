/*
 * Opens the rating dialog under the fixed key "RatingDialog", which FragmentNavigator uses as its
 * tag and checks before showing any dialog.
 */
package app.navigation.screens;

import androidx.fragment.app.Fragment;

import dialogs.RatingDialogFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class RatingDialogScreen extends SupportAppScreen {
    @Override
    public String getScreenKey() {
        return "RatingDialog";
    }

    @Override
    public Fragment getFragment() {
        return new RatingDialogFragment();
    }
}
