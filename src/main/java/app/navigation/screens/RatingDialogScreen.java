package app.navigation.screens;

import androidx.fragment.app.Fragment;

import dialogs.RatingDialogFragment;

public final class RatingDialogScreen extends ie.a_2 {
    @Override
    public String a() {
        // This is also the dialog tag FragmentNavigator checks before showing another rating
        // dialog.
        return "RatingDialog";
    }

    @Override
    public Fragment b() {
        return new RatingDialogFragment();
    }
}
