package app.rating;

/** Navigation to the daily tasks tab and to the rating dialog; RatingNavigator implements it. */
public interface RatingPrompt {
    void openDailyTasks();

    void openRatingDialog();
}
