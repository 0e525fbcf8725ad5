/*
 * View model for the list of new words. It keeps the router and a review scheduler, and callers
 * set innerScreens and dailyTaskID as plain mutable fields.
 */
package com.brariro.beelingvo.presentation.main.daily.new_words;

import app.data.tasks.ReviewScheduler;
import app.navigation.screens.InnerScreenScreen;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import routing.Router;
import base.BaseViewModel;

public final class ListNewWordsViewModel extends BaseViewModel {
    public Screens$MainInnerScreens innerScreens;
    public final Router router;
    public final ReviewScheduler reviewScheduler;
    public String dailyTaskID;

    public ListNewWordsViewModel(Router router, ReviewScheduler reviewScheduler) {
        super();
        this.router = router;
        this.reviewScheduler = reviewScheduler;
    }

    /**
     * innerScreens must be assigned before this call, because the screen is built from whatever
     * value the field holds at that moment.
     */
    public final void openInnerScreen() {
        this.router.navigateTo(new InnerScreenScreen(this.innerScreens));
    }
}
