/*
 * Carries out rating prompt actions through the router: one replaces the current screen with the
 * DAILY_TASKS inner screen, the other forwards to the rating dialog.
 */
package app.navigation.screens;

import app.rating.RatingPrompt;

public final class RatingNavigator implements RatingPrompt {
    public final routing.Router router;

    public RatingNavigator(routing.Router router) {
        this.router = router;
    }

    @Override
    public void openDailyTasks() {
        this.router.replaceScreen(new InnerScreenScreen(null, 1));
    }

    @Override
    public void openRatingDialog() {
        this.router.navigateTo(new RatingDialogScreen());
    }
}
