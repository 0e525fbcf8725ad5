package app.lesson.dialogs;

import android.view.View;

import app.navigation.screens.InnerScreenScreen;

import com.brariro.beelingvo.presentation.main.daily.lesson.dialogs.VocabularyLevelViewModel;

/**
 * One listener class serves the dialog's button, and type picks the action.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final VocabularyLevelDialogFragment owner;

    public DialogClickListener(VocabularyLevelDialogFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    // Type 0 only closes the dialog; any other type also moves on to the next screen.
    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                // Dismissal comes first, then navigation. the rate prompt is asked for only after
                // navigation has been requested.
                this.owner.dismiss();
                // getValue creates the view model if it does not exist yet.
                VocabularyLevelViewModel viewModel = this.owner.viewModel.getValue();
                viewModel.router.navigateTo(new InnerScreenScreen(null, 1));
                viewModel.core.showRatePrompt(true);
                return;
        }
    }
}
