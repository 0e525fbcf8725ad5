/*
 * Result dialog router. When the user leaves for an inner screen, it replaces the current screen
 * with that one. It then asks the billing helper to show the rate prompt.
 */
package com.brariro.beelingvo.presentation.main.classes.lesson.dialog;

import app.billing.task.CoreHelper;

import com.brariro.beelingvo.navigation.Screens$MainInnerScreens;

import ui.lesson.result.ResultRouter;

import routing.Router;

import app.navigation.screens.InnerScreenScreen;

public final class FinishLessonViewModel extends ResultRouter {
    public final CoreHelper coreHelper;

    public FinishLessonViewModel(Router router, CoreHelper store) {
        super(router);
        this.coreHelper = store;
    }

    @Override
    public void openInnerScreen(Screens$MainInnerScreens innerScreen) {
        router.replaceScreen(new InnerScreenScreen(innerScreen));
        CoreHelper store = this.coreHelper;
        // Runs after the screen change on every call, so each exit through this method requests
        // the prompt.
        store.showRatePrompt(true);
    }
}
