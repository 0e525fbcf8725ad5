/*
 * View model for the result dialog of a finished daily task. Opening an inner screen pushes it
 * through the router inherited from ResultRouter and then asks the core helper to show the rate
 * prompt.
 */
package com.brariro.beelingvo.presentation.main.daily.lesson.dialogs;

import app.billing.task.CoreHelper;
import app.navigation.screens.InnerScreenScreen;
import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;
import routing.Router;
import ui.lesson.result.ResultRouter;

public final class FinishDailyTaskViewModel extends ResultRouter {
    public final CoreHelper core;

    public FinishDailyTaskViewModel(Router router, CoreHelper coreHelper) {
        super(router);
        this.core = coreHelper;
    }

    @Override
    public void openInnerScreen(Screens$MainInnerScreens innerScreen) {
        this.router.navigateTo(new InnerScreenScreen(innerScreen));
        this.core.showRatePrompt(true);
    }
}
