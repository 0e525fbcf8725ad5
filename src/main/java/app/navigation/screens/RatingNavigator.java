package app.navigation.screens;

import app.rating.RatingPrompt;

public final class RatingNavigator implements RatingPrompt {
    public final he.d_2 router;

    public RatingNavigator(he.d_2 router) {
        this.router = router;
    }

    @Override
    public void openDailyTasks() {
        // Mask 1 selects DAILY_TASKS; the null argument is never used.
        this.router.z(new InnerScreenScreen(null, 1));
    }

    @Override
    public void openRatingDialog() {
        this.router.y(new RatingDialogScreen());
    }
}
