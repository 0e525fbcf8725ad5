/*
 * Holds the router and core helper for the vocabulary-level dialog, and adds no behaviour beyond
 * what BaseViewModel provides.
 */
package com.brariro.beelingvo.presentation.main.daily.lesson.dialogs;

import app.billing.task.CoreHelper;
import routing.Router;
import base.BaseViewModel;

public final class VocabularyLevelViewModel extends BaseViewModel {
    public final CoreHelper core;
    public final Router router;

    public VocabularyLevelViewModel(Router router, CoreHelper coreHelper) {
        super();
        this.router = router;
        this.core = coreHelper;
    }
}
